/*
 * A ConstraintHelper that also registers as a MotionLayout transition listener. During inflation,
 * init reads two boolean XML attributes into the public flags. Later, setProgress stores a
 * progress value; when the helper refers to views by id, it resolves them from the parent layout
 * into a reused array that is published as helperViews. The four transition callbacks have empty
 * bodies, so transitions change no state here.
 */
package motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.R;

public class MotionHelper extends ConstraintHelper implements MotionLayout.TransitionListener {
    public boolean firstAttrFlag;
    public View[] helperViews;
    public boolean secondAttrFlag;
    public float progress;
    private View[] v;

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // Only MotionHelper_onShow and MotionHelper_onHide are read; any other index is ignored.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.MotionHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i2 = 0; i2 < indexCount; i2++) {
                int index = obtainStyledAttributes.getIndex(i2);
                if (index == R.styleable.MotionHelper_onShow) {
                    // Each flag passes its current value as the default, so an attribute left out
                    // of the XML leaves the flag at its field default of false.
                    this.secondAttrFlag = obtainStyledAttributes.getBoolean(index, this.secondAttrFlag);
                } else if (index == R.styleable.MotionHelper_onHide) {
                    this.firstAttrFlag = obtainStyledAttributes.getBoolean(index, this.firstAttrFlag);
                }
            }
            // Recycling hands the TypedArray back to the shared pool, so it must come after the
            // last read from it.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Needs an attached parent. The parent is cast to ConstraintLayout when ids are referenced and
     * to ViewGroup otherwise, so a parent of another type fails the cast.
     */
    public void setProgress(float f) {
        this.progress = f;
        int i = 0;
        // When mCount is positive, v is reallocated only if its length differs from mCount, then
        // refilled from parent.getViewById for each id in mIds.
        if (this.mCount > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // The array is reused while the id count stays the same, and helperViews is that same
            // array, so a later call overwrites entries that a caller may still hold.
            if (this.v == null || this.v.length != this.mCount) {
                this.v = new View[this.mCount];
            }
            for (int i2 = 0; i2 < this.mCount; i2++) {
                int i3 = mIds[i2];
                this.v[i2] = parent.getViewById(i3);
            }
            this.helperViews = this.v;
            while (i < this.mCount) {
                View view = this.helperViews[i];
                i++;
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            boolean isHelper = viewGroup.getChildAt(i) instanceof MotionHelper;
            i++;
        }
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public void onTransitionChange(MotionLayout dVar, int i, int i2, float f) {
    }

    @Override
    public void onTransitionStarted(MotionLayout dVar, int i, int i2) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    protected MotionHelper() {
        super(null);
    }

    public MotionHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import styles.Styleable;

/**
 * Helper that reads two boolean style attributes and keeps the last progress value set on it.
 */
public class MotionHelper extends ConstraintHelper implements MotionLayout.TransitionListener {
    public boolean firstAttrFlag;
    public View[] helperViews;
    public boolean secondAttrFlag;
    public float progress;

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // Only indices 1 and 0 of Styleable.motionHelper are read; any other index is ignored.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, Styleable.motionHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i2 = 0; i2 < indexCount; i2++) {
                int index = obtainStyledAttributes.getIndex(i2);
                if (index == 1) {
                    // The current value is passed as the default, so an absent attribute leaves
                    // the field unchanged.
                    this.secondAttrFlag = obtainStyledAttributes.getBoolean(index, this.secondAttrFlag);
                } else if (index == 0) {
                    this.firstAttrFlag = obtainStyledAttributes.getBoolean(index, this.firstAttrFlag);
                }
            }
            // The TypedArray must be recycled once all attributes have been read.
            obtainStyledAttributes.recycle();
        }
    }

    public void setProgress(float f) {
        this.progress = f;
        int i = 0;
        // When q is positive, v is reallocated only if its length differs from q, then refilled
        // from parent.d for each id in p.
        if (this.q > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            if (this.v == null || this.v.length != this.q) {
                this.v = new View[this.q];
            }
            for (int i2 = 0; i2 < this.q; i2++) {
                int i3 = p[i2];
                this.v[i2] = parent.d(i3);
            }
            // helperViews and v then refer to the same array.
            this.helperViews = this.v;
            while (i < this.q) {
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

    /**
     * Returns the last value passed to setProgress; it starts at 0.
     */
    public float getProgress() {
        return this.progress;
    }

    @Override
    public void onTransitionChange(MotionLayout dVar, int i, int i2, float f) {
    }

    @Override
    public void onTransitionStarted(MotionLayout dVar, int i, int i2) {
    }

    protected MotionHelper() {
        super(null);
    }
}

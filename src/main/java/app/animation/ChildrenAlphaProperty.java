/*
 * Animatable alpha for a view group that remembers its last value in a view tag and pushes it onto
 * the children. get returns the stored value, or 1.0 (opaque) if none was ever set. set stores the
 * value first and then copies it to each current child.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.secure.wifianalyzer.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public void set(ViewGroup viewGroup, Float alpha) {
        float floatValue = alpha.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        // Only children present at this moment are changed; a child added later keeps its own
        // alpha even though get reports the new value.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}

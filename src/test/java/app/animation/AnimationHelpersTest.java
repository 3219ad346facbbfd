/*
 * Robolectric checks of two animation helpers: linear interpolation between two floats, and a
 * property that sets and reads the alpha of a view group's children.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimationHelpersTest {
    @Test
    public void interpolatesBetweenTwoValues() {
        // 2 + (10 − 2) × 0.25 = 4; at fraction 1 the end value comes back exactly.
        assertEquals(4f, Interpolators.lerp(2f, 10f, 0.25f), 1e-6f);
        assertEquals(10f, Interpolators.lerp(2f, 10f, 1f), 1e-6f);
    }

    @Test
    public void setsAndReadsTheChildrenAlpha() {
        FrameLayout group = new FrameLayout(ApplicationProvider.getApplicationContext());
        View first = new View(group.getContext());
        View second = new View(group.getContext());
        group.addView(first);
        group.addView(second);
        // Children that were never changed read as 1.
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);

        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.3f);

        assertEquals(0.3f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        assertEquals(0.3f, first.getAlpha(), 0f);
        assertEquals(0.3f, second.getAlpha(), 0f);
        // Only the children change; the group's own alpha stays at 1.
        assertEquals(1f, group.getAlpha(), 0f);
    }
}

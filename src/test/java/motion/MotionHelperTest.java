/*
 * Checks that MotionHelper turns its two boolean attributes into flags, stores the progress it is
 * given, and collects views only when ids are referenced. Each test builds the helper from a
 * Robolectric attribute set, adds it to a ConstraintLayout, sets a progress, and then reads the
 * helper's fields directly.
 */
package motion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void readsItsAttributesAndKeepsProgressOverItsViews() {
        // The onShow attribute lands in secondAttrFlag and the onHide attribute lands in
        // firstAttrFlag. The two tests together pin this crossing: swapping the fields would make
        // both of them fail.
        MotionHelper helper = new MotionHelper(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.onShow, "true").addAttribute(R.attr.onHide, "false").build());
        assertTrue(helper.secondAttrFlag);
        assertFalse(helper.firstAttrFlag);

        ConstraintLayout layout = new ConstraintLayout(context);
        View first = new View(context);
        first.setId(View.generateViewId());
        View second = new View(context);
        second.setId(View.generateViewId());
        layout.addView(first);
        layout.addView(second);
        layout.addView(helper);
        // The ids are passed first then second, and helperViews is expected to hold the views in
        // that same order.
        helper.setReferencedIds(new int[] {first.getId(), second.getId()});

        helper.setProgress(0.4f);

        assertEquals(0.4f, helper.getProgress(), 0f);
        assertArrayEquals(new View[] {first, second}, helper.helperViews);
    }

    @Test
    public void withoutReferencedViewsKeepsOnlyTheProgress() {
        MotionHelper helper = new MotionHelper(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.onHide, "true").build());
        assertTrue(helper.firstAttrFlag);
        assertFalse(helper.secondAttrFlag);
        ConstraintLayout layout = new ConstraintLayout(context);
        layout.addView(helper);

        // The progress is stored even though there is no view for it to act on.
        helper.setProgress(1f);

        assertEquals(1f, helper.getProgress(), 0f);
        // With no referenced ids the array stays null rather than empty, so any code that reads
        // helperViews must check for null.
        assertNull(helper.helperViews);
    }
}

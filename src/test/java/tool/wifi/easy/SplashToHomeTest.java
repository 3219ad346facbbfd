/*
 * Creates the splash without starting it to check that back is ignored at that point. It then
 * starts, resumes and shows the splash, polls until the progress reaches 100 and the activity is
 * finishing, and reads the intent it started for Home.
 */
package tool.wifi.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding.ProgressBinding;
import tool.wifi.easy.ui.home.HomeActivity;
import tool.wifi.easy.ui.splash.SplashActivity;

/** The launcher's splash ignores back, runs its progress to 100, then hands over to Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {
    @Test
    public void splashRunsToHundredThenOpensHome() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // Back is pressed while only onCreate has run.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        controller.start().resume().visible();
        ProgressBinding binding = (ProgressBinding) splash.getMyBinding();
        // waitFor gives up after 500 rounds of 10 ms looper time, so the splash must finish within
        // about 5 s.
        Screens.waitFor(() -> binding.progressBar.getProgress() == 100 && splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}

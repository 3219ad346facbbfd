/*
 * Simulates a process start through the startup provider, opens Splash and Home, and then sends
 * Home to the background twice, for 2 s and then for 4 s of looper time. This tests the 3 s
 * threshold from both sides. After the long stay the earlier splash is finishing while Home is
 * not, and restarting Home starts SplashActivity.
 */
package tool.wifi.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tool.wifi.easy.ui.home.HomeActivity;
import tool.wifi.easy.ui.splash.SplashActivity;

/** Back from the background within 3 s nothing closes; after 3 s the splash closes and opens again on return. */
@RunWith(RobolectricTestRunner.class)
public class ReturnToSplashTest {
    @Test
    public void afterThreeSecondsInBackgroundTheSplashReturns() throws ReflectiveOperationException {
        // Clears state left by earlier tests in this process, so startedActivities holds only this
        // test's activities.
        Screens.forgetEarlierApplications();
        // Android creates the manifest's providers at process start; this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Screens.grantWifiPermissions();
        // The splash is only created here; it is the activity expected to be closed after the long
        // stay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Confirms that the app's own tracking saw Home before the test relies on it.
        assertTrue(EasyWifiApp.startedActivities.contains(home.get()));

        home.pause().stop();
        Screens.idle(2000);
        home.restart().resume();
        Screens.idle(100);
        assertFalse(splash.isFinishing());
        // Under 3 s away, returning starts nothing.
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        home.pause().stop();
        Screens.idle(4000);
        assertTrue(splash.isFinishing());
        assertFalse(home.get().isFinishing());
        // The splash is expected after restart alone, before any resume.
        home.restart();
        Screens.idle(100);
        assertEquals(SplashActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

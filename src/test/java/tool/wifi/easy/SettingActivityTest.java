/*
 * Opens Settings the way a user would: through the setting icon on Home's header row at adapter
 * position 0. SettingActivity is then built from the captured intent, and rows test1 to test4 are
 * clicked, reading each started intent from the application's shadow. A second test turns on
 * activity checking, so the mail intent finds no handler and the contact row falls back to a
 * toast.
 */
package tool.wifi.easy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.AboutBindingImpl;
import app.binding.WifiInfoBinding;
import app.ui.ItemViewHolder;
import tool.wifi.easy.ui.home.HomeActivity;
import tool.wifi.easy.ui.setting.SettingActivity;

/** Home's setting icon opens Settings; each of its four rows fires its intent; the top bar goes back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Resets the shared view model factory and the app's started-activity list, so each test's
        // activities start as in a new process.
        Screens.forgetEarlierApplications();
    }

    @Test
    public void settingIconOpensSettingsWhoseRowsFireTheirIntents() throws Exception {
        Screens.grantWifiPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // findViewHolderForAdapterPosition returns null until the header is laid out, so the test
        // waits for it.
        Screens.waitFor(() -> home.getMyBinding().rv.findViewHolderForAdapterPosition(0) != null);
        WifiInfoBinding header = (WifiInfoBinding) ((ItemViewHolder) home.getMyBinding().rv.findViewHolderForAdapterPosition(0)).binding;
        header.setting.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());

        // Building from the captured intent carries any extras Home put in it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        Screens.idle(100);
        AboutBindingImpl binding = (AboutBindingImpl) settings.getMyBinding();
        assertEquals("Setting", binding.topBar.titleText.getText().toString());

        binding.test1.performClick();
        // getNextStartedActivity removes the intent it returns, so each click must be read before
        // the next click.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[] {"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        binding.test2.performClick();
        Intent site = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://site.example/"), site.getData());
        binding.test3.performClick();
        // For the store row only the data URI is checked, not the action.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.secure.wifianalyzer"),
                shadowOf(app).getNextStartedActivity().getData());
        binding.test4.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the same store link the store row opens.
        assertEquals("https://play.google.com/store/apps/details?id=com.secure.wifianalyzer", share.getStringExtra(Intent.EXTRA_TEXT));

        // The top bar's left icon finishes the activity rather than starting another one.
        binding.topBar.leftIcon.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void withoutMailAppTheContactRowShowsTheAddress() {
        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // contact row must handle that failure and show the address instead.
        shadowOf(app).checkActivities(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.idle(100);
        ((AboutBindingImpl) settings.getMyBinding()).test1.performClick();
        Screens.idle(100);
        assertTrue(ShadowToast.showedToast("Contact us with email: contact@mail.example"));
    }
}

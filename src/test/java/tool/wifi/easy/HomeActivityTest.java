/*
 * Drives HomeActivity through Robolectric's WifiManager and ConnectivityManager shadows. Each test
 * sets the connection or scan state, builds the activity, sends the matching system broadcast, and
 * then polls the main looper with Screens.waitFor until the RecyclerView shows what is expected.
 * Rows are read through their ItemViewHolder bindings by adapter position: position 2 is the
 * connected card and position 3 holds the expandable list of available networks. The tests also
 * check that a rebind leaves the lifecycle observer count unchanged, and that a test button with
 * no network opens a dialog instead of starting an activity.
 */
package tool.wifi.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.Collections;

import app.binding.ExpandableListBinding;
import app.binding.WifiItemBinding;
import app.binding.WifiItemCardBinding;
import app.ui.ItemViewHolder;
import com.secure.wifianalyzer.R;
import tool.wifi.easy.ui.home.HomeActivity;

/** Home's header, connected card and scan list, fed by the Wi-Fi broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void grant() {
        Screens.grantWifiPermissions();
    }

    /**
     * Sets only the four public fields these tests vary; every other field keeps ScanResult's
     * default.
     */
    private static ScanResult scan(String ssid, String bssid, int level, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        result.capabilities = capabilities;
        return result;
    }

    /**
     * The holder is null for a position that has not been laid out, which makes this throw
     * NullPointerException. A binding of another type throws ClassCastException.
     */
    private static <B> B row(RecyclerView list, int position, Class<B> type) {
        return type.cast(((ItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding);
    }

    @Test
    public void connectedNetworkAndScanFillTheLists() throws Exception {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("aa:00");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        // The scan starts empty, so the available list begins hidden and only the later scan makes
        // it appear.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.getMyBinding().rv;
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Screens.text compares whole texts, so the expected string must match the shown text
        // character for character.
        Screens.waitFor(() -> Screens.text(list, "Home") != null && Screens.text(list, "Connected Successful！") != null);
        RecyclerView available = row(list, 3, ExpandableListBinding.class).rv;
        assertEquals(View.GONE, available.getVisibility());

        ScanResult cafe = scan("Cafe", "bb:01", -85, "[ESS]");
        // From these five results the list is expected to hold two rows. The repeated cafe result
        // counts once, and the empty SSID and the connected Home network drop out. Office at -55
        // dBm is placed before Cafe at -85 dBm.
        shadowOf(wifi).setScanResults(Arrays.asList(cafe, scan("", "bb:02", -50, "[ESS]"),
                scan("Home", "aa:00", -40, "[WPA2-PSK-CCMP][ESS]"), scan("Office", "bb:03", -55, "[WPA2-PSK-CCMP][ESS]"), cafe));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Screens.waitFor(() -> available.getVisibility() == View.VISIBLE && available.getChildCount() == 2);
        WifiItemBinding office = row(available, 0, WifiItemBinding.class);
        WifiItemBinding cafeRow = row(available, 1, WifiItemBinding.class);
        assertEquals("Office", office.ssidText.getText().toString());
        // A WPA2 entry in capabilities shows the lock. With [ESS] alone the lock is INVISIBLE, not
        // GONE, so it still takes its space in the row.
        assertEquals(View.VISIBLE, office.lockIcon.getVisibility());
        // -55 dBm maps to ic_wifi_4 and -85 dBm maps to ic_wifi_2; the levels at which the icon
        // changes are not pinned here.
        assertEquals(R.drawable.ic_wifi_4, shadowOf(office.signalIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Cafe", cafeRow.ssidText.getText().toString());
        assertEquals(View.INVISIBLE, cafeRow.lockIcon.getVisibility());
        assertEquals(R.drawable.ic_wifi_2, shadowOf(cafeRow.signalIcon.getDrawable()).getCreatedFromResId());
        // The connected card at position 2 shows once the connection info reports COMPLETED.
        assertEquals(View.VISIBLE, row(list, 2, WifiItemCardBinding.class).cardView.getVisibility());
    }

    @Test
    public void rebindingTheRowsAddsNoObservers() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.getMyBinding().rv;
        Screens.waitFor(() -> Screens.text(list, "Network test") != null);
        LifecycleRegistry lifecycle = (LifecycleRegistry) home.getLifecycle();
        // Counting after the first bind means the comparison covers only what notifyDataSetChanged
        // adds.
        int observers = lifecycle.getObserverCount();
        list.getAdapter().notifyDataSetChanged(); // as when the list scrolls or its data is refreshed
        // 100 ms of looper time lets the rebind run before the observers are counted again.
        Screens.idle(100);
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void withoutNetworkTheTestButtonsShowTheDialog() throws Exception {
        // Both the default-network flag and the active network info are cleared before the
        // activity is built.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> Screens.text(home.getWindow().getDecorView(), "Network test") != null);
        Screens.text(home.getWindow().getDecorView(), "Network test").performClick();
        Screens.idle(100);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Network is unavailable!"));
        // Besides the dialog, the click must not navigate: no activity is queued.
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }
}

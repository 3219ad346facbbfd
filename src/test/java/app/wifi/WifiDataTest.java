/*
 * Two Robolectric tests that set the shadow WifiManager's scan list or connection info and send
 * the matching system broadcast. They then read what WifiLiveData publishes. The LiveData objects
 * are static and shared, so each delivery first sets a known starting value and polls until it
 * changes. The scan test checks filtering, order and row fields. The connection test checks that
 * only a completed supplicant state yields a network.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.secure.wifianalyzer.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import tool.wifi.easy.entity.WifiInfo;
import wifi.ui.binding.WifiDetailState;

/** Scan and connectivity broadcasts, delivered to the receiver the app registers, feed WifiLiveData. */
@RunWith(RobolectricTestRunner.class)
public class WifiDataTest {
    /**
     * An empty WifiInfo used as the starting value when null is the expected result, so the wait
     * can see null replace it.
     */
    private static final WifiInfo BEFORE = new WifiInfo();
    private final Context context = ApplicationProvider.getApplicationContext();
    private final WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    /** Sends the broadcast and waits until the receiver's coroutine has replaced the value before. */
    private <T> void deliver(String action, MutableLiveData<T> data, T before) throws InterruptedException {
        data.setValue(before);
        context.sendBroadcast(new Intent(action));
        // Up to 500 rounds with 10 ms sleeps, about 5 seconds; the comparison is by reference, and
        // each round idles the looper and sleeps so the receiver's work can finish. On timeout the
        // loop just ends and the asserts fail.
        for (int i = 0; i < 500 && data.getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void scanGivesTheOrderedListWithoutBlankDuplicateOrConnectedNetworks() throws Exception {
        ScanResult office = ShadowScanResult.newInstance("Office", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -70, 2412);
        ScanResult cafe = ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -40, 2412);
        ScanResult hidden = ShadowScanResult.newInstance(" ", "00:00:00:00:00:03", "[ESS]", -40, 2412);
        ScanResult home = ShadowScanResult.newInstance("Home", "00:00:00:00:00:04", "[WPA2-PSK-CCMP]", -30, 2412);
        ScanResult old = ShadowScanResult.newInstance("Old", "00:00:00:00:00:05", "[WEP]", -85, 2412);
        // Six results: office appears twice, hidden has a blank name, and home matches the
        // connected network, which leaves three expected rows.
        shadowOf(wifi).setScanResults(Arrays.asList(office, cafe, hidden, home, office, old));
        // Home with the same BSSID is set as the connected network, so the scan list must leave it
        // out.
        WifiLiveData.connectedWifiLiveData.setValue(new WifiInfo(-45, "Home", "00:00:00:00:00:04", false, "", "00:00:00:00:00:04", "", ""));

        // With null as the starting value, the wait ends once any list is published.
        deliver(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION, WifiLiveData.scanResultsLiveData, null);

        List<WifiDetailState> rows = WifiLiveData.scanResultsLiveData.getValue();
        assertEquals(3, rows.size());
        // Cafe at -40 comes before Office at -70 and Old at -85, the stronger signal first.
        assertEquals("Cafe", rows.get(0).wifiInfo.getWifiName());
        // A capability string of only [ESS] reads as open; the WPA2 and WEP entries read as
        // encrypted.
        assertFalse(rows.get(0).wifiInfo.getEncrypted());
        for (int read = 0; read < 20; read++) {
            // Repeated reads must keep returning the same resource, not just the right one once.
            assertEquals(R.drawable.ic_wifi_4, rows.get(0).wifiInfo.getFreqIcon()); // the strongest icon, every time
        }
        assertEquals("Office", rows.get(1).wifiInfo.getWifiName());
        assertTrue(rows.get(1).wifiInfo.getEncrypted());
        // The two Office entries collapse into one row that keeps -70.
        assertEquals(-70, rows.get(1).wifiInfo.getSignal());
        assertEquals("Old", rows.get(2).wifiInfo.getWifiName());
        assertTrue(rows.get(2).wifiInfo.getEncrypted());
    }

    @Test
    public void aCompletedConnectionIsTheConnectedNetworkAndAHalfMadeOneIsNone() throws Exception {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set in quotes, and the published name comes out without them.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setBSSID("00:00:00:00:00:04");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);

        deliver(ConnectivityManager.CONNECTIVITY_ACTION, WifiLiveData.connectedWifiLiveData, null);
        WifiInfo connected = WifiLiveData.connectedWifiLiveData.getValue();
        assertEquals("Home", connected.getWifiName());
        assertEquals("00:00:00:00:00:04", connected.getBssid());

        // The same network moved to ASSOCIATING is only half connected.
        shadowOf(info).setSupplicantState(SupplicantState.ASSOCIATING);
        shadowOf(wifi).setConnectionInfo(info);
        // BEFORE is the starting value so the wait ends when null replaces it.
        deliver(ConnectivityManager.CONNECTIVITY_ACTION, WifiLiveData.connectedWifiLiveData, BEFORE);
        assertNull(WifiLiveData.connectedWifiLiveData.getValue());
    }
}

/*
 * Starts Home with Wi-Fi on, location and Wi-Fi permissions granted, and a two-network scan:
 * Office is secured with WPA2 and Cafe is open. Rows are then tapped by their visible text. A
 * secured network opens WifiInputPopup, checked through both its static visible flag and the
 * latest shadow dialog, while an open network is suggested at once. Connections are read back from
 * WifiManager's network suggestions, and the connected card is reached through its data binding at
 * position 2. Each test leaves Home destroyed.
 */
package tool.wifi.easy.ui.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.speedtest.UiSteps.find;
import static ui.speedtest.UiSteps.idle;
import static ui.speedtest.UiSteps.text;
import static ui.speedtest.UiSteps.waitFor;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.binding.WifiItemCardBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import tool.wifi.easy.ui.home.HomeActivity;

/** A tap on a listed network from Home (password popup or at once), a long press on the connected card. */
@RunWith(RobolectricTestRunner.class)
public class ConnectFromHomeTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void homeWithAScan() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -70, 2412),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -50, 2412)));
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Both rows must be shown before any test taps one.
        waitFor(() -> row("Office") != null && row("Cafe") != null);
    }

    @After
    public void leaveHome() {
        controller.pause().stop().destroy(); // its observers leave the process-wide Wi-Fi data
    }

    private View row(String name) {
        return text(home.getWindow().getDecorView(), name);
    }

    /**
     * The row's text view may have no listener, so the walk climbs to the first ancestor that has
     * one. If there is none, the cast or the null parent fails with an exception rather than
     * clicking nothing.
     */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private Dialog popupFor(String name) {
        tap(row(name));
        // 500 ms of looper time lets the dialog show.
        idle(500);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The static flag and the dialog must agree that the popup is up.
        assertTrue(WifiInputPopup.visible);
        // The popup shows the tapped network's SSID.
        assertEquals(name, String.valueOf(text(popup.getWindow().getDecorView(), name).getText()));
        return popup;
    }

    @Test
    public void typedPasswordGoesIntoTheSuggestionAndThePopupCloses() {
        Dialog popup = popupFor("Office");
        // A second tap while the popup is up must not open another dialog, so the latest dialog is
        // still the first one.
        tap(row("Office")); // one popup at a time
        assertEquals(popup, ShadowDialog.getLatestDialog());

        View screen = popup.getWindow().getDecorView();
        ((EditText) find(screen, v -> v instanceof EditText)).setText("secret42");
        tap(text(screen, "Connect"));
        idle(500);

        List<WifiNetworkSuggestion> suggested = wifi.getNetworkSuggestions(); // Android 10 and later
        assertEquals(1, suggested.size());
        assertEquals("Office", suggested.get(0).getSsid());
        assertEquals("secret42", suggested.get(0).getPassphrase());
        // No configured network was added, so the password reached the system only through the
        // suggestion.
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertFalse(popup.isShowing());
        assertFalse(WifiInputPopup.visible);
    }

    @Test
    public void cancelClosesThePopupWithoutConnecting() {
        Dialog popup = popupFor("Office");
        tap(text(popup.getWindow().getDecorView(), "Cancel"));
        idle(500);
        assertFalse(popup.isShowing());
        assertFalse(WifiInputPopup.visible);
        // Cancel adds no suggestion.
        assertTrue(wifi.getNetworkSuggestions().isEmpty());
    }

    @Test
    public void anOpenNetworkConnectsAtOnce() {
        tap(row("Cafe"));
        idle(500);
        // An open network gets no dialog at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Cafe", wifi.getNetworkSuggestions().get(0).getSsid());
    }

    @Test
    public void longPressOnTheConnectedCardOpensWifiSettings() throws Exception {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setBSSID("00:00:00:00:00:09");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // findViewByPosition returns null when position 2 has not been laid out.
        WifiItemCardBinding card = DataBindingUtil.getBinding(home.getMyBinding().rv.getLayoutManager().findViewByPosition(2));
        waitFor(() -> "Home".contentEquals(card.ssidText.getText()));

        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(card.rootLayout.performLongClick());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}

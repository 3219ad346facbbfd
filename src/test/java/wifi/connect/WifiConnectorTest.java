/*
 * Exercises WifiConnector against Robolectric's shadow WifiManager. The connect helper checks that
 * open, WPA and WEP networks are saved under a quoted SSID and enabled after a "Connecting..."
 * toast, and two tests then advance main-looper time until the toast reads "Connected" or
 * "Connection failed". Other tests cover wifi being off, missing permissions and the dialog
 * helper's negative text.
 */
package wifi.connect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.secure.wifianalyzer.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import app.ui.DialogExtensionsKt;

import tool.wifi.easy.entity.WifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectorTest {
    /**
     * connect grants all four, and missingPermissionsAreAskedFor expects exactly this array, in
     * this order, to be requested.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_WIFI_STATE"};
    private final Application app = ApplicationProvider.getApplicationContext();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    /** Connects as on an Android 9 phone, where the saved-network API still works. */
    private WifiConfiguration connect(String capabilities, String password) {
        // Without these grants WifiConnector requests permissions and saves no network, as
        // missingPermissionsAreAskedFor shows.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // SDK_INT is static, so the runner's level is saved here and put back in finally, even
        // when connect throws.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // Only the password and capabilities vary between tests; the "Net" passed here comes
            // back as the quoted SSID "\"Net\"" in the saved configuration.
            new WifiConnector(app).connect(new WifiInfo(-50, "Net", "00:00:00:00:00:09", true, "", "00:00:00:00:00:09", password, capabilities));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("Connecting...", ShadowToast.getTextOfLatestToast());
        // first is the id of the last enabled network; the whole pair is null when no network was
        // enabled.
        int id = shadowOf(wifi).getLastEnabledNetwork().first;
        assertTrue(shadowOf(wifi).isNetworkEnabled(id));
        WifiConfiguration config = shadowOf(wifi).getWifiConfiguration(id);
        assertEquals("\"Net\"", config.SSID);
        return config;
    }

    @Test
    public void anOpenNetworkIsWrittenWithoutKeysAndEnabled() {
        WifiConfiguration config = connect("[ESS]", "");
        // Capabilities "[ESS]" carry no security flag, so key management NONE is set and no
        // pre-shared key is written.
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(config.preSharedKey);
    }

    @Test
    public void aWpaNetworkGetsItsPassphraseAndTheMonitorSeesTheConnection() {
        WifiConfiguration config = connect("[WPA2-PSK-CCMP][ESS]", "secret123");
        // The passphrase is stored inside double quotes, which is the WifiConfiguration form for
        // an ASCII passphrase.
        assertEquals("\"secret123\"", config.preSharedKey);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        // A COMPLETED supplicant state on the same quoted SSID is what lets the monitor report
        // success within 2 s of looper time.
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Net\"");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWepNetworkGetsItsKeyAndTheMonitorGivesUpAfterItsTime() {
        WifiConfiguration config = connect("[WEP]", "abcde");
        // The WEP key is written, quoted, into slot 0, with shared-key authentication and key
        // management NONE.
        assertEquals("\"abcde\"", config.wepKeys[0]);
        assertTrue(config.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        // No connection info is set, so the monitor keeps waiting. After 19 s the latest toast
        // still reads "Connecting...", and by 21 s it reads "Connection failed", which puts the
        // monitor's limit between 19 and 21 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals("Connecting...", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Connection failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiOffShowsTheDialogThatOpensWifiSettings() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        wifi.setWifiEnabled(false);
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        new WifiConnector(activity).connect(new WifiInfo());
        shadowOf(Looper.getMainLooper()).idle();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please manually enable wifi firstly!", ((TextView) dialog.findViewById(R.id.md_text_message)).getText().toString());
        assertEquals("Cancel", DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).getText().toString());
        // The positive button starts an activity with the wifi settings action, which the shadow
        // records as the next started activity.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aDialogKeepsTheNegativeTextItIsGiven() {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        // Only the negative button is checked: it must read "Stay", the text passed to showDialog,
        // where the wifi-off dialog shows "Cancel".
        DialogExtensionsKt.showDialog(activity, "Leave?", "Yes", null, "Stay", 4);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stay", DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).getText().toString());
    }

    @Test
    public void missingPermissionsAreAskedFor() {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        // No permissions were granted in this test, so connect asks for them through the activity
        // and enables no network.
        new WifiConnector(activity).connect(new WifiInfo());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertNull(shadowOf(wifi).getLastEnabledNetwork());
    }
}

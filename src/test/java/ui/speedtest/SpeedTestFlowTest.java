/*
 * Runs the speed test screens against a local HttpServer on a free port. Before each test its URL
 * goes into the speedtest.url system property, which is cleared after. The tests open
 * NetworkActivity or SecurityActivity from Home's buttons, wait for the view model's speedMeter to
 * report a speed, and then let seven seconds of looper time pass. They follow the next started
 * intent, which goes through the Google Mobile Ads AdActivity when DailyCounters holds an
 * interstitial entry for ewa37, and straight to the result screen otherwise. The SpeedResult extra
 * carries the speed to the result screens, whose cards are also checked at fixed speeds.
 */
package ui.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.speedtest.UiSteps.idle;
import static ui.speedtest.UiSteps.text;
import static ui.speedtest.UiSteps.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdActivity;
import com.secure.wifianalyzer.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import ads.AdLoader;
import app.binding.SignalLevelBinding;
import app.wifi.DailyCounters;
import tool.wifi.easy.core.SpeedResult;
import tool.wifi.easy.ui.home.HomeActivity;
import tool.wifi.easy.ui.test.network.NetworkActivity;
import tool.wifi.easy.ui.test.network.NetworkResultActivity;
import tool.wifi.easy.ui.test.security.SecurityActivity;
import tool.wifi.easy.ui.test.security.SecurityResultActivity;
import wifi.connect.SpeedUtils;

/** The network and security tests from Home against a download server on 127.0.0.1, and the rules the result screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private HttpServer server;
    private ActivityController<HomeActivity> home;

    @Before
    public void downloadServer() throws Exception {
        AdLoader.getInstance("ewa37").clearCache(); // loaders are process-wide: forget an earlier test's ad
        // 4 << 20 = 4,194,304 zero bytes, sent with their exact length.
        byte[] file = new byte[4 << 20];
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort(); a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/5M.iso", exchange -> {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });
        server.start();
        // This is set before any activity is built, so each test's download goes to this server.
        System.setProperty("speedtest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/5M.iso");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
        System.clearProperty("speedtest.url");
        if (home != null) {
            home.pause().stop().destroy(); // its observers leave the process-wide Wi-Fi data
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checking the target class first makes a wrong navigation fail here with both class
        // names, rather than while building the activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends SpeedTestActivity> T fromHome(String button, Class<T> type) {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // 100 ms lets Home lay out its buttons before text() searches for them.
        idle(100);
        text(home.get().getWindow().getDecorView(), button).performClick();
        // If the button started nothing, the intent is null and start throws NullPointerException.
        return start(type, shadowOf(home.get()).getNextStartedActivity());
    }

    /** Waits for the download, then lets the 7-second progress run out. */
    private static double measure(SpeedTestActivity test) throws Exception {
        SpeedTestViewModel model = (SpeedTestViewModel) test.viewModel.getValue();
        // A speed above 0 shows that some bytes were counted before the fixed wait starts.
        waitFor(() -> model.speedMeter.speed > 0);
        // The value returned is the speed left after the whole progress, not the first speed
        // reported.
        idle(7000);
        return model.speedMeter.speed;
    }

    private static SpeedResult resultOf(Intent intent) {
        return (SpeedResult) intent.getSerializableExtra("INTENT_KEY_SPEED_RESULT");
    }

    private static View screen(Activity activity) {
        idle(500);
        return activity.getWindow().getDecorView();
    }

    @Test
    public void networkTestShowsTheAdThenCardsThatFollowTheMeasuredSpeed() throws Exception {
        // An interstitial entry for placement ewa37 makes the network test show an ad before its
        // result.
        DailyCounters.instance.setAdMenuJson("{\"ewa37\":[{\"ewa24\":\"admob\",\"ewa25\":\"interstitial\",\"ewa26\":\"unit-37\",\"ewa27\":1}]}");
        NetworkActivity test = fromHome("Network test", NetworkActivity.class);
        View shown = screen(test);
        assertNotNull(text(shown, "Network"));
        assertNotNull(text(shown, "Network Test…"));
        assertNotNull(text(shown, "Testing your phone Network"));
        double speed = measure(test);

        // With an ad loaded, the first queued intent is the ad screen, not the result.
        Intent ad = shadowOf(test).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The result intent is queued only after the ad activity has been set up and destroyed.
        Robolectric.buildActivity(AdActivity.class, ad).setup().destroy(); // the interstitial, closed
        idle(100);
        Intent next = shadowOf(test).getNextStartedActivity();
        assertTrue(test.isFinishing());
        // The result screen receives exactly the last measured speed.
        assertEquals(speed, resultOf(next).getSpeed(), 0.0);
        // 1048576 = 1 << 20. This band gives the fluent game card and the 4K video card.
        assertTrue(speed >= 1048576); // a local download is in the top band
        View result = screen(start(NetworkResultActivity.class, next));
        assertNotNull(text(result, "Network"));
        assertNotNull(text(result, "The game can be played fluent!"));
        assertNotNull(text(result, "According to your speed\uff0cWe recommend 4K videos."));
    }

    @Test
    public void securityTestWithoutAnAdShowsTheLevelAndTheConnectedNetwork() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setBSSID("00:00:00:00:00:09");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifi).setConnectionInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The connection info and broadcast come before Home is built, so the security screens see
        // Home as connected.
        SecurityActivity test = fromHome("Security test", SecurityActivity.class);
        assertNotNull(text(screen(test), "Safety Test…"));
        double speed = measure(test);

        Intent next = shadowOf(test).getNextStartedActivity(); // no ad loaded: straight to the result
        SecurityResultActivity result = start(SecurityResultActivity.class, next);
        // The IP address appears later than the rest of the screen, so the test waits for it.
        waitFor(() -> text(result.getWindow().getDecorView(), "192.168.1.23") != null);
        View shown = screen(result);
        assertNotNull(text(shown, "Security"));
        assertNotNull(text(shown, "Home"));
        assertNotNull(text(shown, "00:00:00:00:00:09"));
        // The max speed is formatted with SpeedUtils.formatSpeed, so the expected text follows
        // that formatter's units.
        assertNotNull(text(shown, SpeedUtils.formatSpeed(result, resultOf(next).getMaxSpeed())));
        // The text showing the measured speed sits inside a SignalLevelBinding, whose icons are
        // checked for a local download speed.
        SignalLevelBinding level = DataBindingUtil.getBinding((View) text(shown, SpeedUtils.formatSpeed(result, speed)).getParent());
        assertEquals(R.drawable.level_video, shadowOf(level.videoIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.level_game, shadowOf(level.gameIcon.getDrawable()).getCreatedFromResId());
    }

    private View networkResult(double speed) {
        // Speed and max speed are equal here, and no measurement runs.
        Intent intent = new Intent(app, NetworkResultActivity.class).putExtra("INTENT_KEY_SPEED_RESULT", new SpeedResult(speed, speed));
        return screen(start(NetworkResultActivity.class, intent));
    }

    @Test
    public void cardsFollowTheSpeedBands() {
        // 100000, 400000 and 600000 each fall in a different band below the 1048576 case; the
        // exact band boundaries are not pinned by these values.
        View slow = networkResult(100000);
        assertNotNull(text(slow, "The game can be played ???!"));
        assertNotNull(text(slow, "According to your speed\uff0cWe recommend 360P videos."));
        View normal = networkResult(400000);
        assertNotNull(text(normal, "The game can be played normally!"));
        assertNotNull(text(normal, "According to your speed\uff0cWe recommend 720P videos."));
        View good = networkResult(600000);
        assertNotNull(text(good, "The game can be played excellent!"));
        assertNotNull(text(good, "According to your speed\uff0cWe recommend 1080P videos."));
    }

    @Test
    public void withoutAMeasuredSpeedAndWithoutANetworkTheResultIsZero() {
        // The declared length is 1 MiB but no byte is written, so speedMeter never rises above 0.
        server.createContext("/silent", exchange -> exchange.sendResponseHeaders(200, 1 << 20)); // sends no byte
        System.setProperty("speedtest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/silent");
        // The active network info is also cleared, so the result covers both a zero speed and no
        // network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Built directly rather than from Home, so no ad entry or Home state is involved.
        NetworkActivity test = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        // 7500 ms runs past the 7-second progress.
        idle(7500);
        Intent next = shadowOf(test).getNextStartedActivity();
        // The comparison uses SpeedResult's equals; zero for both speed and max speed is expected.
        assertEquals(new SpeedResult(0.0, 0.0), resultOf(next));
        View result = screen(start(NetworkResultActivity.class, next));
        // Zero falls below every band, so both cards show the texts checked here.
        assertNotNull(text(result, "The game can be played ???!"));
        assertNotNull(text(result, "According to your speed\uff0cWe recommend ??? videos."));
    }

    @Test
    public void withoutAMeasuredSpeedOnANetworkASpeedIsDrawn() {
        SpeedTestViewModel model = new SpeedTestViewModel(app);
        // speedResult is read on the very next line, so measureSpeed must set it at once when
        // called directly like this.
        model.measureSpeed();
        double speed = model.speedResult.getValue().getSpeed();
        // 5.24288E06 = 5 × 1048576. The drawn speed must lie in [512, 5.24288E06), and one run
        // only samples that range.
        assertTrue(speed >= 512 && speed < 5.24288E06);
    }
}

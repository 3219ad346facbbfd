/*
 * Robolectric tests that drive ad loading and display on the main looper. Each test writes a JSON
 * menu into the shared DailyCounters. Loaders run as coroutines on the main dispatcher and finish
 * when the looper is idled. Slots are inflated and refreshed through NativeAdRefreshHelper. The
 * counters and the per-position AdLoader instances are shared, so each test sets its own menu and
 * clears the loader's cache before loading. The assertions read the daily show and click counts
 * after each step.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.wifi.DailyCounters;

import com.google.android.gms.ads.AdActivity;
import com.secure.wifianalyzer.R;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tool.wifi.easy.ads.NativeAdRefreshHelper;

/** Native ad slots, the daily caps and the failure path, through AdLoader, AdStats and NativeAdRefreshHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdSlotTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DailyCounters counters = DailyCounters.instance;

    @Before
    public void startStore() {
        // Runs before each test so MMKV is initialised against this test's application before the
        // test body runs.
        MMKV.g(app);
    }

    /**
     * Builds one unit object for a menu list; the type, id and level fill the last three keys,
     * with the level written unquoted as a number.
     */
    private static String unit(String type, String id, int level) {
        return "{\"ewa24\":\"admob\",\"ewa25\":\"" + type + "\",\"ewa26\":\"" + id + "\",\"ewa27\":" + level + "}";
    }

    private static void idle(long millis) {
        // Runs every main-looper task due within the given time, advancing the fake clock, so work
        // posted with a delay up to that length also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AdResult load(AdLoader loader) {
        // The async is on the main dispatcher, so it only makes progress when the main looper is
        // idled.
        Deferred<AdResult> result = BuildersKt.async(CoroutineScopeKt.MainScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> loader.loadAds(continuation));
        idle(0);
        // getCompleted throws if the load is still waiting after the looper is idled, so a stuck
        // load fails the test instead of hanging it.
        return result.getCompleted();
    }

    /** A slot as HomeNativeAdBinder hands it to app.ui.NativeAdBinder: item_native_ad_home with the medium ad layout. */
    private static ViewGroup bindSlot(ComponentActivity activity, String position) {
        ViewGroup host = (ViewGroup) LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme))
                .inflate(R.layout.item_native_ad_home, null);
        AdLoader.getInstance(position).clearCache(); // loaders outlive a test's app
        NativeAdRefreshHelper helper = new NativeAdRefreshHelper(host, activity, position, 101);
        // The observer is registered here, so the activity's pause and resume reach the helper.
        helper.lifecycleOwner.getLifecycle().addObserver(helper.lifeListener);
        helper.refreshAds(false);
        idle(0);
        return host;
    }

    @Test
    public void slotRendersTheAdCountsItsShowAndClickAndRefreshesOnResumeWhileCanShow() {
        // A single native unit at level 1 under ewa34.
        counters.setAdMenuJson("{\"ewa34\":[" + unit("native", "unit-34", 1) + "]}");
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ViewGroup host = bindSlot(controller.get(), "ewa34");

        ViewGroup container = host.findViewById(R.id.native_container);
        assertEquals("Test Ad", ((TextView) container.findViewById(R.id.native_title)).getText().toString());
        assertTrue(((TextView) container.findViewById(R.id.native_body)).getText().toString().contains("unit-34"));
        assertEquals("Open", ((TextView) container.findViewById(R.id.native_action)).getText().toString());
        assertNotNull(((ImageView) container.findViewById(R.id.native_icon)).getDrawable());
        // A loaded slot hides its cover; the failing-unit test checks that the cover stays visible
        // when nothing loads.
        assertEquals(View.GONE, host.findViewById(R.id.native_cover).getVisibility());
        assertEquals(1, counters.getDailyShow());
        container.findViewById(R.id.native_action).performClick();
        assertEquals(1, counters.getDailyClick());

        // With canShow set, the next resume refreshes the slot and the refresh clears the flag, so
        // the second resume leaves the show count at 2.
        AdStats.INSTANCE.getCanShow().set(true); // back from the background
        controller.pause().resume();
        // 300 ms of idle lets the work the resume posts run to the end.
        idle(300);
        assertEquals(2, counters.getDailyShow());
        assertFalse(AdStats.INSTANCE.getCanShow().get());
        controller.pause().resume();
        idle(300);
        assertEquals(2, counters.getDailyShow());
    }

    @Test
    public void dailyCapStopsLoadingAndShowingWhileShowIfReadyAlwaysCallsBack() {
        // A single interstitial unit; the daily show count is 1 after the first show and is set to
        // 2 later, at which point both loading and showing are refused.
        counters.setAdMenuJson("{\"ewa31\":2,\"ewa37\":[" + unit("interstitial", "unit-37", 1) + "]}");
        AdLoader loader = AdLoader.getInstance("ewa37");
        loader.clearCache();
        loader.loadMenu(app);
        AdResult.Success ad = (AdResult.Success) load(loader);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Boolean[] done = {null};
        // The callback stores its argument, so null in done means it has not been called yet.
        AdStats.showIfReady(activity, ad, loader.tag, shown -> {
            done[0] = shown;
            return Unit.INSTANCE;
        });
        // The show starts an activity that Robolectric only records, so the ad screen is built and
        // set up from the recorded intent.
        ActivityController<AdActivity> adScreen =
                Robolectric.buildActivity(AdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals(1, counters.getDailyShow());
        // Still null while the ad screen is open: the callback waits for the close.
        assertNull(done[0]);
        adScreen.destroy(); // the ad is closed
        assertEquals(Boolean.TRUE, done[0]);

        counters.setDailyShow(2);
        // At a count of 2 the load is refused, and showIfReady still calls back, with false, even
        // for the ad loaded earlier.
        assertEquals(new AdResult.Failure("daily limit reached"), load(loader));
        AdStats.showIfReady(activity, ad, loader.tag, shown -> {
            done[0] = shown;
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.FALSE, done[0]);
    }

    @Test
    public void failingUnitFallsThroughToTheNextAndAllFailingLeavesTheSlotCovered() {
        // ewa36 lists a level-2 unit with an empty id before a level-1 unit; ewa38 has only a unit
        // whose id is a space.
        counters.setAdMenuJson("{\"ewa36\":[" + unit("native", "", 2) + "," + unit("native", "unit-36", 1) + "],"
                + "\"ewa38\":[" + unit("native", " ", 1) + "]}");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ViewGroup loaded = bindSlot(activity, "ewa36");
        // The empty-id unit fails, and the slot falls through to unit-36.
        assertTrue(((TextView) loaded.findViewById(R.id.native_body)).getText().toString().contains("unit-36"));

        ViewGroup empty = bindSlot(activity, "ewa38");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.native_cover).getVisibility());
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.native_container)).getChildCount());
        // Only the ewa36 slot counted a show; the failed ewa38 slot added none.
        assertEquals(1, counters.getDailyShow());
        // An id that is only a space is reported as an invalid unit id.
        assertEquals(new AdResult.Failure("Invalid ad unit id"), load(AdLoader.getInstance("ewa38")));
    }
}

package app.wifi.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdLoader;
import ads.AdResult;

import app.wifi.DailyCounters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * At the app's start (EasyWifiApp, as the manifest names it) the remote config stand-in fetches and
 * activates the sample file the start command hands it, RemoteConfigCompleteListener keeps its ad menu in MMKV,
 * and AdLoader serves the placements from it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartTest {
    @BeforeClass
    public static void handTheSampleFile() {
        System.setProperty("firebase.remoteconfig.file", "stubs/remote_config.json");
    }

    @AfterClass
    public static void takeItBack() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void startStoresTheAdMenuThatAdLoaderServes() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DailyCounters.instance.getAdMenuJson().contains("sample-native-34"));
        Deferred<AdResult> result = BuildersKt.async(CoroutineScopeKt.MainScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> AdLoader.getInstance("ewa34").loadAds(continuation));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdResult.Success.class, result.getCompleted().getClass());
    }
}

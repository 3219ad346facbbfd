/*
 * Builds the list shown to the user from raw scan results and publishes it. Duplicates are removed
 * first. A lazy sequence then keeps only entries with a non-blank SSID that differs from the
 * connected network's name, sorts them by signal level from strongest to weakest, and maps each
 * one to a list-row state. The sequence does no work until toList pulls items through, and the
 * resulting list is posted to the shared LiveData. Nothing here suspends, so one call to
 * invokeSuspend does all the work.
 */
package app.wifi;

import android.net.wifi.ScanResult;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;

import tool.wifi.easy.entity.WifiInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import w9.SuspendLambda;

import wifi.ui.binding.WifiDetailState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DebugMetadata(c = "tool.wifi.easy.data.WifiDataCenter$updateWifiList$2", f = "WifiDataCenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateWifiListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<ScanResult> scanResults;
    public final WifiInfo connectedWifi;

    // Runs a fresh copy of this coroutine for the given completion.
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateWifiListCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<ScanResult> scanResults = this.scanResults;

        // Drop duplicate scan results, keeping the first occurrence
        ArrayList<ScanResult> distinctResults = new ArrayList<>();
        // contains compares with ScanResult.equals, so that method decides what counts as a
        // duplicate, and each check scans the whole list kept so far.
        for (ScanResult scanResult : scanResults) {
            if (!distinctResults.contains(scanResult)) {
                distinctResults.add(scanResult);
            }
        }

        Sequence sequence = CollectionsKt.asSequence(distinctResults);
        ConnectedWifiFilter predicate = new ConnectedWifiFilter(this.connectedWifi);
        // The true flag keeps the items for which the predicate returns true.
        FilteringSequence filtered = new FilteringSequence(sequence, true, predicate);
        Comparator comparator = new SignalLevelComparator();
        // The sort gathers the filtered items into a list before sorting, and it is stable, so
        // results with equal levels keep their scan order.
        Sequence sorted = SequencesKt.sortedWith(filtered, comparator);
        List items = SequencesKt.toList(new TransformingSequence(sorted, ScanResultMapper.instance));
        WifiLiveData.scanResultsLiveData.postValue(items);
        return Unit.INSTANCE;
    }

    public UpdateWifiListCoroutine(List<ScanResult> scanResults, WifiInfo connectedWifi, Continuation<? super UpdateWifiListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.scanResults = scanResults;
        this.connectedWifi = connectedWifi;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy shares the same scan list and connected entity; only the completion differs.
        return (Continuation) (new UpdateWifiListCoroutine(this.scanResults, this.connectedWifi, (Continuation) completion));
    }

    /**
     * Orders scan results by signal level, strongest first.
     */
    public static final class SignalLevelComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T first, T second) {
            // The arguments are swapped to get descending order: with -70 as first and -40 as
            // second, compareValues(-40, -70) is positive, so -70 sorts after -40.
            return ComparisonsKt.compareValues(((ScanResult) second).level, ((ScanResult) first).level);
        }
    }

    /**
     * Keeps scan results with a non-blank SSID other than the connected network's.
     */
    public static final class ConnectedWifiFilter extends Lambda<Object> implements Function1<Object, Object> {

        public final WifiInfo connectedWifi;

        @Override
        public Object invoke(Object item) {
            ScanResult scanResult = (ScanResult) item;
            Intrinsics.checkNotNullParameter(scanResult, "it");
            String ssid = scanResult.SSID;
            // A null SSID throws here instead of being filtered out.
            Intrinsics.checkNotNullExpressionValue(ssid, "it.SSID");
            boolean keep = true;
            if (!StringsKt.isBlank(ssid)) {
                WifiInfo connected = this.connectedWifi;
                // With no connected network, only blank SSIDs are dropped; otherwise the match
                // against the connected name is exact and case-sensitive.
                if (connected != null && Intrinsics.areEqual(scanResult.SSID, connected.getWifiName())) {
                    keep = false;
                }
            } else {
                keep = false;
            }
            return keep;
        }

        public ConnectedWifiFilter(WifiInfo connectedWifi) {
            super(1);
            this.connectedWifi = connectedWifi;
        }
    }

    /**
     * Turns a scan result into a list item.
     */
    public static final class ScanResultMapper extends Lambda<Object> implements Function1<Object, Object> {

        public static final UpdateWifiListCoroutine.ScanResultMapper instance = new UpdateWifiListCoroutine.ScanResultMapper();

        @Override
        public Object invoke(Object item) {
            ScanResult scanResult = (ScanResult) item;
            Intrinsics.checkNotNullParameter(scanResult, "it");
            int signalStrength = scanResult.level;
            String ssid;
            if (scanResult.SSID != null) {
                ssid = scanResult.SSID;
            } else {
                ssid = "";
            }

            Intrinsics.checkNotNullParameter(scanResult, "<this>");
            boolean isEncrypt = false;
            // Encryption is decided by a case-insensitive search of the capabilities text, so
            // [WPA2-PSK-CCMP][ESS] counts as encrypted and [ESS] alone counts as open.
            if (StringsKt.contains(scanResult.capabilities, "WEP", true) || StringsKt.contains(scanResult.capabilities, "WPA", true) || StringsKt.contains(scanResult.capabilities, "SAE", true)) {
                isEncrypt = true;
            }

            String bssid = scanResult.BSSID;
            // The BSSID fills two slots of the entity, and the raw capabilities string goes into
            // the last one.
            WifiInfo wifiInfo = new WifiInfo(signalStrength, ssid, bssid, isEncrypt, "", scanResult.BSSID, "", scanResult.capabilities);
            return new WifiDetailState(wifiInfo);
        }

        public ScanResultMapper() {
            super(1);
        }
    }
}

package app.wifi;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * The Int preference delegate of app.wifi.DailyCounters, kept in MMKV: getValue reads, setValue writes. The key is
 * asked for on every access, because it follows the date.
 */
public final class IntPreference {
    private final int defaultValue;
    private final Function0<?> key;

    public IntPreference(int defaultValue, Function0<?> key, int mode) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public int getValue(KProperty<?> property) {
        return MMKV.defaultMMKV().decodeInt((String) key.invoke(), defaultValue);
    }

    public void setValue(KProperty<?> property, int value) {
        MMKV.defaultMMKV().encode((String) key.invoke(), value);
    }
}

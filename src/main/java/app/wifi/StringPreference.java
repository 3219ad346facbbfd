/*
 * Each read and write goes to MMKV's default instance under whatever key the key function returns
 * at that moment, so successive calls can touch different entries.
 */
package app.wifi;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/** The String preference delegate of app.wifi.DailyCounters, kept in MMKV. */
public final class StringPreference {
    /**
     * Returned by getValue when nothing is stored under the current key.
     */
    private final String defaultValue;
    private final Function0<?> key;

    public StringPreference(String defaultValue, Function0<?> key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public String getValue(KProperty<?> property) {
        return MMKV.defaultMMKV().decodeString((String) key.invoke(), defaultValue);
    }

    /**
     * Writes straight through; nothing is cached in this object.
     */
    public void setValue(KProperty<?> property, String value) {
        MMKV.defaultMMKV().encode((String) key.invoke(), value);
    }
}

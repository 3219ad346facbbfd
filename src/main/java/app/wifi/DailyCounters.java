/*
 * Keeps two daily counters and one stored JSON string behind typed getters and setters. Each value
 * lives in a preference object that is given a key lambda. The two counter keys embed the current
 * date, so the key they yield changes from one calendar day to the next, while the JSON key is
 * fixed. The KEYS array supplies, by position, the property reference that each getter and setter
 * passes along.
 */
package app.wifi;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class DailyCounters {

    /**
     * 获取每日點擊次數快取Key
     */
    public static final class DailyClickKey extends Lambda<Object> implements Function0<Object> {

        public static final DailyClickKey instance = new DailyClickKey();

        public DailyClickKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe, across threads; it uses the default locale and time zone, so the day
            // boundary follows the device settings.
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            final Date currentDate = new Date();
            final String dateStr = formatter.format(currentDate);
            Intrinsics.checkNotNullExpressionValue(dateStr, "getDailyCacheKey");
            // Yields the prefix followed by the formatted date, that is dailyClick_ plus a
            // ten-character year-month-day string, recomputed on every invoke.
            return Intrinsics.stringPlus("dailyClick_", dateStr);
        }
    }

    /**
     * 獲取每日顯示次數快取Key
     */
    public static final class DailyShowKey extends Lambda<Object> implements Function0<Object> {

        public static final DailyShowKey instance = new DailyShowKey();

        public DailyShowKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            final Date currentDate = new Date();
            final String dateStr = formatter.format(currentDate);
            Intrinsics.checkNotNullExpressionValue(dateStr, "getDailyCacheKey");
            // Uses the same scheme with the dailyShow_ prefix, so click and show counts never
            // share a key.
            return Intrinsics.stringPlus("dailyShow_", dateStr);
        }
    }

    /**
     * 獲取廣告菜單Json Key
     */
    public static final class AdMenuJsonKey extends Lambda<Object> implements Function0<Object> {

        public static final AdMenuJsonKey instance = new AdMenuJsonKey();

        public AdMenuJsonKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A constant key, so the stored JSON does not roll over with the date.
            return "adMenuJson";
        }
    }

    public static final DailyCounters instance = new DailyCounters();

    /**
     * Indexes 0, 1 and 2 are the click, show and menu JSON properties; the accessors below pick by
     * these indexes, so reordering the array would cross the values.
     */
    public static final KProperty[] KEYS = new KProperty[] {
            new MutablePropertyReference1Impl(DailyCounters.class, "dailyClick", "getDailyClick()I", 0),
            new MutablePropertyReference1Impl(DailyCounters.class, "dailyShow", "getDailyShow()I", 0),
            new MutablePropertyReference1Impl(DailyCounters.class, "adMenuJson", "getAdMenuJson()Ljava/lang/String;", 0),
    };

    public static final IntPreference dailyClickPref = new IntPreference(0, DailyClickKey.instance, 1);

    public static final IntPreference dailyShowPref = new IntPreference(0, DailyShowKey.instance, 1);

    public static final StringPreference adMenuJsonPref = new StringPreference("", AdMenuJsonKey.instance);

    public final int getDailyClick() {
        return instance.dailyClickPref.getValue(instance.KEYS[0]);
    }

    public final int getDailyShow() {
        return instance.dailyShowPref.getValue(instance.KEYS[1]);
    }

    public final void setDailyClick(int value) {
        dailyClickPref.setValue(KEYS[0], value);
    }

    public final void setDailyShow(int value) {
        dailyShowPref.setValue(KEYS[1], value);
    }

    public final String getAdMenuJson() {
        return adMenuJsonPref.getValue(KEYS[2]);
    }

    public final void setAdMenuJson(String value) {
        adMenuJsonPref.setValue(KEYS[2], value);
    }
}

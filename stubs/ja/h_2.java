package ja;

import kotlin.text.StringsKt;

/** The name under which UpdateWifiListCoroutine calls kotlin.text.StringsKt.contains (as q); it hands on to it. */
public final class h_2 {
    private h_2() {
    }

    public static boolean q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

package ja;

import kotlin.text.StringsKt;

/** The name under which app/wifi's coroutines call kotlin.text.StringsKt: m is isBlank, o is replace (its last argument, Kotlin's default mask, is not needed); each hands on to it. */
public final class f_2 {
    private f_2() {
    }

    public static boolean m(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String o(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}

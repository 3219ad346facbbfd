package text;

import kotlin.text.StringsKt;

/** The name under which WifiConnector calls kotlin.text.StringsKt.replace (its last argument, Kotlin's default mask, is not needed); it hands on to it. */
public final class StringReplace {
    private StringReplace() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}

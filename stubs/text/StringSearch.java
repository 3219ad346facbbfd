package text;

import kotlin.text.StringsKt;

/** The name under which WifiConnector calls kotlin.text.StringsKt.contains; it hands on to it. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

package l5;

import kotlin.jvm.internal.Intrinsics;

/** Not a library class: the obfuscated name under which the app's code calls Kotlin's kotlin.jvm.internal.Intrinsics. Each member hands on to it. */
public final class w6_2 {
    private w6_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String l(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}

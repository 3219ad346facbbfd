package androidx.databinding;

/**
 * Stands in for the shrinker's outlined string concatenation that the app's generated
 * DataBinderMapperImpl calls on 16 lines under this name (it is no data binding member): hands on
 * to Kotlin's Intrinsics.stringPlus.
 */
public final class f_2 {
    public static String a(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}

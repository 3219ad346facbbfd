package kotlinsupport;

/** Not a library class: another name under which the app's code calls Kotlin's Intrinsics, through intrinsics.KotlinIntrinsics. */
public final class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }
}

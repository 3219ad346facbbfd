package androidx.tracing;

/**
 * Stand-in for androidx.tracing's Trace (not served here), which androidx.startup's AppInitializer calls while the
 * manifest's InitializationProvider starts ProcessLifecycleOwner: tracing is off, sections do nothing.
 */
public final class Trace {
    public static boolean isEnabled() {
        return false;
    }

    public static void beginSection(String label) {
    }

    public static void endSection() {
    }
}

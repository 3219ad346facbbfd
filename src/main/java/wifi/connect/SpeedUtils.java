package wifi.connect;

import android.content.Context;
import android.text.format.Formatter;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedUtils {
    public static final String formatSpeed(Context context, double speed) {
        // The cast drops the fraction, so speeds below 1 B/s format as zero.
        String formatFileSize = Formatter.formatFileSize(context, (long) speed);
        String upperCase = formatFileSize.toUpperCase(Locale.ROOT);
        // For example, "1.5 mb" becomes "1.5 MB/S".
        return Intrinsics.stringPlus(upperCase, "/S");
    }

    // Level 0..3 for a speed in bytes per second, -1 when there is no speed.
    public static final int speedLevel(double speedBs) {
        long bs = (long) speedBs;
        if (bs <= 0) {
            return -1;
        }
        // Bands: below 307200 gives 0, 307200 to 511999 gives 1, 512000 to 1048575 gives 2, and
        // 1048576 or more gives 3; for example, 400000 gives 1.
        return (bs >= 512000 || 307200 > bs) ? (bs >= 1048576 || 512000 > bs) ? bs < 1048576 ? 0 : 3 : 2 : 1;
    }

    // Score 10..40 for a speed in bytes per second, -1 when there is no speed.
    public static final int speedScore(double speedBs) {
        long bs = (long) speedBs;
        if (bs <= 0) {
            return -1;
        }
        // Same bands as speedLevel, mapped to 10, 20, 30 and 40.
        return (bs >= 512000 || 307200 > bs) ? (bs >= 1048576 || 512000 > bs) ? bs < 1048576 ? 10 : 40 : 30 : 20;
    }
}

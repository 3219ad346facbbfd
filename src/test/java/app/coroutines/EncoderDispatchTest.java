/*
 * Plain JUnit tests of the l method of e_2 across BarcodeFormat values. Each format in the first
 * map must produce a BitMatrix with some set bits. The four listed in the second test must throw
 * IllegalArgumentException whose message ends with the format name.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class EncoderDispatchTest {
    @Test
    public void encodesEachFormatThatHasAnEncoder() throws Exception {
        // LinkedHashMap keeps the formats in insertion order, so runs check them in the same
        // sequence.
        Map<BarcodeFormat, String> contents = new LinkedHashMap<>();
        // Each content fits its format: CODABAR has start and stop letters, EAN-8, EAN-13 and
        // UPC-A get one digit short of full length so the check digit is added, and UPC-E gets
        // seven digits starting with 0.
        contents.put(BarcodeFormat.AZTEC, "wifi");
        contents.put(BarcodeFormat.CODABAR, "A123B");
        contents.put(BarcodeFormat.CODE_39, "WIFI42");
        contents.put(BarcodeFormat.CODE_93, "WIFI42");
        contents.put(BarcodeFormat.CODE_128, "wifi-42");
        contents.put(BarcodeFormat.DATA_MATRIX, "wifi");
        contents.put(BarcodeFormat.EAN_8, "1234567");
        contents.put(BarcodeFormat.EAN_13, "123456789012");
        contents.put(BarcodeFormat.ITF, "123456");
        contents.put(BarcodeFormat.PDF_417, "wifi");
        contents.put(BarcodeFormat.QR_CODE, "WIFI:S:home;T:WPA;P:secret;;");
        contents.put(BarcodeFormat.UPC_A, "12345678901");
        contents.put(BarcodeFormat.UPC_E, "0123456");
        // The same margin hint goes to every format, each drawn into a 200 by 100 request.
        Map<EncodeHintType, Object> hints = Collections.singletonMap(EncodeHintType.MARGIN, 1);
        for (Map.Entry<BarcodeFormat, String> e : contents.entrySet()) {
            BitMatrix matrix = new e_2().l(e.getValue(), e.getKey(), 200, 100, hints);
            // getEnclosingRectangle returns null when no bit is set, so non-null means something
            // was drawn.
            assertTrue(e.getKey() + " has dark modules", matrix.getEnclosingRectangle() != null);
        }
    }

    @Test
    public void rejectsFormatsWithoutAnEncoder() {
        for (BarcodeFormat format : new BarcodeFormat[] {BarcodeFormat.MAXICODE, BarcodeFormat.RSS_14,
                BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_EAN_EXTENSION}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> new e_2().l("123", format, 100, 100, null));
            // The message must be exactly this text followed by the enum name, for example ending
            // in MAXICODE.
            assertEquals("No encoder available for format " + format, e.getMessage());
        }
    }
}

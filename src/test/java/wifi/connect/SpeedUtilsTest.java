/*
 * Pins SpeedUtils at its edges. 1,500,000 bytes per second reads "1.50 MB/S", so a megabyte here
 * is 1,000,000 bytes. speedLevel steps at 307,200 (300 × 1024), 512,000 (500 × 1024) and 1,048,576
 * (1024 × 1024), and speedScore gives 20 and 30 just below the last two.
 */
package wifi.connect;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedUtilsTest {
    @Test
    public void formatsASpeedPerSecond() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("1.50 MB/S", SpeedUtils.formatSpeed(context, 1_500_000));
    }

    @Test
    public void bandsSpeedsAtTheirEdges() {
        // Zero and negative speeds both give -1.
        assertEquals(-1, SpeedUtils.speedLevel(0));
        assertEquals(0, SpeedUtils.speedLevel(307_199));
        assertEquals(1, SpeedUtils.speedLevel(307_200));
        assertEquals(2, SpeedUtils.speedLevel(512_000));
        assertEquals(3, SpeedUtils.speedLevel(1_048_576));
        assertEquals(-1, SpeedUtils.speedScore(-5));
        assertEquals(20, SpeedUtils.speedScore(511_999));
        assertEquals(30, SpeedUtils.speedScore(1_048_575));
        assertEquals(40, SpeedUtils.speedScore(2_000_000));
    }
}

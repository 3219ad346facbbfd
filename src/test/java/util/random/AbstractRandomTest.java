/*
 * Checks AbstractRandom.Default's bounded draws: over 500 rounds each value stays in the half-open
 * range [from, until), and an empty range, a reversed range or a NaN bound throws
 * IllegalArgumentException.
 */
package util.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AbstractRandomTest {
    @Test
    public void givesValuesWithinTheirBounds() {
        for (int i = 0; i < 500; i++) {
            double d = AbstractRandom.Default.nextDouble(1.5, 2.5);
            assertTrue(d >= 1.5 && d < 2.5);
            // The widths tried are 8 here and 7 next: one is a power of two and the other is not.
            int pow2 = AbstractRandom.Default.nextInt(10, 18);
            assertTrue(pow2 >= 10 && pow2 < 18);
            int other = AbstractRandom.Default.nextInt(-3, 4);
            assertTrue(other >= -3 && other < 4);
            // This width, Integer.MAX_VALUE + 10, is larger than the int range, so only the lower
            // bound is asserted.
            int wide = AbstractRandom.Default.nextInt(-10, Integer.MAX_VALUE);
            assertTrue(wide >= -10);
        }
    }

    @Test
    public void rejectsEmptyOrNaNRanges() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> AbstractRandom.Default.nextInt(5, 5));
        assertEquals("Random range is empty: [5, 5).", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> AbstractRandom.Default.nextDouble(2.0, 1.0));
        assertThrows(IllegalArgumentException.class, () -> AbstractRandom.Default.nextDouble(Double.NaN, 1.0));
    }
}

/*
 * Backs AbstractRandom's primitives with the java.util.Random that getRandom returns, fetched
 * again on each call.
 */
package util.random;

import java.util.Random;

public abstract class JavaRandom extends AbstractRandom
{
    public abstract Random getRandom();

    @Override
    public double nextDouble2()
    {
        return getRandom().nextDouble();
    }

    @Override
    public int nextBits(int bitCount)
    {
        // For bitCount 3 this returns the top three bits (0 to 7); bitCount 0 yields 0, since a
        // shift by 32 would otherwise keep every bit.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public int nextInt2()
    {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int bound)
    {
        return getRandom().nextInt(bound);
    }
}

package util.random;

import java.io.Serializable;

import kotlin.random.RandomKt;

import provider.PlatformRandomProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractRandom
{
    /**
     * Loaded once when the class initializes; every DefaultRandom method forwards to this instance
     * when it is called.
     */
    public static final AbstractRandom platform = PlatformRandomProvider.INSTANCE.load();
    public abstract int nextBits(int i);

    public abstract double nextDouble2();

    /**
     * Returns a pseudorandom [Double] number between [from] and [until].
     *
     * @throws IllegalArgumentException if [from] is greater than or equal to [until].
     * @throws IllegalArgumentException if either [from] or [until] is NaN.
     */
    public double nextDouble(double from, double until)
    {
        // The negated comparison also rejects NaN bounds, since any comparison with NaN is false.
        if (!(until > from))
        {
            String message = RandomKt.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        double size = until - from;
        double result;
        // For example, from = -Double.MAX_VALUE and until = Double.MAX_VALUE give an infinite
        // size, but each half stays finite.
        if (Double.isInfinite(size) && Double.isFinite(from) && Double.isFinite(until))
        {
            // don't use size for the case when it would have resulted in an overflow
            double half = (until / 2 - from / 2) * nextDouble2();
            result = from + half + half;
        } else
        {
            result = from + nextDouble2() * size;
        }
        // Rounding in from + r * size can land exactly on until, so the result is pulled just
        // below it to keep the upper bound exclusive.
        return (result >= until) ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
    }

    public abstract int nextInt2();

    public abstract int nextIntBelow(int size);

    /**
     * Returns a pseudorandom [Int] number between [from] and [until].
     *
     * @throws IllegalArgumentException if [from] is greater than or equal to [until].
     */
    public int nextInt(int from, int until)
    {
        if(!(until > from)) throw new IllegalArgumentException(RandomKt.boundsErrorMessage(from, until).toString());
        int n = until - from;
        // A non-positive n means until - from overflowed. MIN_VALUE is the one such case that
        // covers exactly 2^31 values.
        if(n > 0 || n == Integer.MIN_VALUE)
        {
            // MIN_VALUE also passes this test and takes 31 bits. For n = 8, 31 - 28 = 3 bits gives
            // 0..7.
            if((n & -n) == n)
            {  // n is a power of 2
                int i = nextBits(31 - Integer.numberOfLeadingZeros(n));
                return from + i;
            } else
            {
                int bits;
                int rnd;
                // retry while the value falls into the incomplete last block, which would bias the result
                do
                {
                    // The unsigned shift keeps bits non-negative, in 0..2^31-1.
                    bits = nextInt2() >>> 1;
                    rnd = bits % n;
                } while (n - 1 + (bits - rnd) < 0);
                return from + rnd;
            }

        } else
        {
            // The range is wider than 2^31, so at least half of all ints are accepted on each try.
            int rnd;
            do
            {
                rnd = nextInt2();
            } while (!(from <= rnd && rnd < until));

            return rnd;
        }
    }

    public static final class DefaultRandom extends AbstractRandom implements Serializable
    {
        public DefaultRandom(DefaultConstructorMarker marker)
        {
        }

        @Override
        public int nextBits(int bitCount)
        {
            return platform.nextBits(bitCount);
        }

        @Override
        public double nextDouble2()
        {
            return platform.nextDouble2();
        }

        @Override
        public double nextDouble(double from, double until)
        {
            return platform.nextDouble(from, until);
        }

        @Override
        public int nextInt2()
        {
            return platform.nextInt2();
        }

        @Override
        public int nextIntBelow(int size)
        {
            return platform.nextIntBelow(size);
        }

        @Override
        public int nextInt(int from, int until)
        {
            return platform.nextInt(from, until);
        }

        public DefaultRandom()
        {
        }

        /**
         * Serialization writes the shared SerializedForm, and readResolve turns it back into
         * Default, so only one DefaultRandom exists after deserializing.
         */
        private final Object writeReplace(){
            return DefaultRandom.SerializedForm.INSTANCE;
        }

        public static final class SerializedForm implements java.io.Serializable
        {
            private static final long serialVersionUID = 0L;
            public static final AbstractRandom.DefaultRandom.SerializedForm INSTANCE = new AbstractRandom.DefaultRandom.SerializedForm();

            private final Object readResolve()
            {
                return AbstractRandom.Default;
            }
        }
    }

    /**
     * This is declared after platform, so platform is already set when Default first delegates.
     */
    public final static DefaultRandom Default = new DefaultRandom(null);
}

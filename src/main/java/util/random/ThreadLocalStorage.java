/*
 * Gives each thread its own Random, created on first use.
 */
package util.random;

import java.util.Random;

public final class ThreadLocalStorage extends ThreadLocal<Random>
{
    @Override
    protected Random initialValue()
    {
        return new Random();
    }
}

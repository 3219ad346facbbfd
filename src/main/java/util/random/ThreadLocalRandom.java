/*
 * Supplies JavaRandom with the Random held in implStorage, looked up on every call and rejected
 * with an exception if it is null.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandom extends JavaRandom
{
    public final ThreadLocalStorage implStorage = new ThreadLocalStorage();

    @Override
    public Random getRandom()
    {
        Object random = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}

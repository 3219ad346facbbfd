package provider;

import util.random.AbstractRandom;
import util.random.ThreadLocalRandom;

/** Gives the platform's random source: one java.util.Random per thread. */
public final class PlatformRandomProvider {
    public static final PlatformRandomProvider INSTANCE = new PlatformRandomProvider();

    public AbstractRandom load() {
        return new ThreadLocalRandom();
    }
}

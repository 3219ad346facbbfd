package builders;

/** The name of R8's outline of new StringBuilder().append(c) that WifiConnector calls. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startingWith(char first) {
        return new StringBuilder().append(first);
    }
}

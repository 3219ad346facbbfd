/*
 * Lets a caller hand over a producing callback and get back its result type from the
 * implementation.
 */
package app.callback;

public interface Resolver {
    public interface Callback<T> {
        public T produce();
    }

    public <T> T resolve(Callback<T> call);
}

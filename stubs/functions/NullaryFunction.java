package functions;

/** The name under which wifi/connect implements Kotlin's Function0: the same type as functions.NoArgFunction. */
public interface NullaryFunction extends NoArgFunction<Object> {
}

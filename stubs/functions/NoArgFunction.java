package functions;

import kotlin.jvm.functions.Function0;

/** The name under which app/ui's dialog code takes Kotlin's Function0. */
public interface NoArgFunction<R> extends Function0<R> {
}

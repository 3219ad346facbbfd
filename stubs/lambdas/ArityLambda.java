package lambdas;

import kotlin.jvm.internal.Lambda;

/** The name under which wifi/connect extends Kotlin's Lambda; it hands the arity on to it. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}

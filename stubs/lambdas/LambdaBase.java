package lambdas;

import kotlin.jvm.internal.Lambda;

/** The name under which app.ui.DialogDismissAction extends Kotlin's Lambda; it hands the arity on to it. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

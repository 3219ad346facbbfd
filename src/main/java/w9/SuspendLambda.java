/*
 * Adds a fixed arity to the continuation base, so a suspend lambda can report how many parameters
 * it takes and print itself as a lambda.
 */
package w9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for lambdas that represents their suspend functions
 */
public abstract class SuspendLambda extends ContinuationBase implements FunctionBase<Object> {
    public final int s;

    @Override
    public String toString() {
        String rendered;
        // With no completion, the object is the unbound lambda and renders through Kotlin
        // reflection; once bound to a completion, it prints as a continuation.
        if (getCompletion() == null) {
            rendered = Reflection.renderLambdaToString((FunctionBase) this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }

        return rendered;
    }

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        // The coroutines shown pass 2, which matches their Function2 pair of scope and completion.
        this.s = arity;
    }

    @Override
    public int getArity() {
        return this.s;
    }
}

/*
 * Stores a coroutine context next to the continuation. On release, it returns any intercepted
 * continuation to the interceptor found in that context and then marks the slot as completed.
 */
package w9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation base that keeps the context of its completion
 * and releases the intercepted continuation when done.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public transient Continuation<Object> intercepted;
    public final CoroutineContext q;

    public ContinuationBase(Continuation<Object> completion) {
        // A null completion leaves the context null, and getContext then throws, so the context of
        // such an instance must not be read.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    protected void releaseIntercepted() {
        super.releaseIntercepted();
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is handed back when the slot is empty or holds this object itself; otherwise
        // both the context and its ContinuationInterceptor element are required, and a missing one
        // throws.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = this.q;
            Intrinsics.checkNotNull(context);
            CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            ((ContinuationInterceptor) interceptor).releaseInterceptedContinuation(intercepted);
        }
        // Setting the completed marker records that release has already happened.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationBase(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.q = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.q;
        Intrinsics.checkNotNull(context);
        return context;
    }
}

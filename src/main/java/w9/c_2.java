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
public abstract class c_2 extends ContinuationImpl {
    public transient Continuation<Object> r;
    public final CoroutineContext q;

    public c_2(Continuation<Object> completion) {
        // A null completion leaves the stored context null as well.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    protected void releaseIntercepted() {
        super.releaseIntercepted();
        Continuation<Object> intercepted = this.r;
        // Releases through the context's interceptor only when an intercepted continuation exists
        // and is not this object.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = this.q;
            Intrinsics.checkNotNull(context);
            CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            ((ContinuationInterceptor) interceptor).releaseInterceptedContinuation(intercepted);
        }
        // Overwritten with the b_2.p marker whether or not anything was released.
        this.r = CompletedContinuation.INSTANCE;
    }

    public c_2(Continuation<Object> completion, CoroutineContext context) {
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

package w9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Base class for all coroutines
 * that can not be intercepted (does not have meaningful intercepted() method)
 */
public abstract class RestrictedContinuation extends BaseContinuationImpl {

    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);

        // A null completion is accepted; otherwise its context must be exactly the empty context
        // EmptyCoroutineContext.INSTANCE.
        if (completion != null) {
            boolean isEmpty = false;
            if (completion.getContext() == EmptyCoroutineContext.INSTANCE) {
                isEmpty = true;
            }

            if (!isEmpty) {
                String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Always the empty context, whatever the completion.
     */
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

package w9;

/**
 * Base class for all coroutines
 * that can not be intercepted (does not have meaningful intercepted() method)
 */
public abstract class g_2 extends a_2 {

    public g_2(u9.d_2<Object> completion) {
        super(completion);

        // A null completion is accepted; otherwise its context must be exactly the empty context
        // u9.g_2.p.
        if (completion != null) {
            boolean isEmpty = false;
            if (completion.getContext() == u9.g_2.p) {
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
    public u9.f_2 getContext() {
        return u9.g_2.p;
    }
}

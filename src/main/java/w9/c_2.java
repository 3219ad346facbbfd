package w9;

import l5.w6_2;

/**
 * Continuation base that keeps the context of its completion
 * and releases the intercepted continuation when done.
 */
public abstract class c_2 extends a_2 {
    public transient u9.d_2<Object> r;
    public final u9.f_2 q;

    public c_2(u9.d_2<Object> completion) {
        // A null completion leaves the stored context null as well.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public void k() {
        u9.d_2<Object> intercepted = this.r;
        // Releases through the context's interceptor only when an intercepted continuation exists
        // and is not this object.
        if (intercepted != null && intercepted != this) {
            u9.f_2 context = this.q;
            w6_2.d(context);
            u9.f_2.b_2 interceptor = context.get(u9.e_2.a_2.a);
            w6_2.d(interceptor);
            ((u9.e_2) interceptor).k(intercepted);
        }
        // Overwritten with the b_2.p marker whether or not anything was released.
        this.r = b_2.p;
    }

    public c_2(u9.d_2<Object> completion, u9.f_2 context) {
        super(completion);
        this.q = context;
    }

    @Override
    public u9.f_2 getContext() {
        u9.f_2 context = this.q;
        w6_2.d(context);
        return context;
    }
}

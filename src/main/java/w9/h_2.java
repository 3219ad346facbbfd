package w9;

import ca.u_2;

import l5.w6_2;

/**
 * Base class for lambdas that represents their suspend functions
 */
public abstract class h_2 extends c_2 implements ca.g_2<Object> {
    /**
     * Arity given at construction and returned by c().
     */
    public final int s;

    @Override
    public String toString() {
        String rendered;
        // With p null the lambda itself is rendered; otherwise the inherited text is used.
        if (this.p == null) {
            rendered = u_2.a.a((ca.g_2) this);
            w6_2.e(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }

        return rendered;
    }

    public h_2(int arity, u9.d_2<Object> completion) {
        super(completion);
        this.s = arity;
    }

    @Override
    public int c() {
        return this.s;
    }
}

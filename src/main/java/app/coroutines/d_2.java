package app.coroutines;

/**
 * A shared instance of {@link f_2} whose stack trace is empty.
 *
 */
public final class d_2 extends f_2 {

	public static final d_2 r = new d_2();

	static {
		// Uses the shared empty array so this single shared instance never reports any frames.
		r.setStackTrace(f_2.q);
	}

}

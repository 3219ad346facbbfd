package app.coroutines;

/**
 * An {@link Exception} that does not fill in its stack trace.
 *
 */
public abstract class f_2 extends Exception {

	public static final boolean p = System.getProperty("surefire.test.class.path") != null;
	public static final StackTraceElement[] q = new StackTraceElement[0];

	/**
	 * Returning null skips capturing the stack, so creating these exceptions does not walk the
	 * call stack.
	 */
	@Override
	public final synchronized Throwable fillInStackTrace() {
		return null;
	}

}

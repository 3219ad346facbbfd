package support;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The name under which wifi/connect calls kotlin.ResultKt (wrapFailure is createFailure, throwOnFailure) and kotlinx's MainScope() (defaultScope); each hands on to it. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static Object wrapFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineScope defaultScope() {
        return CoroutineScopeKt.MainScope();
    }
}

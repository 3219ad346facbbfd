package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task, a finished result or failure. Members under the names EasyWifiApp's inlined
 * remote-config start-up calls: h = continueWithTask(Executor, Continuation), p = onSuccessTask(SuccessContinuation),
 * o = onSuccessTask(Executor, SuccessContinuation), e = addOnCompleteListener(OnCompleteListener). The stand-in's
 * tasks are complete when made, so continuations run at once; complete listeners run on the main thread, as Play
 * services runs them.
 */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public <R> Task<R> h(Executor executor, Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public <R> Task<R> p(SuccessContinuation<T, R> continuation) {
        if (exception != null) {
            return Tasks.forException(exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public <R> Task<R> o(Executor executor, SuccessContinuation<T, R> continuation) {
        return p(continuation);
    }

    public Task<T> e(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}

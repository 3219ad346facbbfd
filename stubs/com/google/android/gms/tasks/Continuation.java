package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation. */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}

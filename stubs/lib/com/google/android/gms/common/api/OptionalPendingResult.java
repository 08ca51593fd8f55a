// Stand-in for Google Play services' optional pending result: either done at once (get() gives
// the result) or done later, when the callback set with setResultCallback receives it.
package com.google.android.gms.common.api;

public abstract class OptionalPendingResult<R> {

    public abstract boolean isDone();

    /** The result; only when isDone(). */
    public abstract R get();

    /** Called at once if done, else when the result arrives. */
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}

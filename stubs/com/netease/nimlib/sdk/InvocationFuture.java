// Part of the NIM SDK stand-in (not served): the result of a service call, handed to the
// callback on the main looper once both the result and the callback are there.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    private boolean done;
    private int code;
    private T result;
    private RequestCallback<T> callback;

    InvocationFuture() {
    }

    InvocationFuture(int code, T result) {
        complete(code, result);
    }

    synchronized void complete(int code, T result) {
        this.code = code;
        this.result = result;
        done = true;
        deliver();
    }

    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (!done || callback == null) return;
        final RequestCallback<T> cb = callback;
        final int c = code;
        final T r = result;
        callback = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c == 200) cb.onSuccess(r);
            else cb.onFailed(c);
        });
    }
}

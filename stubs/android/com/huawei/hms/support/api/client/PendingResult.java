// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact: a result that is
// handed to its callback on the main thread once it is asked for.
package com.huawei.hms.support.api.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class PendingResult<R> {
    private final Callable<R> result;

    public PendingResult(Callable<R> result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            R value;
            try {
                value = result.call();
            } catch (Exception e) {
                value = null;
            }
            callback.onResult(value);
        });
    }
}

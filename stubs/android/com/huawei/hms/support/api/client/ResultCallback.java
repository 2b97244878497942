// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {
    void onResult(R result);
}

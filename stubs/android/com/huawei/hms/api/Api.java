// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact: an API that a
// HuaweiApiClient is built with.
package com.huawei.hms.api;

public final class Api {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}

// Stand-in for the Honor push SDK, which has no served artifact.
package com.hihonor.push.sdk.common.data;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}

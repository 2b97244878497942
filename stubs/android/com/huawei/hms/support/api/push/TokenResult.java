// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact: the answer to a
// token request; the token itself reaches the app's PushReceiver.onToken.
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final String tokenRes;

    public TokenResult(String tokenRes) {
        this.tokenRes = tokenRes;
    }

    /** The token, or null when the client was not connected. */
    public String getTokenRes() {
        return tokenRes;
    }
}

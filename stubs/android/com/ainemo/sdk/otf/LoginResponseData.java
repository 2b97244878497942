// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: a login's
// answer, naming the account that logged in.
package com.ainemo.sdk.otf;

public class LoginResponseData {
    private final String account;

    public LoginResponseData(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

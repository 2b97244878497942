package im.valmeno.manager.login.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The address a light app opens at after single sign-on.
 */
@Keep
public class LeappSsoSO extends BaseNewSO {
    private String data;

    public String getData() {
        return data;
    }
}

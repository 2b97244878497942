package im.valmeno.manager.msg;

import android.content.Context;

import e.a.f.j.http.ApiRequestClient;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.pluto.core.QtPlutoManager;

/**
 * A signed-in account's container as the sign-in builds one (the app's own, app.login's
 * AccountLander, comes with part P3's login half): its stores and bus, HTTP with the account's
 * token and the token source of its IM client.
 */
class TestLander extends BaseContainer {
    private HttpClient http;

    TestLander(Context context, String id) {
        super(context, id);
    }

    @Override
    public HttpClient getHttpManager() {
        if (http == null) {
            http = new ApiRequestClient(getManager(), id);
        }
        return http;
    }

    @Override
    public TokenSource getManager() {
        if (manager == null) {
            manager = QtPlutoManager.getInstance(AppHelper.asQtApplication(getContext())).getManager(this);
        }
        return manager;
    }
}

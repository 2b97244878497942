package im.valmeno.manager.msg;

import android.content.Context;

import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.httpmanager.HttpClient;

/** An account's container with its own stores and bus, for the message store tests. */
class TestLander extends BaseContainer {

    TestLander(Context context, String id) {
        super(context, id);
    }

    @Override
    public HttpClient getHttpManager() {
        return new HttpClient();
    }

    @Override
    public TokenSource getManager() {
        return null;
    }
}

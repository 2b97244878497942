package im.valmeno.manager;

import android.content.Context;

import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;

import standin.server.StandInServer;

/**
 * A signed-in account through the app's own password sign-in against the stand-in server.
 */
public final class P3Services {

    private P3Services() {
    }

    /** Adds the account to the server and signs it in as the login screen does. */
    public static AccountLander signIn(Context context, StandInServer server, String mobile, String name) throws Exception {
        server.addAccount(mobile, name, HashUtils.hash("secret1" + AppConfig.encodedKey));
        AccountLoginTask task = new AccountLoginTask(context).setAccount(mobile).setPassword("secret1");
        task.loginWithPassword();
        task.completeLogin();
        return task.getUser();
    }
}

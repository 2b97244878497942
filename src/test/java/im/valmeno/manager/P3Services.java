package im.valmeno.manager;

import android.content.Context;

import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;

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
        // off the main thread, as LoginPresenter.login signs in on an io thread: the app bus's background handlers
        // of the new account (its data sync among them) then run before completeLogin announces the sign-in
        P7Steps.offMain(() -> {
            task.loginWithPassword();
            task.completeLogin();
            return null;
        });
        return task.getUser();
    }
}

/*
 * When an account lander is created, ensures its connection on a thread named "connect", so the
 * subscriber, which runs on the posting thread, returns at once. Any exception from
 * ensureConnected is caught and ignored.
 */
package e.a.b.session;

import app.connection.ConnectionManager;

import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountLanderSubscriber {

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCreateAccountLander(final OnCreateAccountLanderEvent event){

        ThreadUtils.runOnNamedThread("connect", new Runnable() {
            @Override
            public void run() {
                try {
                    ConnectionManager.getInstance(event.lander).ensureConnected();
                } catch (Exception e) {
                }
            }
        });
    }

}

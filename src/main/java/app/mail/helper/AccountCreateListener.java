/*
 * Bootstraps mail for a newly created account: on each lander-creation event it starts all mailbox
 * syncs, then registers the mail helper on the bus.
 */
package app.mail.helper;

import im.valmeno.common.event.app.OnCreateAccountLanderEvent;

import microsoft.exchange.webservices.data.core.LogFactoryUtils;

import org.greenrobot.eventbus.Subscribe;

public class AccountCreateListener {

    static {
        LogFactoryUtils.initLogFactory();
    }

    @Subscribe
    public void onCreateLander(OnCreateAccountLanderEvent event) {
        MailManager.getInstance(event.lander).startAll();
        MailHelper.getInstance(event.lander).registerBus();
    }
}

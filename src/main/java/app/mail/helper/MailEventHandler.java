/*
 * Routes app-wide events into one MailManager: config updates refresh it, login starts all mailbox
 * syncs, logout destroys them, and each message sync either drops every mailbox when mail is
 * disabled or pulls mailbox and preset configs from the server. The instance subscribes itself on
 * the shared AppHelper bus when constructed and leaves that bus when the lander is destroyed.
 */
package app.mail.helper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.ConfigUpdateEvent;
import im.valmeno.common.event.app.OnDestroyLanderEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.event.message.MessageSyncedEvent;
import im.valmeno.common.utils.LogUtils;

import app.mail.util.MailConfig;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MailEventHandler {

    MailManager manager;

    public MailEventHandler(MailManager manager) {
        this.manager = manager;
        AppHelper.eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAppConfigUpdate(ConfigUpdateEvent e) {
        if ("12".equals(e.configKey))
            manager.refresh();
    }

    @Subscribe
    public void onDestroyLander(OnDestroyLanderEvent event) {
        AppHelper.eventBus.unregister(this);
    }

    @Subscribe
    public void onLoginSuccess(LoginAuthSuccessEvent e) {
        manager.startAll();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLogout(LogoutEvent e) {
        manager.destroyAll();
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageSynced(MessageSyncedEvent e) {
        if (!MailConfig.load().isMailEnabled()) {
            LogUtils.logVerbose("Mail disable.");
            manager.removeAllMailboxes();
            return;
        }
        // An IOException from the mailbox sync is only logged, so syncConfig still runs
        // afterwards.
        try {
            manager.syncMailboxes();
        } catch (IOException ex) {
            LogUtils.logException(ex);
        }
        manager.syncConfig();
    }
}

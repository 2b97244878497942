/*
 * Keeps a streaming Exchange Web Services subscription to new-mail events on the Inbox and calls
 * the host's syncInbox for each one. There is a timed fallback when the connection drops. Work
 * runs on one single-thread scheduler. watch submits connect, and connect reopens the existing
 * connection or builds a new subscription. A disconnect or a failed connect calls
 * scheduleReconnect, which after MailConfig.checkPeriod seconds syncs unless a notification came
 * within that period and then calls watch again. The watching flag makes watch and
 * scheduleReconnect stand aside while a reconnect is pending, and destroyed stops all further work
 * once destroy runs.
 */
package cn.valmeno.manager.mail.receiver;

import app.mail.config.MailConfig;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import microsoft.exchange.webservices.data.core.ExchangeService;
import microsoft.exchange.webservices.data.core.enumeration.notification.EventType;
import microsoft.exchange.webservices.data.core.enumeration.property.WellKnownFolderName;
import microsoft.exchange.webservices.data.notification.NotificationEvent;
import microsoft.exchange.webservices.data.notification.NotificationEventArgs;
import microsoft.exchange.webservices.data.notification.StreamingSubscription;
import microsoft.exchange.webservices.data.notification.StreamingSubscriptionConnection;
import microsoft.exchange.webservices.data.notification.SubscriptionErrorEventArgs;
import microsoft.exchange.webservices.data.property.complex.FolderId;

/**
 * Registers itself as the notification delegate of its own connection, so events arrive through
 * notificationEventDelegate.
 */
public class EwsNotificationWatcher implements StreamingSubscriptionConnection.INotificationEventDelegate {

    /**
     * The host supplies the ExchangeService to subscribe with and the action run whenever new mail
     * may have arrived.
     */
    interface ExchangeSessionHost {

        void syncInbox();

        ExchangeService getService() throws Exception;

    }

    private final ExchangeSessionHost sessionHost;
    /**
     * A single thread, so queued connect and reconnect tasks run one at a time.
     */
    protected ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadUtils.NamedThreadFactory2("QtEMailEws"));
    AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * True from scheduling a reconnect until that scheduled task starts running.
     */
    AtomicBoolean watching = new AtomicBoolean(false);
    /**
     * The latest submitted connect task or scheduled reconnect; watch checks it to avoid queuing a
     * second connect, and destroy cancels it.
     */
    Future watchFuture;
    AtomicLong lastWatchTime = new AtomicLong(0);
    /**
     * Zero until the first notification; scheduleReconnect compares it with checkPeriod to decide
     * whether a fallback sync is needed.
     */
    AtomicLong lastNotifyTime = new AtomicLong(0);
    private volatile StreamingSubscriptionConnection connection;

    public EwsNotificationWatcher(ExchangeSessionHost sessionHost){
        this.sessionHost = sessionHost;
    }

    /**
     * Sync failures are only logged so they never escape the scheduler thread or the notification
     * callback.
     */
    private void checkInbox() {
        try {
            sessionHost.syncInbox();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public synchronized void connect() {
        if (destroyed.get()) {
            LogUtils.logVerbose("Is destroy.");
            return;
        }
        LogUtils.logDebug("connection:" + connection);
        // A closed connection is reopened first; if reopening throws, it is closed and dropped so
        // a fresh subscription is built below.
        if (connection != null) {
            try {
                if (!connection.getIsOpen()) {
                    // 重新开启连接
                    connection.open();
                }
            } catch (Exception e) {
                LogUtils.logException(e);
                connection.close();
                connection = null;
            }
        }

        if (connection == null) {
            try {
                ExchangeService service = sessionHost.getService();
                LogUtils.logDebug("exchangeService version:" + service.getRequestedServerVersion().name());
                StreamingSubscription sub = service.subscribeToStreamingNotifications(Arrays.asList(
                        new FolderId(WellKnownFolderName.Inbox)
                ), EventType.NewMail);

                // 30 is the connection lifetime, which the EWS API counts in minutes.
                connection = new StreamingSubscriptionConnection(service, 30);
                connection.addSubscription(sub);
                connection.addOnNotificationEvent(this);
                // The handler removes itself before scheduling a reconnect; the connection field
                // is kept, so the next connect tries to reopen this same connection.
                connection.addOnDisconnect(new StreamingSubscriptionConnection.ISubscriptionErrorDelegate() {
                    @Override
                    public void subscriptionErrorDelegate(Object o, SubscriptionErrorEventArgs args) {
                        try {
                            connection.removeDisconnect(this);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        LogUtils.logException(args.getException());
                        scheduleReconnect();
                    }
                });
                connection.open();
            } catch (Exception e) {
                LogUtils.logException(e);
                // Dropping the half-built connection makes the reconnect build a new subscription
                // rather than reopen it.
                connection = null;
                scheduleReconnect();
            }
        }
        lastWatchTime.set(System.currentTimeMillis());
    }

    public void destroy() {
        // Set before closing anything so a concurrent watch, connect or scheduleReconnect sees it
        // and returns.
        destroyed.set(true);
        if (connection != null) {
            connection.close();
        }
        if (watchFuture != null) {
            watchFuture.cancel(true);
        }
        scheduler.shutdown();
    }

    @Override
    public void notificationEventDelegate(Object o, NotificationEventArgs args) {
        lastNotifyTime.set(System.currentTimeMillis());
        // Each NewMail event syncs; the following watch submits a connect only when no connect
        // task is still pending.
        handleEvents(args.getEvents());
        // 收到通知就一直保活连接
        watch();
    }

    public void watch() {
        LogUtils.logDebug("lastWatchTime:" + lastWatchTime.get());
        if (scheduler.isShutdown()) {
            LogUtils.logVerbose("isShutdown");
            return;
        }

        LogUtils.logDebug("isWatching:" + watching.get());
        if (watching.get()) {
            return;
        }
        if (destroyed.get()) {
            LogUtils.logVerbose("Is destroy.");
            return;
        }

        // Only one connect task is queued at a time; a still-running or queued one is left to
        // finish.
        if (watchFuture == null || watchFuture.isDone()) {
            watchFuture = scheduler.submit(new Runnable() {

                @Override
                public void run() {
                    connect();
                }
            });
        }
    }

    protected void scheduleReconnect() {
        if (destroyed.get()) {
            LogUtils.logVerbose("Is destroy.");
            return;
        }
        if (scheduler.isShutdown()) {
            LogUtils.logVerbose("isShutdown");
            return;
        }

        LogUtils.logDebug("isWatching:" + watching.get());
        if (watching.get()) {
            return;
        }
        watching.set(true);
        watchFuture = scheduler.schedule(new Runnable() {

            @Override
            public void run() {
                watching.set(false);
                // With checkPeriod 60 and the last notification 20 seconds ago, the sync is
                // skipped; with no notification yet (0) or one older than 60 seconds, the inbox is
                // synced.
                if (lastNotifyTime.get() != 0 && lastNotifyTime.get() + TimeUnit.SECONDS.toMillis(MailConfig.checkPeriod) > System.currentTimeMillis()) {
                    LogUtils.logVerbose("Don't to PERIOD.");
                } else {
                    LogUtils.logDebug("lastNotifyTime:" + lastNotifyTime.get());
                    checkInbox();
                }
                watch();
            }
        }, MailConfig.checkPeriod, TimeUnit.SECONDS);
    }

    private void handleEvents(Iterable<NotificationEvent> events) {
        // One sync per NewMail event, so a batch of three such events syncs three times.
        for (NotificationEvent event : events) {
            if (event.getEventType() == EventType.NewMail) {
                checkInbox();
            }
        }
    }
}

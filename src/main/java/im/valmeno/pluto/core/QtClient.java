/*
 * Wraps one Pluto Client for one user. The builder validates the context and user id, the
 * constructor registers listeners, and initClient tears down any still-live previous instance in
 * sInstance before building the Client from app config, this object's token holder and its event
 * handler. Logins go through doLogin, either called directly or queued on a single-thread
 * executor, and a ReentrantLock used as a busy flag drops overlapping attempts. Server callbacks
 * reach the inner ClientEventHandler, which stores tokens and per-OS online states and destroys
 * the client on certain bind failures and kicks, then hands each event to the broadcasting
 * superclass.
 */
package im.valmeno.pluto.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.AppConfig2;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.http.dns.QtDNSService;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.pluto.core.callback2.ListenerBroadcaster;
import im.valmeno.pluto.core.callback2.PlutoListener;
import im.valmeno.pluto.core.client.ClientApi;
import im.valmeno.pluto.core.reconnect.ReconnectCallback;
import im.valmeno.pluto.core.token.LoginTokenManager;
import im.valmeno.pluto.model.BindData;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.Dns;
import im.valmeno.pluto.sdk.api.ack.AckCallback;
import im.valmeno.pluto.sdk.api.im.IMContext;
import im.valmeno.pluto.sdk.api.protocol.Packet;
import im.valmeno.pluto.sdk.client.ClientConfig;
import im.valmeno.pluto.sdk.message.ErrorMessage;
import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.sdk.login.LoginService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Pluto Android SDK 入口
 */
public class QtClient implements ClientApi {

    /**
     * Shared by every instance and passed to ClientConfig, so SDK logging goes through the same
     * logger.
     */
    static PlutoLogger logger = new PlutoLogger();

    /**
     * Holds the most recently built instance; initClient destroys the previous one if it is still
     * live, so building a second QtClient disconnects the first.
     */
    private static volatile QtClient sInstance;

    /**
     * Set only by initClient and never cleared by destroyClient, so isDestroyed asks the client
     * itself rather than testing for null.
     */
    private Client client;
    private final Context context;
    private final String userId;
    private final ClientEventHandler eventHandler;
    private final LoginTokenManager tokenHolder;
    private ClientConfig clientConfig;

    /**
     * Single thread, so logins queued by loginInBackground run one after another in submit order.
     */
    private final ExecutorService loginExecutor = Executors.newSingleThreadExecutor();
    /**
     * Held for the whole of doLogin; doLogin and loginInBackground both read isLocked as a busy
     * flag and drop, rather than wait on, a login that arrives while one is running.
     */
    private volatile ReentrantLock loginLock = new ReentrantLock();
    /**
     * Latest state per osName, filled from bind replies and state-change events and replayed by
     * syncOnlineUsers. Two devices reporting the same osName share one entry, and the later one
     * wins.
     */
    private Map<String, SystemState> onlineUsers = new HashMap<>();
    private ReconnectCallback sendTracker;

    private QtClient(QtClientBuilder clientBuilder) {
        this.context = clientBuilder.context;
        this.userId = clientBuilder.userId;
        QtClient.logger.i("创建QtClient,userId:" + userId);

        this.eventHandler = new ClientEventHandler();
        this.tokenHolder = new LoginTokenManager(this);
        if (clientBuilder.listener != null)
            this.eventHandler.addListener(clientBuilder.listener);
        // Registered after the caller's listener. Every send the client accepts opens its reconnect
        // window.
        this.sendTracker = new ReconnectCallback(this);
        this.eventHandler.addListener(this.sendTracker);
    }

    /**
     * Starts a builder holding only the context; setUserId2 must also be called, or build throws.
     */
    public static QtClientBuilder newBuilder(Context context) {
        QtClientBuilder qtClientBuilder = new QtClientBuilder();
        qtClientBuilder.setContext(context);

        return qtClientBuilder;
    }

    private QtClient initClient() {
        // Only a live previous instance is destroyed; one already destroyed is simply replaced.
        if (sInstance != null && !sInstance.isDestroyed()) {
            sInstance.destroyClient();
            sInstance = null;
        }

        sInstance = this;

        logger.i("init mClient:" + this.client);
        // Session data is kept in a Session folder under the app cache directory.
        String storagePath = context.getCacheDir().getAbsolutePath() + File.separator + "Session";
        // Server, key and OS name come from AppConfig2, device id and versions from app storage
        // and config; logging follows the debug flag and HTTP proxying is off.
        ClientConfig config = ClientConfig.build().setPublicKey(AppConfig2.publicKey).setAllotServer(AppConfig2.allocServer)
                .setServerHost(AppConfig2.serverHost)
                .setServerPort(AppConfig2.serverPort)
                .setDeviceId(AppHelper.getStorage(context).getDeviceId())
                .setOsName(AppConfig2.osName)
                .setOsVersion(Build.VERSION.RELEASE)
                .setClientVersion(AppHelper.getAppConfig(context).versionName)
                .setUserId(userId).setTags(AppHelper.getAppConfig(context).userAgent)
                .setSessionStorageDir(storagePath).setLogger(logger)
                .setLogEnabled(AppConfig.debug).setEnableHttpProxy(false).setDns(new Dns() {
                    @Override
                    public void feedback(Throwable throwable, InetAddress ip) {
                        // Reports connection results back to the DNS service, keyed by the
                        // address's host name.
                        QtDNSService.Companion.getInstance(context).feedback(throwable, ip.getHostName(), ip);
                    }

                    @Override
                    public List<InetAddress> lookup(String host) throws UnknownHostException {
                        return QtDNSService.Companion.getInstance(context).lookup(host);
                    }
                })
                .setClientListener(eventHandler);
        tokenHolder.asTokenManager();
        // Keeps the config so the device and user id can be read later in syncOnlineUsers, onBind
        // and onKickUser, and hands the token holder to the SDK as its token manager.
        this.client = (this.clientConfig = config.setTokenManager(tokenHolder)).create();

        logger.i("mClient CREATE.");

        return this;
    }

    @Override
    public void login(String userId) {
        // Not forced: starts a stopped client, binds an unbound one, and only logs when the client
        // is already bound.
        doLogin(userId, false);
    }

    /**
     * 执行解绑用户操作,提交解绑
     */
    public void unbindUser() {
        // Failures are logged and reported to analytics, never thrown, so logout still goes on to
        // destroyClient.
        if (client != null) {
            try {
                client.unbindUser();
            } catch (Exception e) {
                logger.e(e, e.getLocalizedMessage());
                RouteNavigator.navigate(MobileAnalysisService.class).reportError(e);
            }
        }
    }

    @Override
    public void sendMessage(String text) throws IOException {
        // A stopped or unbound client queues a forced background login, but the send below is
        // still attempted at once rather than after that login.
        if (!client.isRunning() || !client.isBind(userId)) {
            loginInBackground(userId, true);
        }

        try {
            IMContext imContext = buildImContext(text);
            // A null result from sendIM is taken as not sent and queues another forced login.
            if (client.sendIM(imContext) == null) {
                loginInBackground(userId, true);
            } else {
                sendTracker.markReconnecting();
            }
        } catch (Exception e) {
            // Any failure, unchecked ones included, reaches the caller wrapped in an IOException.
            throw new IOException(e);
        }
    }

    public void loginInBackground(String id, boolean forceLogin) {
        // Returns at once for a missing or destroyed client, where doLogin would only bail out.
        if (isDestroyed()) return;

        // This check is only a fast path: another thread can take the lock right after it, and
        // doLogin checks again under synchronization and drops the attempt.
        if (!loginLock.isLocked()) {
            loginExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    doLogin(id, forceLogin);
                }
            });
        } else {
            LogUtils.logError("'login' is running.");
        }
    }

    /**
     * 同步在线状态
     */
    @Override
    public boolean syncOnlineUsers() {
        // Replays each stored state through onUserStateChange, always passing this client's own
        // device and user id with the stored osName and state. That call puts under the same
        // osName key, which replaces a value without structurally changing the HashMap during the
        // loop.
        for (Map.Entry<String, SystemState> entry : onlineUsers.entrySet()) {
            int state = entry.getValue().state;
            eventHandler.onUserStateChange(clientConfig.getDeviceId(), clientConfig.getUserId(), entry.getValue().osName, entry.getValue().state);
        }

        // Always returns false, whatever was replayed.
        return false;
    }

    /**
     * 显示调用注销方法
     */
    public void destroyClient() {
        if (client != null) {
            // Stops the connection first, destroys it while holding the client's monitor, and
            // detaches all listeners last.
            client.stop();

            synchronized (client) {
                client.destroy();
            }

            eventHandler.clearListeners();
        }
    }

    public Context getContext() {
        return context;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDestroyed() {
        // A null client counts as destroyed.
        return client != null ? client.isDestory() : true;
    }

    public void onNetworkStateChanged(boolean connecting) {
        if (client != null) {
            client.onNetStateChange(connecting);
        }
    }

    /**
     * 注销
     *
     * @param userId 用户ID
     */
    @Override
    public void logout(String userId) {
        logger.i("logout id:" + userId);
        // Acts only for this client's own user; any other id is logged and ignored. Unbinding runs
        // before destroyClient so it is submitted while the client is still alive.
        if (userId.equals(this.userId)) {
            unbindUser();
            destroyClient();
        } else {
            logger.w("current id:" + this.userId);
        }
    }

    public void doLogin(String id, boolean forceLogin) {
        // The test and the lock happen together inside synchronized, so two callers cannot both
        // find the lock free. A caller that finds it held logs and returns without waiting.
        synchronized (loginLock) {
            if (loginLock.isLocked()) {
                LogUtils.logError("'login' is running.");
                return;
            } else {
                loginLock.lock();
            }
        }
        // Every early return below still passes through finally, which releases the lock.
        try {

            if (TextUtils.isEmpty(id)) {
                logger.w("Id is empty!");
                return;
            }

            if (client == null) {
                logger.w("Client is null!");
                return;
            }

            if (client.isDestory()) {
                logger.w("Client is destroy!");
                return;
            }

            // A stopped client is started only when the network is connected; forceLogin chooses
            // reStart over start.
            if (!client.isRunning()) {
                if (!NetworkUtils.isConnected(context)) {
                    logger.w("Network not connected");
                    return;
                }

                if (forceLogin) {
                    logger.w("Client not is running!Try reStart.");
                    client.reStart();
                } else {
                    logger.w("Client not is running!Try start.");
                    client.start();
                }
            } else if (!client.isBind(id)) {
                logger.w("Client isRunning.Bind user.");
                if (!userId.equals(id)) {
                    logger.e(new DataException(StringUtils.formatSafely("Trying to log:%s,Current client:%s", id, userId))
                            , "The ID trying to log in is not consistent with the current client ID");
                    destroyClient();
                } else {
                    String[] tokens = tokenHolder.getTokens();
                    client.bindUser(userId, tokens[0], tokens[1], AppHelper.getAppConfig(context).userAgent);
                }

            } else if (forceLogin) {
                String userAgent = AppHelper.getAppConfig(context).userAgent + ";Force " + AppHelper.getCurrentTime();
                String[] tokens = tokenHolder.getTokens();
                client.bindUser(userId, tokens[0], tokens[1], userAgent);
            } else {
                logger.w("Client is bind,Current userId:" + userId);
            }
        } finally {
            loginLock.unlock();
        }
    }

    @Override
    public boolean isLoggedIn() {
        // True only when a client exists, is running and is bound to this client's own user id.
        if (client != null) {
            if (client.isRunning()) {
                logger.i("Client is running.");
                if (client.isBind(userId)) {
                    logger.i("Client is isBind,ID:" + userId);
                    return true;
                }
            }
        } else {
            logger.i("mClient is null.");
        }
        return false;
    }

    @Override
    public boolean addListener(PlutoListener listener) {
        return eventHandler.addListener(listener);
    }

    @NonNull
    private IMContext buildImContext(String text) {
        IMContext imContext = IMContext.build(text);
        // The ack callback only logs, so sendMessage's caller never learns whether delivery
        // succeeded or timed out.
        imContext.setCallback(new AckCallback() {
            @Override
            public void onSuccess(Packet packet) {
                logger.w("send msg success:" + packet);
            }

            @Override
            public void onTimeout(Packet packet) {
                logger.w("send msg timeout:" + packet);
            }
        });

        return imContext;
    }

    public void onStatusCode(int code) {

    }

    /**
     * 强制下线
     *
     * @param deviceId 设备ID
     * @param userId   用户ID
     * @param code     错误码
     */
    public void forceLogout(String deviceId, String userId, int code) {
        logger.w("code:" + code);
        // Listeners are told of the kick before destroyClient clears them, so the notification
        // goes to listeners that are still registered.
        eventHandler.notifyKick(deviceId, userId, code);
        destroyClient();
    }

    @Override
    public boolean removeListener(PlutoListener listener) {
        return eventHandler.removeListener(listener);
    }

    @Override
    public LoginTokenManager getTokenSource() {
        return this.tokenHolder;
    }


    /**
     * Set as the SDK client listener. It handles events for QtClient first and then passes them to
     * the superclass, which broadcasts to registered listeners.
     */
    class ClientEventHandler extends ListenerBroadcaster {

        @Override
        protected void onHeartbeat() {
            // Each heartbeat asks the client for a health check.
            if (client != null) {
                client.healthCheck();
            }
        }

        @Override
        public void onBind(boolean success, String uid, String info) {
            // Bind details arrive as JSON in info, and a null parse result skips all handling. Any
            // exception is logged and swallowed, so super.onBind always runs afterwards.
            try {
                BindData bindData = GsonUtils.fromJson(info, BindData.class);
                if (bindData != null) {
                    logger.i("bind success:" + success);
                    if (success) {
                        // Tokens are stored only when both are non-empty, so a reply with one
                        // token missing keeps the previous pair.
                        if (!TextUtils.isEmpty(bindData.accessToken) && !TextUtils.isEmpty(bindData.refreshToken)) {
                            tokenHolder.put(bindData.accessToken, bindData.refreshToken);
                        }

                        List<SystemState> onLineUserList = bindData.onLineClients;
                        if (onLineUserList != null && onLineUserList.size() > 0) {
                            // Every device listed in a successful bind reply is marked state 1 and
                            // stored by osName.
                            for (SystemState systemState : onLineUserList) {
                                systemState.state = 1;
                                onlineUsers.put(systemState.osName, systemState);
                            }
                        }
                        tokenHolder.autoLoginAsync();
                    } else {
                        // Only these two failure codes get handling; any other code falls straight
                        // through to the broadcast.
                        if (bindData.code == 70002
                                || bindData.code == 70004) {
                            logger.i("bind error code:" + bindData.code);
                            if (!TextUtils.isEmpty(bindData.loggedDevice)) {
                                // A logged device equal to this device's id, or an empty one,
                                // destroys this client. Any other device triggers forceLogout with
                                // code 66036, which notifies listeners of the kick and then
                                // destroys the client.
                                if (bindData.loggedDevice.equals(clientConfig.getDeviceId())) {
                                    logger.w("loggedDevice is my device,This device has multi connect!Destroy the current client.");
                                    destroyClient();
                                } else {
                                    QtClient.this.forceLogout(bindData.loggedDevice, uid, 66036);
                                }
                            } else {
                                logger.w("loggedDevice is empty,This device has multi connect!Destroy the current client.");
                                destroyClient();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                logger.w(e.getLocalizedMessage());
            }
            super.onBind(success, uid, info);
        }

        @Override
        public void onConnected(Client client) {
            super.onConnected(client);
        }

        @Override
        public void onDisConnected(Client client) {
            super.onDisConnected(client);
        }

        @Override
        public void onKickUser(String deviceId, String uid) {
            // Listeners hear the kick first. If the kicked device is not this one, the account for
            // uid is removed and logout(uid) runs, which only tears down when uid is this client's
            // user. If it is this device, the client is destroyed directly.
            super.onKickUser(deviceId, uid);
            if (!clientConfig.getDeviceId().equals(deviceId)) {
                RouteNavigator.navigate(LoginService.class).removeAccount(uid);
                QtClient.this.logout(uid);
            } else {
                logger.w("Kick from self!");
                destroyClient();
            }
        }

        @Override
        public void onReceiveImError(ErrorMessage errorMessage) {
            super.onReceiveImError(errorMessage);
        }

        @Override
        public void onUnbind(boolean success, String uid) {
            super.onUnbind(success, uid);
        }

        @Override
        public void onUserStateChange(String deviceId, String userId, String osName, int state) {
            // Recorded before broadcasting so syncOnlineUsers can later replay the latest state
            // per osName.
            onlineUsers.put(osName, new SystemState(osName, state));
            super.onUserStateChange(deviceId, userId, osName, state);
        }
    }

    public static class QtClientBuilder {
        private Context context;
        private String userId;
        private PlutoListener listener;

        public QtClientBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public QtClientBuilder setUserId2(String userId) {
            this.userId = userId;
            return this;
        }

        public QtClientBuilder setListener(PlutoListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws NullPointerException for a missing context or a null or empty user id. Otherwise
         * the new instance is initialised and becomes sInstance.
         */
        public QtClient build() {
            if (context == null) {
                throw new NullPointerException("Context not is null!");
            }

            if (TextUtils.isEmpty(userId)) {
                throw new NullPointerException("UserId not is empty!");
            }
            return new QtClient(this).initClient();
        }
    }
}

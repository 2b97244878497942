/*
 * Owns the single ProjectionSocket to the box and turns its callbacks into event bus events. It
 * posts ConnectedProjectionEvent on open, and LeaveProjectionEvent on closing, on closed, or on a
 * reconnect failure with no active share session. RecoderStopedEvent is posted when info messages
 * show this client stopped sharing. Each connect tears down the old socket and builds a new one
 * from ProjectionUrls.socketUrl. needsReconnect combines the stored address's network check with
 * the socket status for ProjectionManager.
 */
package cn.valmeno.manager.projection;

import cn.valmeno.manager.projection.api.ProjectionUrls;
import cn.valmeno.manager.projection.event.ConnectedProjectionEvent;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.manager.projection.receiver.NetworkReceiver;
import cn.valmeno.manager.projection.socket.ProjectionMessageParser;
import cn.valmeno.manager.projection.socket.ProjectionSocket;
import cn.valmeno.manager.projection.socket.ProjectionSocketListener;

import com.ixtavik.event.RecoderStopedEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class ProjectionSocketManager implements ProjectionSocketListener {

    /**
     * Address from the last connect call, used by needsReconnect and reported by onOpen; it is
     * null until connect runs.
     */
    String ip;

    ProjectionSocket socket;

    static ProjectionSocketManager instance;

    /**
     * Sharing state from the last ProjectionInfoSO message, kept to detect a change from sharing
     * to not sharing.
     */
    boolean sharing = false;

    private ProjectionSocketManager() {
        initSocket();
    }

    public static synchronized ProjectionSocketManager getInstance() {
        if (instance == null) {
            instance = new ProjectionSocketManager();
        }
        return instance;
    }

    /**
     * Stops and destroys any existing socket before building the new one, so the old socket is
     * stopped before the new one takes this listener. The new socket uses 1500 ms ping, read and
     * write timeouts, with connection retry and reconnect enabled.
     */
    private void initSocket() {
        if (socket != null) {
            socket.stopConnect();
            socket.destroy();
        }
        ProjectionSocket.ProjectionSocketBuilder builder = new ProjectionSocket.ProjectionSocketBuilder(AppHelper.app);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
        okHttpClientBuilder.pingInterval(1500, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(1500, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(1500, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        builder.setClient(okHttpClient);
        builder.setNeedReconnect(true);
        builder.setUrl(ProjectionUrls.getInstance().socketUrl);
        socket = builder.build();
        socket.setListener(this);
    }


    @Override
    public void onOpen(Response response) {
        AppHelper.eventBus.post(new ConnectedProjectionEvent(ip));
    }

    public void connect(String ip) {
        // ip is stored before the socket is rebuilt so that onOpen and needsReconnect use the new
        // address.
        this.ip = ip;
        initSocket();
        boolean isBoxIp = NetworkReceiver.isInSameNetwork(ip);
        if (isBoxIp) {
            if (!socket.isConnected())
                socket.connect(ip);
        } else {
            // An address off the box's network skips the socket and goes straight to
            // onReconnectAllFailure. That either restarts the socket or posts
            // LeaveProjectionEvent, depending on the share session.
            ProjectionSocketManager.this.onReconnectAllFailure();
        }
    }

    public void disconnect() {
        socket.stopConnect();
    }

    public boolean needsReconnect() {
        boolean isBoxIp = NetworkReceiver.isInSameNetwork(ip);
        boolean needsReconnect = true;
        if (isBoxIp) {
            // Returns false only when ip is on the same network and the status is 1 or 2. An
            // address off the network, or a null socket, always needs a reconnect.
            needsReconnect = !(socket != null && (socket.getCurrentStatus() == 1 || socket.getCurrentStatus() == 2));
        }
        return needsReconnect;
    }

    public void reconnect() {
        socket.startConnect();
    }

    @Override
    public void onMessage(String text) {
        BaseProjectionSO baseProjectionSO;
        baseProjectionSO = ProjectionMessageParser.parse(text, AppHelper.eventBus);
        if (baseProjectionSO != null) {
            if (baseProjectionSO instanceof ProjectionInfoSO) {
                boolean isSharing = ((ProjectionInfoSO) baseProjectionSO).data.getClientStatus().isSelfSharing();
                // Only a change from sharing to not sharing posts RecoderStopedEvent. Because
                // sharing is updated after the check, later not-sharing messages post nothing.
                if (!isSharing && sharing) {
                    LogUtils.logInfo("box is not sharing");
                    AppHelper.eventBus.post(new RecoderStopedEvent());
                }
                this.sharing = isSharing;
            }
        }
    }

    @Override
    public void onMessage(ByteString bytes) {
        LogUtils.logDebug(bytes.hex());
    }

    @Override
    public void onClosing(int code, String reason) {
        LogUtils.logDebug(code + ":" + reason);
        AppHelper.eventBus.post(new LeaveProjectionEvent("ProjectionSocketManager onClosing"));
    }

    @Override
    public void onFailure(Throwable t, Response response) {

    }

    @Override
    public void onReconnectAllFailure() {
        LogUtils.logDebug("onReconnectAllFailure");
        SenderManager senderManager = SenderManager.getInstance();
        boolean isShareSessionActive = senderManager.isShareSessionActive();
        // While SenderManager reports an active share session, the socket is reset and started
        // again instead of giving up. Otherwise listeners receive LeaveProjectionEvent.
        if (isShareSessionActive) {
            socket.reset();
            reconnect();
        } else {
            AppHelper.eventBus.post(new LeaveProjectionEvent("ProjectionSocketManager onReconnectAllFailure"));
        }
    }

    @Override
    public void onClosed(int code, String reason) {
        LogUtils.logDebug(code + ":" + reason);
        AppHelper.eventBus.post(new LeaveProjectionEvent("ProjectionSocketManager onClosed"));
    }

    @Override
    public void onReconnect() {

    }

    public boolean sendMessage(String text) {
        return socket.sendMessage(text);
    }
}

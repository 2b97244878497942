/*
 * Receives connection lifecycle, bind, presence, kick and IM callbacks from the Pluto client and
 * turns them into updates on the shared ConnectionManager and events on its bus. Login progress
 * lives in session.loginPending: onConnecting sets it, and the bind, connect, disconnect, unbind
 * and kick callbacks clear it. The other online clients are kept in an OnlineDeviceManager keyed
 * by OS name. onBind rebuilds that set from the bind payload, onUserStateChange adds or removes
 * single entries, and after each change updateOnlineState derives session.clientOnline from it.
 * Incoming messages, errors and acks are all wrapped in ReceiveIMEvent, so subscribers receive
 * them through one event type.
 */
package app.connection;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.event.login.StartLoginEvent;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.connect.v2.model.AckMessage;
import im.valmeno.connect.v2.model.ErrorMessage;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.pluto.core.SystemState;
import im.valmeno.pluto.core.callback2.PlutoListener;
import im.valmeno.pluto.model.BindData;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.pluto.util.PlutoLogger;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConnectionCallback implements PlutoListener {

    static PlutoLogger logger = new PlutoLogger();
    ConnectionManager session;
    OnlineDeviceManager deviceManager;

    public ConnectionCallback(ConnectionManager session) {
        this.session = session;
        // The device manager gets session.host, so its device change events go to that lander's
        // bus.
        deviceManager = new OnlineDeviceManager(session.host);
    }

    /**
     * Sets session.clientOnline to true as soon as any tracked client has state 1, and to false
     * otherwise, including when no clients are tracked. For example, with clients [mac state 1] it
     * gives true; once mac is removed the list is empty and it gives false.
     */
    private void updateOnlineState() {

        for (SystemState state : getOnlineClients()) {
            if (state.state == 1) {
                session.clientOnline = true;
                return;
            }
        }

        session.clientOnline = false;
    }

    @Override
    public void onConnecting() {
        logger.i("Connecting");
        // The pending flag is set before StartLoginEvent is posted.
        session.loginPending = true;
        getEventBus().post(new StartLoginEvent());
    }

    @Override
    public void onBind(boolean success, String user, String json) {
        session.loginPending = false;
        logger.i("user:" + user + ",success:" + success);

        // On success the session is told first, then the online-client list is rebuilt from the
        // JSON. A parse failure is only logged, so the login stays successful even if the device
        // list cannot be read.
        if (success) {
            session.onLoginSuccess();
            try {
                BindData vo = GsonUtils.fromJson(json, BindData.class);
                // The list is cleared before refilling so clients from an earlier bind do not
                // survive. Clearing and each add both post a device change event, so one bind
                // posts one event plus one per client.
                deviceManager.clearClients();
                List<SystemState> systemStates = vo.onLineClients;
                if (systemStates != null && systemStates.size() > 0) {
                    for (SystemState status : systemStates) {
                        // Entries are keyed by osName, so two entries with the same OS collapse to
                        // the later one. A mac, windows or web entry also drops any other entry of
                        // those three.
                        deviceManager.addClient(status.osName, status);
                    }
                }
                updateOnlineState();
            } catch (Exception e) {
                logger.w(e.getLocalizedMessage());
            }
        } else {
            session.onLoginFailed(new APIServerException("Bind fail."));
        }
    }

    @Override
    public void onConnected() {
        logger.i("Connected");
        session.loginPending = false;
    }

    @Override
    public void onDisConnected() {
        logger.i("DisConnected");
        session.loginPending = false;
        // A disconnection is reported to the session as a login failure carrying an IOException.
        session.onLoginFailed(new IOException("Pluto on DisConnected."));
    }

    @Override
    public void onUnbind(boolean success, String user) {
        session.loginPending = false;
        logger.i("s:" + user);
        // Whatever success says, an unbind is reported to the session as a login failure.
        session.onLoginFailed(new IOException("Pluto on DisConnected."));
    }

    @Override
    public void onUserStateChange(String device, String userId, String osName, int state) {
        logger.i(StringUtils.formatSafely("Device:%s,User:%s,OS:%s,State:%s", device, userId, osName, state));
        // Only states 1 and 0 change the device list; any other value is just logged. A state 1
        // entry replaces any existing entry with the same osName.
        if (state == 1) {
            deviceManager.addClient(osName, new SystemState(osName, state));
            updateOnlineState();
        } else if (state == 0) {
            deviceManager.removeClient(osName);
            updateOnlineState();
        }
    }

    @Override
    public void onKickUser(String device, String user, int code) {
        session.loginPending = false;
        logger.i("device:" + device + ",user:" + user + ",code:" + code);
        // A kick with code 66036 whose device equals this install's stored device id is ignored.
        if (code == 66036 && AppHelper.getStorage(getLanderManager().getContext()).getDeviceId().equals(device)) {
            logger.w("Kick from self!");
            return;
        }
        // A kick for a different user id is only logged. Only a kick of the current lander's user
        // reports an error and posts a LogoutEvent, which carries the account and uses the kick
        // code as its type.
        if (!getLanderManager().getId().equals(user)) {
            logger.w("Kick other user!My id:" + getLanderManager().getId());
            return;
        }
        QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(new DataException("Kick user,device:" + device + ",user:" + user + ",code:" + code));
        EventBus bus = getEventBus();
        LogoutEvent event = new LogoutEvent();
        event.setAccount(getLanderManager().getId());
        event.setType(code);

        bus.post(event);

    }

    @Override
    public void onReceiveImError(int session, String json) {
        logger.i("data:" + json + ",code:" + session);
        ErrorMessage errorMessage = null;
        try {
            errorMessage = ErrorMessage.fromJson(json);
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        // Error JSON that cannot be parsed is logged and dropped rather than posted.
        if (errorMessage != null)
            getEventBus().post(new ReceiveIMEvent(errorMessage));
    }

    @Override
    public void onReceiveIM(String message, int session) {
        LogUtils.logWarning("On receive IM message, Session:" + session);
        LogUtils.logWarning("On receive IM message, Message:" + message);
        QtMessage qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(message);
        if (qtMessage != null) {
            LogUtils.logWarning(String.format("On receive IM message, cmd:%d,id:%d,time:%d", qtMessage.getCmd(), qtMessage.getId(), qtMessage.getTime()));
        }
        // The event is posted even when conversion returned null, so subscribers can receive a
        // ReceiveIMEvent holding a null message.
        getEventBus().post(new ReceiveIMEvent(qtMessage));
    }

    @Override
    public void onReceiveImAck(String localId, long messageId, long timestamp) {
        logger.i("localId:" + localId);
        // The ack pairs the local id with the assigned message id and timestamp.
        getEventBus().post(new ReceiveIMEvent(new AckMessage(localId, messageId, timestamp)));
    }

    @Override
    public void onReceivePush(int session, String s, String s1, int version) {

    }

    public EventBus getEventBus() {
        return session.getEventBus();
    }

    public LanderContainer getLanderManager() {
        return session.getHost();
    }

    /**
     * This returns a fresh list from deviceManager, so iterating it is not affected by later map
     * changes.
     */
    public List<SystemState> getOnlineClients() {
        return deviceManager.getClients();
    }

}

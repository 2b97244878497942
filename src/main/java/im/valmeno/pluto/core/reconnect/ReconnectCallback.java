/*
 * Listener that logs its client in again when an error with code 12 arrives after
 * markReconnecting. An IM ack clears that mark, and other events are ignored.
 */
package im.valmeno.pluto.core.reconnect;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.core.QtClient;
import im.valmeno.pluto.core.callback2.PlutoListener;

public class ReconnectCallback implements PlutoListener {
    QtClient client;
    public ReconnectCallback(QtClient qtClient) {
        client = qtClient;
    }


    volatile boolean reconnecting;
    @Override
    public void onReceiveImError(int code, String message) {
        // The flag stays set after a reconnect, so each further code 12 error triggers another
        // login until an ack arrives.
        if (reconnecting && code == 12) {
            LogUtils.logVerbose("reconnectClient");
            reconnect();
        }
    }

    public void markReconnecting() {
        this.reconnecting = true;
    }

    private void reconnect() {
        // Logs in again as the client's own user, passing true.
        client.doLogin(client.getUserId(), true);
    }

    @Override
    public void onReceiveImAck(String aid, long topic, long uuid) {
        reconnecting = false;
    }

    @Override
    public void onReceivePush(int code, String token, String response, int messageId) {

    }

    @Override
    public void onReceiveIM(String userId, int code) {

    }

    @Override
    public void onUserStateChange(String status, String userId, String stateData, int code) {

    }

    @Override
    public void onKickUser(String from, String aid, int code) {

    }

    @Override
    public void onUnbind(boolean res, String userId) {

    }

    @Override
    public void onBind(boolean res, String userId, String cId) {

    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisConnected() {

    }
}

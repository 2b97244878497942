/*
 * Provides one handler per lander through the lander's service registry: getService is tried
 * first, and when it throws ClassNotFoundException a new handler is registered and returned. The
 * network-state callback has an empty body.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.network.NetworkState;

public class MsgNetworkHandler {
    private MsgNetworkHandler(LanderContainer lander) {

    }

    public static MsgNetworkHandler getInstance(LanderContainer lander) {
        try {
            return (MsgNetworkHandler) lander.getService(MsgNetworkHandler.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new MsgNetworkHandler(lander));
        }
    }

    public void onNetworkStateChanged(NetworkState networkState) {
    }
}

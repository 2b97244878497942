/*
 * Carries the NetworkState observed after a connectivity change, which can be UNAVAILABLE.
 */
package im.valmeno.common.event;

import im.valmeno.common.network.NetworkState;

public class NetWorkChangeEvent {
    public NetworkState state;

    public NetWorkChangeEvent(NetworkState state) {
        this.state = state;
    }
}

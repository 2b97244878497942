/*
 * Callback that takes a reply Packet and the Connection passed with it.
 */
package im.valmeno.pluto.sdk.api;

import im.valmeno.pluto.sdk.api.connection.Connection;
import im.valmeno.pluto.sdk.api.protocol.Packet;

public interface PacketReceiver {

    void onReceive(Packet reply, Connection connection);
}

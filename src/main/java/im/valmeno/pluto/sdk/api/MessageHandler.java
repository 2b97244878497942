/*
 * Handles one received Packet together with a Connection.
 */
package im.valmeno.pluto.sdk.api;

import im.valmeno.pluto.sdk.api.connection.Connection;
import im.valmeno.pluto.sdk.api.protocol.Packet;

public interface MessageHandler {

    void handle(Packet packet, Connection connection);
}

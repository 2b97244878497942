/*
 * Writes one Packet; where it goes is left to implementations.
 */
package im.valmeno.pluto.sdk.api;

import im.valmeno.pluto.sdk.api.protocol.Packet;

public interface PacketWriter {

    void write(Packet packet);
}

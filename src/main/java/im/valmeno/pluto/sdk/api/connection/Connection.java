package im.valmeno.pluto.sdk.api.connection;

import im.valmeno.pluto.sdk.api.PacketWriter;

/**
 * One open socket to the IM server; packets written on it are framed and sent at once.
 */
public interface Connection extends PacketWriter {

    boolean isConnected();

    void close();
}

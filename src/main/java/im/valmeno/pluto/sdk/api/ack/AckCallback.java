package im.valmeno.pluto.sdk.api.ack;

import im.valmeno.pluto.sdk.api.protocol.Packet;

/**
 * Told whether the server acknowledged a sent packet in time.
 */
public interface AckCallback {

    void onSuccess(Packet packet);

    void onTimeout(Packet packet);
}

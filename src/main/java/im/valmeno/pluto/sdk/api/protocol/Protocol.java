package im.valmeno.pluto.sdk.api.protocol;

import im.valmeno.pluto.sdk.api.im.IMContext;

/**
 * The packets a Client sends: bind and unbind of a user, chat messages and the heartbeat.
 */
public interface Protocol {

    void bindUser(String userId, String accessToken, String refreshToken, String userAgent);

    void unbindUser();

    /**
     * @return the packet written, or null when there is no bound connection to write it on
     */
    Packet sendIM(IMContext context);

    void healthCheck();
}

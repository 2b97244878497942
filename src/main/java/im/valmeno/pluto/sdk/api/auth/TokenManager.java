package im.valmeno.pluto.sdk.api.auth;

/**
 * Gives the tokens a client binds its user with.
 */
public interface TokenManager {

    String getAccessToken();

    String getRefreshToken();
}

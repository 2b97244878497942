/*
 * Contract for a token holder: chainable put, access-token setter and getter, and a validity
 * check.
 */
package im.valmeno.common.manager;

public interface TokenSource {

    TokenSource put(String getToken, String token);

    void setAccessToken(String accessToken) throws Exception;

    boolean isValid();

    String getAccessToken();
}

/*
 * Response whose data object carries a new access token and refresh token, on top of BaseNewSO.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

public class ResetPasswordSO extends BaseNewSO {


    /**
     * data : {"accessToken":"<access-token>","refreshToken":"<refresh-token>"}
     */

    public Data data;

    public class Data {
        public String accessToken;
        public String refreshToken;

    }
}

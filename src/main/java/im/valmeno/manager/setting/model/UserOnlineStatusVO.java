/*
 * Plain holder pairing an account id with an integer status value.
 */
package im.valmeno.manager.setting.model;

import androidx.annotation.Keep;

@Keep
public class UserOnlineStatusVO {

    public int status;

    public String accountId;
}

/*
 * Holds one permission application as a plain bean: the applying account id, an int status, an int
 * apply time and a validation message, each with a getter and setter; @Keep retains it through
 * code shrinking.
 */
package im.valmeno.manager.model;

import androidx.annotation.Keep;

@Keep
public class ApplyPermissionVO {
    private String accountId;
    private int status;
    /**
     * Stored as an int, so values are limited to the 32-bit signed range.
     */
    private int applyTime;
    private String validateMsg;

    public String getAccountId() {
        return this.accountId;
    }

    public int getApplyTime() {
        return this.applyTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getValidateMsg() {
        return this.validateMsg;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApplyTime(int applyTime) {
        this.applyTime = applyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
    }
}

/*
 * Bean for one conversation application, holding the applicant, request time, message and an int
 * status code that takes the constants declared here.
 */
package im.valmeno.ui.contacts.model;

import androidx.annotation.Keep;

@Keep
public class ConversationApplyVO {
    /**
     * 申请账号id
     */
    private String accountId;
    /**
     * 申请人名称
     */
    private String applicantName;
    /**
     * 申请时间
     */
    private long applyTime;
    /**
     * 申请状态
     */
    private int status;

    /**
     * Status codes: 0 awaiting review, 1 refused, 2 expired, 3 agreed. A fresh instance reads as
     * `STATUS_AUDIT` because an int field defaults to 0.
     */
    public static final int STATUS_AUDIT = 0;
    public static final int STATUS_REFUSED = 1;
    public static final int STATUS_EXPIRED = 2;
    public static final int STATUS_AGREE = 3;
    /**
     * 申请描述
     */
    private String validateMsg;


    public String getAccountId() {
        return accountId;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getStatus() {
        return status;
    }

    public String getValidateMsg() {
        return validateMsg;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
    }
}

/*
 * Carries one int value for online-state expiry, plus the function code constant that identifies
 * the online-status feature.
 */
package im.valmeno.ui.contacts.model;

public class OnlineStatusExpireTimeVO {

    // 13代表在线状态
    public static final String ONLINE_STATUS_FUNCTION_CODE = "13";

    private int userOnlineStateExpired;

    public int getUserOnlineStateExpired() {
        return userOnlineStateExpired;
    }

    public void setUserOnlineStateExpired(int userOnlineStateExpired) {
        this.userOnlineStateExpired = userOnlineStateExpired;
    }
}

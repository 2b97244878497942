/*
 * Holds a pay account's avatar, nickname and int payType.
 */
package im.valmeno.manager.pay.model;

public class PayInfoModel {
    private String payAvatar;
    private String payNickname;
    private int payType;

    public String getPayAvatar() {
        return payAvatar;
    }

    public String getPayNickname() {
        // A null nickname is replaced by an empty string and stored back, so this getter never
        // returns null, even after setPayNickname(null).
        if (payNickname == null) {
            payNickname = "";
        }
        return payNickname;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayAvatar(String payAvatar) {
        this.payAvatar = payAvatar;
    }

    public void setPayNickname(String payNickname) {
        this.payNickname = payNickname;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}

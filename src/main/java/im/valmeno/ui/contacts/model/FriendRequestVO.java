/*
 * Plain fields for one friend request row, including status, relation type, expiry flag and
 * request time.
 */
package im.valmeno.ui.contacts.model;

public class FriendRequestVO {
    public String accountId;
    public String accountName;
    public String relationName;
    public String avatar;
    public String verifyMessage;
    //1 未处理 2 同意 3 拒绝
    public int status;
    //0联系人/1白名单
    public int relation;
    public boolean expire;
    public int applyWay;
    public long applyTime;
}

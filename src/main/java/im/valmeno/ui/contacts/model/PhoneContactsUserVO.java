/*
 * One phone-book contact matched against registered accounts, with search key and status flags.
 */
package im.valmeno.ui.contacts.model;

public class PhoneContactsUserVO {
    public String accountId;
    public String mobilePhone;
    public String contactsName;
    public String accountName;
    public String countryCode;
    public String searchKey;
    //是否注册
    public boolean hasRegister;
    //是否好友
    public boolean friend;
    //是否可添加
    public boolean canInvitation;
}

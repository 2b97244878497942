/*
 * A contact row in the selector with public fields. The AccountDO constructor fills only id, name,
 * mobile, countryCode and avatar. The other fields stay null until a caller sets them, as does
 * every field after the no-argument constructor.
 */
package cn.valmeno.module_contacts_selector.model;

import im.valmeno.sdk.contact.model.AccountDO;

/**
 * 选择器中的一个联系人：账户、访客、组织成员或手机联系人
 */
public class ContactModel {
    public String id;

    public String name;

    public String mobile;

    public String countryCode;

    /**
     * 手机号前缀，自带“+”号
     */
    public String areaCode;

    public String avatar;

    public String email;

    public String displayName;

    public String department;

    public String code;

    public String enterpriseId;

    public ContactModel() {
    }

    public ContactModel(AccountDO account) {
        this.id = account.id;
        this.name = account.accountName;
        this.mobile = account.mobile;
        this.countryCode = account.countryCode;
        this.avatar = account.avatar;
    }
}

/*
 * Adds the display name, avatar and mobile number that account entries expose on top of
 * SelectorData.
 */
package cn.valmeno.module_contacts_selector.adapter.base.account;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

/**
 * 账户的姓名、头像和手机号
 */
public interface AccountData extends SelectorData {

    String getDisplayName();

    String getAvatar();

    String getMobile();

}

/*
 * Adds an organisation's code and avatar to the SelectorData contract.
 */
package cn.valmeno.module_contacts_selector.adapter.base.org;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

public interface OrgData extends SelectorData {

    String getOrgCode();

    String getOrgAvatar();

}

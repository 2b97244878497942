/*
 * Adds a group's ContactsGroupVO group type and description to the SelectorData contract.
 */
package cn.valmeno.module_contacts_selector.adapter.base.group;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;

public interface GroupData extends SelectorData {

    ContactsGroupVO.GroupType getGroupType();

    String getDescription();

}

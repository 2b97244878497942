/*
 * Section-list entry for phone contacts: one constructor makes a header row with its title, and
 * the other makes a content row wrapping a PhoneContactsUserVO.
 */
package im.valmeno.ui.contacts.adapter.item;

import com.chad.library.adapter.base.entity.SectionEntity;

import im.valmeno.ui.contacts.model.PhoneContactsUserVO;

public class ContactsUserItem  extends SectionEntity<PhoneContactsUserVO>{
  public ContactsUserItem(boolean isHeader, String header) {
    super(isHeader, header);
  }

  public ContactsUserItem(PhoneContactsUserVO phoneContactsUserVO) {
    super(phoneContactsUserVO);
  }
}

/*
 * Section-list entry for an AccountVO, created with a null wrapped value.
 */
package im.valmeno.ui.contacts.adapter.item;

import com.chad.library.adapter.base.entity.SectionEntity;

import im.valmeno.ui.contacts.model.AccountVO;

public class FriendItem extends SectionEntity<AccountVO> {
  protected FriendItem() {
    super(null);
  }
}

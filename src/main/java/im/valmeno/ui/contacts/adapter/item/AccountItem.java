/*
 * Section-list entry wrapping an AccountVO with a selected flag; its constructor passes null as
 * the wrapped value.
 */
package im.valmeno.ui.contacts.adapter.item;

import com.chad.library.adapter.base.entity.SectionEntity;

import im.valmeno.ui.contacts.model.AccountVO;

public class AccountItem extends SectionEntity<AccountVO> {
  public boolean selected;

  protected AccountItem() {
    super(null);
  }
}

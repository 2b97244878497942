/*
 * Wraps an EnterpriseVO as a multi-type list entry whose view type is chosen once, from its flags.
 */
package im.valmeno.ui.contacts.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import im.valmeno.ui.contacts.model.EnterpriseVO;

public class EnterpriseItem implements MultiItemEntity {
  public EnterpriseVO enterprise;
  private int itemType = 0;

  public EnterpriseItem(EnterpriseVO enterprise) {
    this.enterprise = enterprise;

    // The first true flag wins, checked in order: guest gives 4, cluster domain 1, manager 2,
    // otherwise 3. For example, a guest who is also a manager gets 4.
    if (enterprise.isGuest) {
      itemType = 4;
    } else if (enterprise.isClusterDomain) {
      itemType = 1;
    } else if (enterprise.isEnterpriseManager) {
      itemType = 2;
    } else {
      itemType = 3;
    }
  }

  @Override
  public int getItemType() {
    return itemType;
  }
}

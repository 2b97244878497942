/*
 * Carries the address-list entry whose selection is being cancelled, as a plain event object.
 */
package im.valmeno.ui.team.event;

import im.valmeno.manager.team.model.db.ChooseAddressListDO;

public class CancelChooseAddressListEvent {
    public ChooseAddressListDO chooseAddressList;

    public CancelChooseAddressListEvent(ChooseAddressListDO chooseAddressList) {
        this.chooseAddressList = chooseAddressList;
    }
}

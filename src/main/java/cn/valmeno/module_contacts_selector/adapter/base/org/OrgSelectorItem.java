/*
 * Clickable base for organisation rows that forwards host and listener hub to
 * ClickableSelectorItem and leaves the OrgData methods to subclasses.
 */
package cn.valmeno.module_contacts_selector.adapter.base.org;

import cn.valmeno.module_contacts_selector.adapter.base.ClickableSelectorItem;

import listeners.ListenerHub;
import im.valmeno.common.lander.LanderContainer;

public abstract class OrgSelectorItem extends ClickableSelectorItem implements OrgData {

    public OrgSelectorItem(LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
    }

}

/*
 * Clickable base for group rows that forwards host and listener hub to ClickableSelectorItem and
 * leaves the GroupData methods to subclasses.
 */
package cn.valmeno.module_contacts_selector.adapter.base.group;

import cn.valmeno.module_contacts_selector.adapter.base.ClickableSelectorItem;

import listeners.ListenerHub;
import im.valmeno.common.lander.LanderContainer;

public abstract class GroupSelectorItem extends ClickableSelectorItem implements GroupData {

    public GroupSelectorItem(LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
    }

}

/*
 * Event object carrying one EnterpriseFunctionItemDO in a public field set at construction.
 */
package im.valmeno.manager.event;

import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;

/**
 * 企业功能项更新事件
 */
public class EnterpriseFunctionItemUpdateEvent {
    public EnterpriseFunctionItemDO item;

    public EnterpriseFunctionItemUpdateEvent(EnterpriseFunctionItemDO item) {
        this.item = item;
    }
}

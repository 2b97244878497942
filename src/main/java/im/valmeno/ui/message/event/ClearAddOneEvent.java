/*
 * Event type without fields, so receivers can react only to its type.
 */
package im.valmeno.ui.message.event;

import im.valmeno.manager.msg.model.MessageDO;

public class ClearAddOneEvent {

    public ClearAddOneEvent(MessageDO msg) {}
}

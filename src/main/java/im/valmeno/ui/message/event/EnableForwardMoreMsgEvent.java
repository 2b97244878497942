/*
 * Event pairing a MessageVO with a RouteRequest selection; both references are stored as given,
 * with no null check.
 */
package im.valmeno.ui.message.event;

import im.valmeno.common.router.RouteRequest;
import im.valmeno.ui.message.model.MessageVO;

public class EnableForwardMoreMsgEvent {
    public MessageVO msg;
    public RouteRequest selection;

    public EnableForwardMoreMsgEvent(MessageVO msg, RouteRequest selection) {
        this.msg = msg;
        this.selection = selection;
    }
}

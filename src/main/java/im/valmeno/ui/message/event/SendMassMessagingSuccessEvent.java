/*
 * Event carrying the MassMessagingVO of a mass message that was sent successfully, stored as
 * given.
 */
package im.valmeno.ui.message.event;

import im.valmeno.ui.message.model.MassMessagingVO;

public class SendMassMessagingSuccessEvent {
    public MassMessagingVO massMessaging;

    public SendMassMessagingSuccessEvent(MassMessagingVO massMessaging) {
        this.massMessaging = massMessaging;
    }
}

/*
 * Event carrying the list of AlertChatVO entries when the alert chat page closes; the list
 * reference is stored as given.
 */
package im.valmeno.ui.message.event;

import im.valmeno.ui.message.model.AlertChatVO;

import java.util.List;

public class AlertChatPageCloseEvent {
    public List<AlertChatVO> alertChats;

    public AlertChatPageCloseEvent(List<AlertChatVO> alertChats) {
        this.alertChats = alertChats;
    }
}

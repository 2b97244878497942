/*
 * Carries a list of numeric message ids.
 */
package im.valmeno.manager.msg.event;

import java.util.List;

public class ReadMessageEvent {
    public List<Long> msgIds;

    public ReadMessageEvent(List<Long> msgIds) {
        this.msgIds = msgIds;
    }
}

/*
 * Wraps one chat info record in a final field set at construction.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.ChatInfoDO;

public class ChatInfoUpdateEvent {
    public final ChatInfoDO chatInfo;

    public ChatInfoUpdateEvent(ChatInfoDO chatInfo) {
        this.chatInfo = chatInfo;
    }
}

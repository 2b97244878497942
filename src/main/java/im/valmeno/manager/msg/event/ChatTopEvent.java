/*
 * Holds either one chat info or a list of them. The constructor used decides which field is set,
 * and the other stays null.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.ChatInfoDO;

import java.util.List;

public class ChatTopEvent {
    public ChatInfoDO chatInfo;
    public List<ChatInfoDO> chatList;

    public ChatTopEvent(List<ChatInfoDO> chatList) {
        this.chatList = chatList;
    }

    public ChatTopEvent(ChatInfoDO chatInfo) {
        this.chatInfo = chatInfo;
    }
}

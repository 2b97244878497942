/*
 * Pairs the last message id and time used as sync arguments; both fields stay public and mutable.
 */
package im.valmeno.manager.msg.model.dto;

/**
 * 消息同步的参数
 */

public class MessageSyncArgumentDto {
    public long lastMessageId;
    public long lastMessageTime;

    public MessageSyncArgumentDto(long lastMessageId, long lastMessageTime) {
        this.lastMessageId = lastMessageId;
        this.lastMessageTime = lastMessageTime;
    }
}

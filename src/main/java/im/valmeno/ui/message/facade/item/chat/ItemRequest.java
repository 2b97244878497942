/*
 * Carries the chat id and type for one item request, plus a callback attached with the chained
 * setCallback.
 */
package im.valmeno.ui.message.facade.item.chat;

import im.valmeno.common.callback.SimpleCallback;

/**
 * <p>@className: ItemRequest
 */
public class ItemRequest {
    public final String chatId;
    public final String chatType;

    public SimpleCallback callback;

    public ItemRequest(String chatId, String chatType) {
        this.chatId = chatId;
        this.chatType = chatType;
    }

    /**
     * Returns this so the callback can be attached in the same expression that builds the request.
     */
    public ItemRequest setCallback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }
}

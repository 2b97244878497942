/*
 * Holds one pasted emoji, set through a chaining setter and read through a getter.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.PasteEmojiDO;

public class StickEmojiEvent {
    PasteEmojiDO emoji;

    public StickEmojiEvent setEmoji(PasteEmojiDO emojiDO) {
        this.emoji = emojiDO;
        return this;
    }

    public PasteEmojiDO getEmoji() {
        return this.emoji;
    }
}

/*
 * Runs on the compute executor. When the message has no paste record, it creates one for the
 * message id that holds only this emoji, and then asks the facade's manager to paste the emoji
 * with the flag false. The outcome goes to the callback through a runnable queued with
 * AppHelper.executeSerial; only IOException and PasteEmojiException are reported this way.
 */
package im.valmeno.ui.message.facade.item;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.exception.PasteEmojiException;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.ui.message.model.MessageVO;

import java.io.IOException;
import java.util.Arrays;

/**
 * Pastes an emoji onto a message in the background and reports the result to the callback.
 */
class PasteEmojiSingleTask implements Runnable {
    final PasteEmojiFacade facade;
    final MessageVO vo;
    final PasteEmojiDO.Emoji emoji;
    final SimpleCallback<PasteEmojiDO> callback;

    PasteEmojiSingleTask(PasteEmojiFacade facade, MessageVO message, PasteEmojiDO.Emoji emoji, SimpleCallback<PasteEmojiDO> callback) {
        this.facade = facade;
        this.vo = message;
        this.emoji = emoji;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (vo.pasteEmojiDO == null) {
                vo.pasteEmojiDO = new PasteEmojiDO();
                vo.pasteEmojiDO.setMsgId(vo.getMsgId());
                // Arrays.asList gives a fixed-size list, so a new record starts with exactly this
                // one emoji.
                vo.pasteEmojiDO.setEmojis(Arrays.asList(emoji));
            }
            facade.chatHelper.pasteEmoji(vo.pasteEmojiDO, vo.messageDO, emoji, false);
            AppHelper.executeSerial(new PasteEmojiSingleSuccess(this));
        } catch (IOException | PasteEmojiException e) {
            AppHelper.executeSerial(new PasteEmojiSingleFailure(this, e));
        }
    }
}

/*
 * Runs on the compute executor and revokes the emoji from the message's existing paste record at
 * the message's xTime through the facade's manager. The result, success or an IOException, is then
 * handed to the callback through a runnable queued with AppHelper.executeSerial, and the success
 * runnable reads the record from the message.
 */
package im.valmeno.ui.message.facade.item;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.EmojiPasteManager;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.ui.message.model.MessageVO;

import java.io.IOException;

/**
 * Revokes an emoji from a message in the background and reports the result to the callback.
 */
class PasteEmojiTask implements Runnable {

    final PasteEmojiFacade facade;
    final MessageVO vo;
    final PasteEmojiDO.Emoji emoji;
    final SimpleCallback<PasteEmojiDO> callback;

    PasteEmojiTask(PasteEmojiFacade facade, MessageVO message, PasteEmojiDO.Emoji emoji, SimpleCallback<PasteEmojiDO> callback) {
        this.facade = facade;
        this.vo = message;
        this.emoji = emoji;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            MessageObject messageObject = vo;
            EmojiPasteManager helper = facade.chatHelper;
            PasteEmojiDO.Emoji foundEmoji = emoji;
            PasteEmojiDO newItem = vo.pasteEmojiDO;
            // Unlike the paste tasks, this task creates no record, so the message's current
            // pasteEmojiDO is passed as it is.
            helper.revokeEmoji(foundEmoji, newItem, vo.getxTime());
            messageObject.pasteEmojiDO = newItem;
            AppHelper.executeSerial(new PasteEmojiTaskSuccess(this));
        } catch (IOException e) {
            AppHelper.executeSerial(new PasteEmojiTaskFailure(this, e));
        }
    }
}

/*
 * Runs on the compute executor. It makes sure the message has a paste record, empty apart from its
 * message id, asks the manager to paste the named emoji with the given flag, and stores the record
 * the manager returns on the message. Any exception goes to the callback through the failure
 * runnable and success goes through the success one, both queued with AppHelper.executeSerial.
 */
package im.valmeno.ui.message.facade.item;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.EmojiPasteManager;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.ui.message.model.MessageVO;

/**
 * Pastes an emoji given by name onto a message in the background and reports the result to the callback.
 */
class PasteEmojiTextTask implements Runnable {

    final PasteEmojiFacade facade;
    final MessageVO vo;
    final String text;
    /**
     * Carries isPasteAdd from the facade through to pasteEmojiByName.
     */
    final boolean flag;
    final SimpleCallback<PasteEmojiDO> callback;

    PasteEmojiTextTask(PasteEmojiFacade facade, MessageVO message, String text, boolean flag, SimpleCallback<PasteEmojiDO> callback) {
        this.facade = facade;
        this.vo = message;
        this.text = text;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (vo.pasteEmojiDO == null) {
                vo.pasteEmojiDO = new PasteEmojiDO();
                vo.pasteEmojiDO.setMsgId(vo.getMsgId());
            }
            PasteEmojiDO pasteEmojiDO = vo.pasteEmojiDO;
            EmojiPasteManager helper = facade.chatHelper;
            PasteEmojiDO newItem = helper.pasteEmojiByName(pasteEmojiDO, vo.messageDO, text, flag);
            // The returned record replaces the message's record, so the success runnable reports
            // the manager's result rather than the record that was passed in.
            vo.pasteEmojiDO = newItem;
            AppHelper.executeSerial(new PasteEmojiTextSuccess(this));
        } catch (Exception e) {
            AppHelper.executeSerial(new PasteEmojiTextFailure(this, e));
        }
    }
}

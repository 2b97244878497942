/*
 * Starts emoji paste work for one chat on the compute executor. Each public method wraps its
 * arguments in a task that keeps this facade so it can reach chatHelper, and the task reports back
 * to the callback through a success or failure runnable.
 */
package im.valmeno.ui.message.facade.item;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.EmojiPasteManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.ui.message.model.MessageVO;

public class PasteEmojiFacade {
    /**
     * Created once per facade for the chat; the tasks call into it from the executor.
     */
    EmojiPasteManager chatHelper;

    public PasteEmojiFacade(LanderContainer landerContext, ChatIDDO chatID) {
        MessageInfo.ChatType.getChatType(chatID.type);
        String groupId = chatID.id;
        chatHelper = new EmojiPasteManager(landerContext, chatID);
    }

    /**
     * Runs PasteEmojiTask, which calls revokeEmoji on the manager.
     */
    public void pasteEmoji(MessageVO message, PasteEmojiDO.Emoji emoji, SimpleCallback<PasteEmojiDO> callback) {
        AppHelper.executeCompute(new PasteEmojiTask(this, message, emoji, callback));
    }

    public void pasteEmojiSingle(MessageVO message, PasteEmojiDO.Emoji emoji, SimpleCallback<PasteEmojiDO> callback) {
        AppHelper.executeCompute(new PasteEmojiSingleTask(this, message, emoji, callback));
    }
    /**
     * isPasteAdd reaches pasteEmojiByName as the task's flag.
     */
    public void pasteEmojiText(MessageVO message, String emoji,boolean isPasteAdd, SimpleCallback<PasteEmojiDO> callback) {
        AppHelper.executeCompute(new PasteEmojiTextTask(this, message, emoji,isPasteAdd, callback));
    }
}

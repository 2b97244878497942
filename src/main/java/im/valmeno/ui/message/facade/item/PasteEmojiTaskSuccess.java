/*
 * Hands the message's paste record, read at run time, to PasteEmojiTask's callback.
 */
package im.valmeno.ui.message.facade.item;

class PasteEmojiTaskSuccess implements Runnable {
    final PasteEmojiTask task;

    PasteEmojiTaskSuccess(PasteEmojiTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSuccess(task.vo.pasteEmojiDO);
    }
}

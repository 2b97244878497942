/*
 * Gives PasteEmojiTextTask's callback the paste record that the task stored on the message.
 */
package im.valmeno.ui.message.facade.item;

class PasteEmojiTextSuccess implements Runnable {
    final PasteEmojiTextTask task;

    PasteEmojiTextSuccess(PasteEmojiTextTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSuccess(task.vo.pasteEmojiDO);
    }
}

/*
 * Passes the message's paste record, as it stands when this runs, to the task's callback.
 */
package im.valmeno.ui.message.facade.item;

class PasteEmojiSingleSuccess implements Runnable {
    final PasteEmojiSingleTask task;

    PasteEmojiSingleSuccess(PasteEmojiSingleTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSuccess(task.vo.pasteEmojiDO);
    }
}

/*
 * Passes whatever exception PasteEmojiTextTask caught, of any type, to that task's callback.
 */
package im.valmeno.ui.message.facade.item;

class PasteEmojiTextFailure implements Runnable {
    final PasteEmojiTextTask task;
    final Exception exception;

    PasteEmojiTextFailure(PasteEmojiTextTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.callback.onFailure(exception);
    }
}

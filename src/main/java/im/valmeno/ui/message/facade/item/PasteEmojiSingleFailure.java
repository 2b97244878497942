/*
 * Hands the exception caught in PasteEmojiSingleTask to that task's callback when
 * AppHelper.executeSerial runs it.
 */
package im.valmeno.ui.message.facade.item;

class PasteEmojiSingleFailure implements Runnable {
    final PasteEmojiSingleTask task;
    final Exception exception;

    PasteEmojiSingleFailure(PasteEmojiSingleTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.callback.onFailure(exception);
    }
}

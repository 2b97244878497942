/*
 * Delivers the IOException that PasteEmojiTask caught to that task's callback when the serial
 * executor runs it.
 */
package im.valmeno.ui.message.facade.item;

import java.io.IOException;

class PasteEmojiTaskFailure implements Runnable {
    final PasteEmojiTask task;
    final IOException exception;

    PasteEmojiTaskFailure(PasteEmojiTask task, IOException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.callback.onFailure(exception);
    }
}

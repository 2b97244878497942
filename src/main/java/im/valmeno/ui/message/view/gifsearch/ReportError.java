/*
 * Delivers a search failure, whose message carries the error code, to the task's callback.
 */
package im.valmeno.ui.message.view.gifsearch;

class ReportError implements Runnable {

    private final GifSearchTask task;
    private final Exception e;

    ReportError(GifSearchTask task, Exception e) {
        this.task = task;
        this.e = e;
    }

    public void run() {
        task.callback.onFailure(e);
    }

}

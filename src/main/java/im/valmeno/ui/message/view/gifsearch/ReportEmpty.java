/*
 * Reports an empty search page to the task's callback as a failure with message "-1".
 */
package im.valmeno.ui.message.view.gifsearch;

class ReportEmpty implements Runnable {

    private final GifSearchTask task;

    ReportEmpty(GifSearchTask task) {
        this.task = task;
    }
    public void run() {
        task.callback.onFailure(new Exception("-1"));
    }
}

/*
 * Records the task's keyword as the popup's last successful keyword, then reports success with a
 * null result.
 */
package im.valmeno.ui.message.view.gifsearch;

class ApplySuccess implements Runnable {

    private final GifSearchTask task;
    ApplySuccess(GifSearchTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        task.popup.lastKeyword = task.keyword;
        task.callback.onSuccess(null);
    }

}

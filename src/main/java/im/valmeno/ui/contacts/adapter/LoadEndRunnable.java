/*
 * Ends the popup's loading state on the main thread after a failed search.
 */
package im.valmeno.ui.contacts.adapter;

class LoadEndRunnable implements Runnable {
  final SearchTask task;

  LoadEndRunnable(SearchTask task) {
    this.task = task;
  }

  @Override public void run() {
    task.popWindow.loadEnd();
  }
}

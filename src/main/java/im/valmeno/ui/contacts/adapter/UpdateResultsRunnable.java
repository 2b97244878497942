/*
 * Applies a search result on the main thread: paging follows hasMore, the shared list is cleared
 * and refilled, and the adapter is notified.
 */
package im.valmeno.ui.contacts.adapter;

import im.valmeno.manager.search.modelv2.ContactsSearchResult;

class UpdateResultsRunnable implements Runnable {
  final SearchTask task;
  final ContactsSearchResult result;

  UpdateResultsRunnable(SearchTask task, ContactsSearchResult result) {
    this.task = task;
    this.result = result;
  }

  @Override public void run() {
    task.popWindow.lvSearch.setPullLoadEnable(result.hasMore);
    task.popWindow.results.clear();
    task.popWindow.results.addAll(result.contacts);
    task.popWindow.adapter.notifyDataSetChanged();
    // The count is read after the refill, so it equals the size of result.contacts.
    task.popWindow.setTvResult(task.keyword, task.popWindow.results.size());
  }
}

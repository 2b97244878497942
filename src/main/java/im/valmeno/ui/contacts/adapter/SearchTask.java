/*
 * Runs one search for a keyword off the main thread. It resets the popup's shared searchParams and
 * fetches a page, then posts UpdateResultsRunnable with the result, or LoadEndRunnable if any
 * exception is thrown.
 */
package im.valmeno.ui.contacts.adapter;

import android.app.Activity;

import im.valmeno.manager.search.modelv2.ContactsSearchResult;

class SearchTask implements Runnable {
  final SearchContactsPopWindow popWindow;
  final String keyword;

  SearchTask(SearchContactsPopWindow popWindow, String keyword) {
    this.popWindow = popWindow;
    this.keyword = keyword;
  }

  @Override
  public void run() {
    try {
      popWindow.searchParams.reset();
      ContactsSearchResult result = popWindow.accountService.searchContactsPage(keyword, popWindow.searchParams);
      ((Activity) popWindow.context).runOnUiThread(new UpdateResultsRunnable(this, result));
    } catch (Exception e) {
      ((Activity) popWindow.context).runOnUiThread(new LoadEndRunnable(this));
    }
  }
}

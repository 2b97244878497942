/*
 * Delivers a failed group-info lookup to the fetcher's callback, passing on the IOException that
 * GroupInfoFetcher caught.
 */
package im.valmeno.ui.channel.facade;

import java.io.IOException;

class GroupInfoErrorTask implements Runnable {

  final GroupInfoFetcher fetcher;
  final IOException exception;

  GroupInfoErrorTask(GroupInfoFetcher fetcher, IOException exception) {
    this.fetcher = fetcher;
    this.exception = exception;
  }

  public void run() {
    fetcher.callback.onFailure(exception);
  }
}

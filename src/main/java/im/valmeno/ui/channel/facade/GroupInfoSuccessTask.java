/*
 * Finishes a group-info lookup: an OK response stores its data as the joiner's groupInfo, which
 * the later join steps read, then reports success; otherwise the callback gets a plain Exception,
 * and code 46010 also shows the deleted-group toast.
 */
package im.valmeno.ui.channel.facade;

import im.valmeno.manager.channel.model.service.GroupBaseInfoSO;
import im.valmeno.qtui.widget.toast.QtToast;
import app.core.module.group.StringRes;

class GroupInfoSuccessTask implements Runnable {

  final GroupInfoFetcher fetcher;
  final GroupBaseInfoSO result;

  GroupInfoSuccessTask(GroupInfoFetcher fetcher, GroupBaseInfoSO result) {
    this.fetcher = fetcher;
    this.result = result;
  }

  public void run() {
    if (result != null && result.isOk()) {
      fetcher.joiner.groupInfo = result.data;
      fetcher.callback.onSuccess(result);
    } else {
      fetcher.callback.onFailure(new Exception());
      // 加入频道，需要弹出提示
      if(result != null && result.code == 46010){
        QtToast.showToast(fetcher.joiner.context, fetcher.joiner.context.getResources().getString(StringRes.group_join_deleted), 2000);
      }
    }
  }
}

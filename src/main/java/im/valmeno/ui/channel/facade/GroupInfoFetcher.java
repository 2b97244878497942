/*
 * Runs the group-info request for a ChannelJoiner and hands the outcome on through
 * AppHelper.executeSerial: GroupInfoSuccessTask for any returned response, GroupInfoErrorTask when
 * the repository throws IOException.
 */
package im.valmeno.ui.channel.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.channel.model.service.GroupBaseInfoSO;

import java.io.IOException;

class GroupInfoFetcher implements Runnable {
  final ChannelJoiner joiner;
  final SimpleCallback callback;

  GroupInfoFetcher(ChannelJoiner joiner, SimpleCallback callback) {
    this.joiner = joiner;
    this.callback = callback;
  }

  public void run() {
    try {
      // A public join (qrType 0) looks the group up by qrCode; every other type uses qrToken.
      String s = joiner.isPublicJoin() ? joiner.qrCode : joiner.qrToken;
      GroupBaseInfoSO groupBaseInfoSO = joiner.repository.getGroupBaseInfo(s, joiner.qrType);
      AppHelper.executeSerial(new GroupInfoSuccessTask(this, groupBaseInfoSO));
    } catch (IOException e) {
      e.printStackTrace();
      AppHelper.executeSerial(new GroupInfoErrorTask(this, e));
    }
  }
}

/*
 * Reacts to events on one lander container's bus by starting the matching contact syncs. When a
 * full data sync finishes, it runs enterprise sync and then the startup check. When an IM packet
 * arrives, it dispatches on the message class: friend, top-contact or enterprise sync through the
 * container's shared ContactHelper, or a PermissionManager update for executive messages. The
 * boolean results of the sync calls are not used.
 */
package app.meta;

import app.contact.impl.PermissionManager;

import app.sync.StartupCheck;
import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.event.FriendRelationAddEvent;
import im.valmeno.pluto.protocol.im.QtExecutiveAgreeMsg;
import im.valmeno.pluto.protocol.im.QtFriendAgreeMsg;
import im.valmeno.pluto.protocol.im.QtFriendDeleteMsg;
import im.valmeno.pluto.protocol.iq.QtEnterpriseDisbandNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseJoinNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseKickNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtExecutiveApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtExecutiveAuthorizationIQ;
import im.valmeno.pluto.protocol.iq.QtFriendGroupMoveIQ;
import im.valmeno.pluto.protocol.iq.QtFriendGroupOperationIQ;
import im.valmeno.pluto.protocol.iq.QtTopContactsGroupMoveIQ;
import im.valmeno.pluto.protocol.iq.QtTopContactsGroupOperationIQ;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyncListener {
  /**
   * The container whose ContactHelper, PermissionManager and bus every handler uses.
   */
  private LanderContainer lander;

  public SyncListener(LanderContainer lander) {
    this.lander = lander;
  }

  /**
   * ASYNC mode runs the handler on a separate pool thread, so the syncs never run on the posting
   * thread. The startup check starts only after syncEnterprise returns.
   */
  @Subscribe(threadMode = ThreadMode.ASYNC)
  public void onDataSyncOverEvent(SyncOverEvent syncOverEvent) {
    ContactHelper contactHelper = ContactHelper.getInstance(lander);
    contactHelper.syncEnterprise();

    StartupCheck check = new StartupCheck(lander);
    check.check();
  }


  /**
   * BACKGROUND mode keeps the syncs off the main thread. Each packet matches at most one branch,
   * and other message types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onReceiverPacket(ReceiveIMEvent receiveIMEvent) {
    // 好友同步
    if (receiveIMEvent.message instanceof QtFriendAgreeMsg) {
      // The FriendRelationAddEvent carrying the target account id is posted before the friend sync
      // starts.
      lander.getBus().post(new FriendRelationAddEvent(((QtFriendAgreeMsg) receiveIMEvent.message).getMsg().getTargetAid()));
      ContactHelper.getInstance(lander).syncFriends();
    } else if (receiveIMEvent.message instanceof QtFriendDeleteMsg) {
      // A deletion refreshes the friend list and then the top-contact list, one after the other.
      ContactHelper.getInstance(lander).syncFriends();
      ContactHelper.getInstance(lander).syncTopContacts();
    } else if (receiveIMEvent.message instanceof QtFriendGroupMoveIQ) {
      ContactHelper.getInstance(lander).syncFriends();
    } else if (receiveIMEvent.message instanceof QtFriendGroupOperationIQ) {
      ContactHelper.getInstance(lander).syncFriends();
    } else if (receiveIMEvent.message instanceof QtTopContactsGroupMoveIQ) {
      ContactHelper.getInstance(lander).syncTopContacts();
    } else if (receiveIMEvent.message instanceof QtTopContactsGroupOperationIQ) {
      ContactHelper.getInstance(lander).syncTopContacts();
    } else if (receiveIMEvent.message instanceof QtEnterpriseKickNotifyIQ) {
      ContactHelper.getInstance(lander).syncEnterprise();
    } else if (receiveIMEvent.message instanceof QtEnterpriseDisbandNotifyIQ) {
      ContactHelper.getInstance(lander).syncEnterprise();
    } else if (receiveIMEvent.message instanceof QtEnterpriseJoinNotifyIQ) {
      ContactHelper.getInstance(lander).syncEnterprise();
    }else if (receiveIMEvent.message instanceof QtExecutiveAgreeMsg){
      QtExecutiveAgreeMsg msg = (QtExecutiveAgreeMsg) receiveIMEvent.message;
      LogUtils.logDebug("收到会话申请同意：CMD = "+msg.getCmd() +"opAid = "
              +msg.getMsg().getOpAid()+";opName = "+msg.getMsg().getOpName()
              +";当前用户ID："+lander.getId());
      // Sets the permission state of the operating account to 2, the same value the authorization
      // branch below uses.
      PermissionManager.getInstance(lander).updatePermissionState(msg.getMsg().getOpAid(),2);
    }else if (receiveIMEvent.message instanceof QtExecutiveApplicationIQ){
      QtExecutiveApplicationIQ  msg = (QtExecutiveApplicationIQ) receiveIMEvent.message;
      // An application is only logged; no state changes here.
      LogUtils.logDebug("会话申请IQ:操作者名字："+msg.getMsg().getOpName()+"，目标Id："+msg.getMsg().getOpAid());
    }else if (receiveIMEvent.message instanceof QtExecutiveAuthorizationIQ){
      QtExecutiveAuthorizationIQ  msg = (QtExecutiveAuthorizationIQ) receiveIMEvent.message;
      String accountId = msg.getMsg().getOpAid();
      LogUtils.logDebug("高管ID："+accountId+";当前用户ID："+lander.getId());
      PermissionManager.getInstance(lander).updatePermissionState(accountId,2);
    }
  }
}

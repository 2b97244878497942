/*
 * Joins a channel from a QR code in two steps that share this object's fields. setJoinParams
 * stores the code, token and type, and join then fetches the group's base info through
 * GroupInfoFetcher, whose success task stores it in groupInfo. joinInBackground binds the QR code
 * through GroupRepository and, through AppHelper.executeSerial, saves the membership locally and
 * opens the channel chat or shows an error toast, then calls the caller's callback. A successful
 * join must come first, because the success path and the 40027 path both read groupInfo.channelId.
 */
package im.valmeno.ui.channel.facade;

import android.app.Activity;
import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.channel.ChannelMemberAddEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.channel.model.service.GroupBaseInfoSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.views.ErrorMessages;
import app.channel.group.GroupRepository;
import app.core.module.group.StringRes;

import java.io.IOException;
import java.util.Collections;

public class ChannelJoiner {

  private LanderContainer session;
  /**
   * Must be an Activity whenever a chat is opened, because openChannelChat casts it.
   */
  Context context;

  public ChannelJoiner(LanderContainer session, Context context) {
    this.session = session;
    this.context = context;

    repository = GroupRepository.getInstance(session);
  }

  /**
   * Filled in by GroupInfoSuccessTask; its channelId is used both to open the chat and to save the
   * local member.
   */
  public GroupBaseInfoSO.GroupBaseInfo groupInfo;
  public String qrCode;
  public String qrToken;
  public int qrType;
  GroupRepository repository;

  /**
   * 请求获取群基础信息
   *
   * @param callback 获取群基础信息请求的回调
   */
  private void loadGroupInfo(final SimpleCallback<BaseNewSO> callback) {
    AppHelper.executeCompute(new GroupInfoFetcher(this, callback));
  }

  public void joinInBackground(final SimpleCallback<BaseNewSO> callback) {
    AppHelper.executeCompute(new Runnable() {
      public void run() {
        BaseNewSO response = null;
        try {
          response = repository.bindQrCode(qrCode, qrToken, 2, qrType);
          final BaseNewSO finalResponse = response;
          // onJoinResult runs before the callback, so membership is saved and the chat opened
          // first; the callback still gets the response when it is not OK. An IOException is only
          // printed, and neither step runs.
          AppHelper.executeSerial(new Runnable() {
            public void run() {
              onJoinResult(finalResponse);
              callback.onSuccess(finalResponse);
            }
          });
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 加群错误处理，错误码为40027时打开频道会话，其他错误码统一提示
   *
   * @param response 加群结果参数
   */
  private void handleJoinError(BaseNewSO response) {
    // 40027 opens the chat just as a success does, but without saving local membership.
    if (response.getCode() == 40027) {
      openChannelChat();
    } else {
      showJoinError(response.getCode());
    }
  }

  /**
   * 设置加群过程中需要用到的参数
   *
   * @param qrCode 二维码
   * @param qrToken 验证token
   * @param qrType 二维码类型
   */
  public void setJoinParams(String qrCode, String qrToken, int qrType) {
    this.qrCode = qrCode;
    this.qrToken = qrToken;
    this.qrType = qrType;
  }

  /**
   * 打开频道会话详情
   */
  private void openChannelChat() {
    RouteBuilder route = RouteBuilder.of((Activity) context, "/message/chat/channel");
    route.putString("id", groupInfo.channelId);
    route.navigate();
  }

  /**
   * 是否公开频道
   */
  public boolean isPublicJoin() {
    return qrType == 0;
  }

  /**
   * 加入群的入口
   */
  public void join(final SimpleCallback<BaseNewSO> callback) {
    loadGroupInfo(callback);
  }

  /**
   * 加入群聊结果
   *
   * @param response 加群结果参数
   */
  private void onJoinResult(BaseNewSO response) {
    // A null response does nothing here; an OK one saves membership and opens the chat, and any
    // other goes to handleJoinError.
    if (response != null && response.isOk()) {
      addMemberLocally(groupInfo.channelId);
      openChannelChat();
    } else if (response != null) {
      handleJoinError(response);
    }
  }

  /**
   * Mirrors the join locally: saves a member row for the current account and a GroupDTO marked
   * joined and not archived, then posts GroupUpdateEvent and ChannelMemberAddEvent on the session
   * bus so listeners refresh.
   */
  private void addMemberLocally(String groupId) {
    GroupMemberDTO groupMemberDTO = new GroupMemberDTO();
    groupMemberDTO.setAccountId(session.getId());
    groupMemberDTO.setGroupId(groupId);
    groupMemberDTO.setJoinTime(String.valueOf(AppHelper.getCurrentTime()));
    repository.saveMember(groupMemberDTO);

    GroupDTO group = new GroupDTO();
    group.id = groupId;
    group.isArchived = false;
    group.isJoin = true;
    // Incremented from the new object's own value, not from the stored group's count.
    group.memberCount++;
    repository.saveGroup(group);

    GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(group);
    session.getBus().post(groupUpdateEvent);


    ChannelMemberAddEvent addEvent = new ChannelMemberAddEvent(group.id, Collections.singletonList(session.getId()));
    session.getBus().post(addEvent);
  }

  /**
   * 展示加入群聊的各结果的提示信息
   *
   * @param errorCode 加群结果的错误码
   */
  private void showJoinError(int errorCode) {
    switch (errorCode) {
      case 40024:  //非有效的组织成员
        QtToast.showToastTime(context, StringRes.group_join_not_in_enterprise, 3000);
        break;
      case 42010:  //二维码过期
        QtToast.showToastTime(context, StringRes.group_join_qr_code_expire, 3000);
        break;
      case 45005:  //超出频道成员上限
        QtToast.showToastTime(context, StringRes.group_detail_memeber_reached_upper_limit, 3000);
        break;
      case 46010:  //已删除的频道
        QtToast.showToastTime(context, StringRes.group_join_deleted, 3000);
        break;
      case 50009:  //频道已被归档
        QtToast.showToastTime(context, StringRes.group_join_archived, 3000);
        break;
      // Codes without a dedicated string fall back to the ErrorMessages text for that code, with
      // the same 3000 duration.
      default:
        QtToast.showToastTime(context, ErrorMessages.getMessage(errorCode), 3000);
    }
  }
}

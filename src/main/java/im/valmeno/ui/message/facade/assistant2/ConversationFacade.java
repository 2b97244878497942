/*
 * Holds the behaviour shared by the assistant2 chat facades. The constructor takes the chat key
 * from the route's id, resolves the group and enterprise services, checks msgTime and stores
 * msgId. msgId then anchors getPosition and remote loading, while loadMessageHistory pages from
 * the newest loaded entry of the inherited messageList. Subclasses fix the chat type and build
 * messageDao, and openChatPage and exitChat use that type to route to the matching chat screen.
 * Forward, recall, avatar and nickname display are all switched off here.
 */
package im.valmeno.ui.message.facade.assistant2;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.io.IOException;
import java.util.List;

public abstract class ConversationFacade extends BaseChatFacade {

    private GroupService groupService;
    private EnterpriseService enterpriseService2;

    public ConversationFacade(Activity activity, Landable landable, RouteRequest request) {
        super(landable.getLander(), request.getString("id"));
        this.activity = activity;
        this.groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        this.enterpriseService2 = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);
        // parsed only to reject a malformed msgTime; the value is not kept
        Long.parseLong(request.getString("msgTime"));
        // Long.valueOf throws NumberFormatException when msgId is missing or not numeric, so the
        // facade cannot be built without a usable message id.
        this.msgId = Long.valueOf(request.getString("msgId"));
    }

    public Long msgId;

    public int getPosition() {
        // A probe entry carrying only msgId is searched for. indexOf gives -1 when no entry of
        // messageList equals it, and whether one does rests on how MessageVO defines equality.
        MessageVO mm = new MessageVO();
        MessageDO msgDO = new MessageDO();
        msgDO.setMsgId(msgId);
        mm.messageDO = msgDO;
        int position = messageList.indexOf(mm);
        LogUtils.logDebug("position=" + position);
        return position;
    }

    public boolean isTopChat() {
        return getChatDataManager().isTop();
    }

    public void openChatPage() {
        // Each supported chat type maps to one route with the chat key as id. App and media share
        // the service route, and any other type navigates nowhere.
        if (MessageInfo.ChatType.chat.equals(getChatType())) {
            RouteBuilder builder = RouteBuilder.of("/message/chat/single");
            builder.putString("id", chatKey);
            builder.navigate();
        } else if (MessageInfo.ChatType.channel.equals(getChatType())) {
            RouteBuilder builder = RouteBuilder.of("/message/chat/channel");
            builder.putString("id", chatKey);
            builder.navigate();
        } else if (MessageInfo.ChatType.app.equals(getChatType()) || MessageInfo.ChatType.media.equals(getChatType())) {
            RouteBuilder builder = RouteBuilder.of("/message/chat/service");
            builder.putString("id", chatKey);
            builder.navigate();
        } else if (MessageInfo.ChatType.manager.equals(getChatType())) {
            RouteBuilder builder = RouteBuilder.of("/message/chat/managebox");
            builder.putString("id", chatKey);
            builder.navigate();
        }
    }

    public boolean allowForward() {
        return false;
    }

    @Override
    public boolean canRecall() {
        return false;
    }

    @Override
    public boolean isRecallAllowed() {
        return false;
    }

    public boolean showAvatar() {
        return false;
    }

    public void exitChat() {
        // The chat page is opened before finishing, so the fade transition covers the switch. When
        // openChatPage routes nowhere, the activity still finishes.
        openChatPage();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    public void loadMessageHistory(final LoadCallback callback) {
        // The anchor is read on the caller's thread before the task is queued, and an empty list
        // gives a null anchor. Both callbacks are invoked from inside the task, on whatever thread
        // executeCompute runs it.
        final MessageVO lastMessage = (messageList.size() > 0) ? (MessageVO) (messageList.get(messageList.size() - 1)) : null;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<MessageVO> msgs = loadHistory(lastMessage, true);
                    callback.onLoadSuccess(msgs);

                } catch (IOException e) {
                    LogUtils.logException(e);
                    callback.onLoadError("loadMessag faile", e);
                }
            }
        });
    }

    public void registerCallback(LoadCallback callback) {
        // Remote loading is keyed on the msgId taken from the route, not on the loaded list.
        getMessageLoader().loadRemoteMessages(msgId, callback);
    }

    public String getEnterpriseName(String enterpriseId) {
        String name = "";
        // A null or empty id, a DbException or an unknown enterprise all yield the empty string.
        if (!TextUtils.isEmpty(enterpriseId)) {
            EnterpriseDO enterprise = null;
            try {
                enterprise = enterpriseService2.getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (enterprise != null) {
                name = enterprise.name;
            }
        }
        return name;
    }

    public boolean showNickname() {
        return false;
    }

    public void joinGroup(final SimpleCallback<Object> callback) throws IOException {
        // The join request runs on the calling thread. Code 0 reports success with an empty
        // string, and any other code fails with the whole server response wrapped. An IOException
        // skips the callback and reaches the caller.
        BaseNewSO baseSO = groupService.joinGroup(chatKey);
        if (baseSO.code == 0) {
            callback.onSuccess("");
        } else {
            callback.onFailure(new APIServerException(baseSO));
        }
    }
}

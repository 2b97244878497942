/*
 * Backs a one-to-one chat whose peer account id is chatKey. On top of the base chat facade it adds
 * loading the peer account, reminder prompts, executive permission checks and online status. The
 * constructor builds the message DAO and chat id, and resolves the contact, friend, top-contact
 * and executive services through QtRouter for the container's id. Load and fetch calls fill
 * peerAccount, permission and onlineStatus, which the other methods read, so shouldRemind and
 * addTopContact need a peer account loaded first. Async methods run their work through
 * ThreadUtils.postAsyncIfMain and report through MainThreadCallback wrappers around the caller's
 * callback.
 */
package im.valmeno.ui.message.facade.chat;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.ChatInfoManager;
import im.valmeno.manager.msg.chat.NotifyMessageFactory;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.ExecutivesService;
import im.valmeno.sdk.contact.service.FriendsService;
import im.valmeno.sdk.contact.service.TopContactsService;
import im.valmeno.ui.message.event.StrongRemindEvent;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.UserSenderVO;
import im.valmeno.ui.message.model.sender.AccountSenderVO;
import im.valmeno.views.ErrorMessages;
import app.device.status.OnlineStatusFetcher;
import app.emoji.ios9.StringIds;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ApplyChatFacade extends BaseChatFacade {

    /**
     * Volatile because loadAccount, fetchAccountFromServer and updateAccount may set it on a
     * different thread from the one that reads it. It stays null until one of them succeeds.
     */
    volatile AccountDO peerAccount;
    ChatIDDO chatIdDO;
    /**
     * Holds the last status from fetchOnlineStatus and is written on that method's worker thread.
     * It is 0 before any fetch and when the server returns no entry.
     */
    public int onlineStatus = 0;
    private TopContactsService topContactsService;
    private FriendsService friendsService;
    private ExecutivesService executivesService;
    private ContactService contactService;
    /**
     * Cached by fetchPermission, fetchPermissionAsync or setPermission. resetPermissionSent does
     * nothing while it is null.
     */
    private ExecutivePermissionDO permission;

    public ApplyChatFacade(LanderContainer container, String chatKey) {
        super(container, chatKey);
        // The DAO is scoped to this peer's id and the single-chat type. getChatType returns a
        // constant, so calling it here does not depend on any field of this class.
        MessageDao.MessageDaoBuilder b = MessageDao.newBuilder(container);
        b.setObjectId(chatKey);
        b.setChatType(getChatType());
        PasteEmojiDao.newBuilder(messageDao = b.build()).build();

        chatIdDO = ChatIDDO.newBuilder(chatKey, getChatType().name()).build();
        executivesService = QtRouter.getInstance().navigation(container.getId(), ExecutivesService.class);
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        topContactsService = QtRouter.getInstance().navigation(container.getId(),
                TopContactsService.class);
        friendsService = QtRouter.getInstance().navigation(container.getId(), FriendsService.class);
    }


    private void resetPermissionSent() {
        try {
            if (permission != null) {
                // Stores canSend as 2 through the executive service. A DbException is only
                // printed, and the in-memory value stays changed.
                permission.canSend = 2;
                executivesService.updatePermission(permission);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void markChatRead() {
        // Each call adds one to the stored chatted count, which shouldRemind compares with 3.
        ChatInfoManager.getInstance(lander).increaseChatedCount(getChatIdDO().getChatId());
    }

    public void clearHistory() {
        messageList.clear();
    }

    public void loadAccount() throws IOException {

        try {
            // The local lookup runs first. An IOException there is printed and control falls
            // through to the server. A null server answer is thrown as IOException, so a normal
            // return leaves peerAccount set.
            peerAccount = contactService.getAccountById(chatKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (peerAccount == null) {
            peerAccount = contactService.getAccountByIdFromServer(chatKey);
            if (peerAccount == null) {
                throw new IOException("getAccountByIdFromServer return null.");
            }
            loaded = true;
        }
    }

    public MessageDO<NotifyDetail> getNotifyMessage() {
        // Builds a send-apply notify message for this chat's id through a NotifyMessageFactory
        // over the chat data manager.
        return new NotifyMessageFactory(getChatDataManager()).createSendApplyMsg(chatIdDO.id);
    }

    public boolean shouldRemind() {

        try {
            ChatInfoDO chatInfo = ChatInfoDO.find(lander, getChatIdDO().getChatId());
            if (null != chatInfo) {
                // Reminds only when the chat count is at least 3, the reminder was not dismissed,
                // the peer is not a top contact, and the peer is a colleague or friend. For
                // example, count 3 with a colleague peer gives true, and count 2 gives false. This
                // line reads peerAccount.id. A missing chat record or a DbException gives false.
                if (chatInfo.chatedCount >= 3 && !chatInfo.ignoreReminder
                        && !topContactsService.isTopContact(peerAccount.id)) {
                    return peerAccount.isColleague || friendsService.isFriend(peerAccount.id);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isStrongReminder() {
        // Both flag getters read the chat data manager's cached chat info.
        return getChatDataManager().getChatInfo().isStrongReminder;
    }

    public boolean isTop() {
        return getChatDataManager().getChatInfo().isTop;
    }

    public boolean fetchAccountFromServer() {
        try {
            List<AccountDO> accountDOList = contactService
                    .getAccountByIdsFromServer(Arrays.asList(chatKey));
            // Succeeds only when the list's first entry is non-null. Otherwise peerAccount keeps
            // its old value and false is returned, which also happens on IOException.
            if (accountDOList != null && accountDOList.size() > 0) {
                AccountDO accountDO = accountDOList.get(0);
                if (accountDO != null) {
                    peerAccount = accountDO;
                    return true;
                }
                LogUtils.logDebug("accountDOList.get(0)==null");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void ignoreReminder() {
        try {
            ChatInfoDO chatInfo = ChatInfoDO.find(lander, getChatIdDO().getChatId());
            // Persists the flag so later shouldRemind calls return false for this chat.
            chatInfo.ignoreReminder = true;
            chatInfo.saveOrUpdate(lander);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void applyPermission(String permissionId) {
        if (permissionId == null) {
            return;
        }
        try {
            BaseNewSO so = executivesService.applyPermission(permissionId);
            // A null or not-ok response is raised as APIServerException, carrying the response
            // when there is one. Success shows the sent toast, and an IOException shows an error
            // toast built by ErrorMessages.
            if (so == null || !so.isOk()) {
                if (so != null) {
                    throw new APIServerException(so);
                } else {
                    throw new APIServerException("");
                }

            } else {
                showSentToast(lander.getContext());
            }
        } catch (IOException e) {
            e.printStackTrace();
            showErrorToast(lander.getContext(), e);
        }
    }

    public AccountDO getPeerAccount() {
        return peerAccount;
    }

    public ExecutivePermissionDO fetchPermission() {
        // The own chat or the system chat gets the default permission for the current id and
        // leaves the cached field alone. Otherwise the service answer is cached and returned, and
        // an IOException returns null with the cache unchanged.
        if (lander.getId().equals(chatKey) || TextUtils.equals("system", chatKey)) {
            return ExecutivePermissionDO.getDefaultPermission(lander.getId());
        }
        try {
            permission = executivesService.getPermissionById(chatKey);
            return permission;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void fetchPermissionAsync(final SimpleCallback<ExecutivePermissionDO> callback) {
        final MainThreadCallback<ExecutivePermissionDO> mainCallback = new MainThreadCallback<ExecutivePermissionDO>(callback);

        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                LogUtils.logDebug("通过接口获取会话权限，Id = " + chatKey);
                // On the worker thread, a non-null answer replaces the cached permission before
                // onSuccess runs. A null answer leaves the cache alone and reports an
                // APIServerException through onFailure.
                ExecutivePermissionDO pmt = executivesService.getPermissionFromService(chatKey);
                if (pmt != null) {
                    permission = pmt;
                    mainCallback.onSuccess(pmt);
                } else {
                    mainCallback.onFailure(new APIServerException("获取高管权限失败！"));
                }
            }
        });
    }

    public ExecutivePermissionDO getPermission() {
        return permission;
    }


    public void fetchOnlineStatus(final SimpleCallback<Integer> callback) {

        final MainThreadCallback<Integer> mainCallback = new MainThreadCallback<Integer>(callback);

        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    List<UserOnlineStatusVO> statusVO = OnlineStatusFetcher.getInstance(lander).fetchOnlineStatuses(Arrays.asList(chatKey));
                    // An empty result reports 0; otherwise the first entry's status is reported.
                    // An IOException still calls onSuccess, with whatever onlineStatus held
                    // before.
                    if (statusVO.isEmpty()) {
                        onlineStatus = 0;
                        mainCallback.onSuccess(onlineStatus);
                    } else {
                        onlineStatus = statusVO.get(0).status;
                        mainCallback.onSuccess(onlineStatus);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mainCallback.onSuccess(onlineStatus);
                }
            }
        });

    }

    @Override
    public boolean appendIfVisible(MessageVO messageVO) {

        // Applies when isDisplayable rejects the incoming message and the list is not empty. The
        // last item is examined before the base class appends.
        if (!isDisplayable(messageVO.messageDO) && messageList.size() > 0) {
            MessageVO vo = messageList.get(messageList.size() - 1);
            NotifyDetail notificationMessage = null;
            if (vo.getDetail() instanceof NotifyDetail) {
                notificationMessage = (NotifyDetail) vo.getDetail();
            }
            if (notificationMessage != null
                    && "sendApplyConversation".equals(notificationMessage.getString("tag"))) {
                // drop the pending apply notice and update the stored permission
                messageList.remove(vo);
                resetPermissionSent();
            }
        }
        return super.appendIfVisible(messageVO);
    }

    @Override
    public ChatIDDO getChatIdDO() {
        return chatIdDO;
    }


    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.chat;
    }

    @Override
    public boolean isSingleChat() {
        return true;
    }

    @Override
    public boolean isSystemChat() {
        return false;
    }

    @Override
    public boolean isGroupChat() {
        return false;
    }

    /** The session id the recall manager is made with: the peer's account id. */
    @Override
    public String getChatName() {
        return chatKey;
    }

    @Override
    public boolean isLoadable() {
        return true;
    }

    @Override
    public String getChatKey() {
        return this.chatKey;
    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        // The peer's id maps to the loaded peerAccount and falls through to a contact lookup if no
        // peer is loaded yet. chatId maps to getAccount(). Any other id goes to the lookup, and a
        // failed or empty lookup gives null.
        if (chatKey.equals(senderId)) {
            if (peerAccount != null) {
                return UserSenderVO.newInstance(peerAccount);
            }
        } else if (chatId.equals(senderId)) {
            return UserSenderVO.newInstance(getAccount());
        }

        AccountDO account = null;
        try {
            account = contactService.getAccountById(senderId);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (account != null) {
            return UserSenderVO.newInstance(account);
        }

        return null;
    }

    public void addTopContact(final SimpleCallback<AccountDO> callback) {

        final MainThreadCallback<AccountDO> mainCallback = new MainThreadCallback<AccountDO>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    // The callback gets onSuccess with the peer only when the response code is 0.
                    // An IOException goes to onFailure.
                    if (topContactsService.addTopContacts(peerAccount.id).code == 0) {
                        mainCallback.onSuccess(peerAccount);
                    }
                } catch (IOException e) {
                    mainCallback.onFailure(e);
                }
            }
        });

    }

    public void setTop(Boolean isTop) {
        getChatDataManager().updateChatInfo(isTop);
    }

    public void setStrongReminder(Boolean isStrongRemind) {
        // The cached flag changes and StrongRemindEvent is posted on the bus only when
        // refreshChatInfo reports success.
        if (getChatDataManager().refreshChatInfo(isStrongRemind)) {
            getChatDataManager().getChatInfo().isStrongReminder = isStrongRemind;
            lander.getBus().post(new StrongRemindEvent(isStrongRemind));
        }
    }

    public boolean updateAccount(final AccountDO account) {
        // Accepts an account equal to the current peer, or any account whose id is chatKey while
        // no peer is loaded. For example, a null peer with account.id equal to chatKey stores the
        // account and returns true, while another user's account returns false.
        if (account.equals(peerAccount) || peerAccount == null && account.id.equals(chatKey)) {

            this.peerAccount = account;
            LogUtils.logDebug("medalId:" + peerAccount.medal);
            AccountSenderVO sender = new AccountSenderVO(account);
            // Every message that isDisplayable rejects gets the same AccountSenderVO under the
            // senderInfo tag.
            for (MessageVO messageVO : messageList) {
                if (!isDisplayable(messageVO.messageDO)) {
                    messageVO.setTag("senderInfo", sender);
                }
            }
            return true;
        }

        return false;
    }

    public void setPermission(ExecutivePermissionDO permission) {
        this.permission = permission;
    }


    private void showErrorToast(final Context mContext, final IOException e) {
        // Both toast helpers post to the main thread, so applyPermission can call them from a
        // worker thread.
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                QtToast.showToast(mContext, ErrorMessages.getErrorMessage(e));
            }
        });
    }

    private void showSentToast(final Context mContext) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                QtToast.showToast(mContext, StringIds.chat_item_notify_apply_conversation_has_been_sent);
            }
        });
    }
}

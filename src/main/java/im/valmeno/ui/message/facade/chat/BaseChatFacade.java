/*
 * Drives one conversation screen. It keeps the ordered list of MessageVO items shown to the user
 * and builds each kind of outgoing message: text, reference, expression, voice, image, video,
 * file, WPS, BiDa and forwards. A new message is appended to that list at once, while ChatSession
 * sends it on a background thread. Per-type work goes to item facades that are created on first
 * use and receive this object. The MessageLoader registers this object as its creator and filter,
 * pages history in, and passes each parsed or loaded item through tagErrorCode. Deleting and
 * recalling update the message DAO, the recent-chat record and the lander's event bus. Dialogs and
 * toasts read the activity set by attach and cleared by detachActivity.
 */
package im.valmeno.ui.message.facade.chat;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.VideoStatisticsUtil;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.FileRecordManager;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.MessageLoader;
import im.valmeno.manager.msg.receive.delete.HttpSyncClient;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.detail.ExpressionDetail;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.event.DisableForwardMoreMsgEvent;
import im.valmeno.ui.message.facade.ForwardSelection;
import im.valmeno.ui.message.facade.MessageBoxFacade;
import im.valmeno.ui.message.facade.MessageBuilder;
import im.valmeno.ui.message.facade.MessageFavoritesFacade;
import im.valmeno.ui.message.facade.item.BiDaItemFacade;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.facade.item.ExpressionMessageFacade;
import im.valmeno.ui.message.facade.item.FileMessageFacade;
import im.valmeno.ui.message.facade.item.GifExpressionFacade;
import im.valmeno.ui.message.facade.item.ImageMessageFacade;
import im.valmeno.ui.message.facade.item.ImgTextForwardFacade;
import im.valmeno.ui.message.facade.item.PasteEmojiFacade;
import im.valmeno.ui.message.facade.item.VideoMessageHelper;
import im.valmeno.ui.message.facade.item.VoiceFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.AccountLinkSpan;
import im.valmeno.views.ui.chooseimage.PictureModel;
import app.contact.impl.AccountHelper;
import app.emoji.ios9.StringIds;
import app.message.notice.AtSpanHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base for concrete chat kinds, which supply getChatType and isGroupChat. It is handed to
 * the item facades as their ChatItemFacade, and to the MessageLoader as both its MessageCreator
 * and its MessageFilter.
 */
public abstract class BaseChatFacade implements ChatItemFacade, MessageLoader.MessageCreator<MessageVO>, MessageLoader.MessageFilter {
    /**
     * Returns the ChatSession resolved in the constructor from the chat key, the chat type and the
     * domain id.
     */
    public ChatSession getChatDataManager() {
        return this.chatDataManager;
    }

    /**
     * Gives raw access to the same lander container that getLander returns.
     */
    @Deprecated
    public Landable getLanderField() {
        return this.lander;
    }

    /**
     * Delegates to the DraftHolder built in the constructor and returns its array unchanged.
     */
    public Object[] getChatArgs() {
        return this.draftSaver.takeDraft();
    }


    /**
     * Cache filled on the first isEnterpriseMember call. It stays null when that lookup throws, so
     * the next call tries again.
     */
    List<EnterpriseDO> enterpriseList;
    /**
     * Event payload that pairs a chat id with a message. It has no constructor, so callers set
     * both public fields directly.
     */
    public static class HiddenMessageEvent {
        public String chatId;
        public MessageVO message;
    }

    /**
     * Posted on the lander bus by deleteMessage, carrying the chat key and the item that was
     * removed.
     */
    public static class DeleteMessageEvent {
        public String chatId;
        public MessageVO message;

        public DeleteMessageEvent(String chatId, MessageVO message) {
            this.chatId = chatId;
            this.message = message;
        }
    }

    protected ImgTextForwardFacade topicShareFacade;
    /**
     * Created on first use with this facade as owner. sendMessage uses it to retry topicShare
     * messages.
     */
    public ImgTextForwardFacade getTopicShareFacade() {
        if (topicShareFacade == null) {
            topicShareFacade = new ImgTextForwardFacade(this);
        }
        return topicShareFacade;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    /**
     * Nothing in this class assigns it, yet getChatIdDO, deleteMessage and getBiDaFacade
     * dereference it. It must therefore be set before any of those runs.
     */
    protected MessageDao messageDao;

    /**
     * Built on first use from the DAO's chat id record, so messageDao must already be set.
     * Registering this object as creator and filter makes the loader call back into create,
     * onFilterParsed and onFilterLoaded. fileManager is assigned only here, so tagErrorCode
     * depends on this method having run at least once.
     */
    public MessageLoader<MessageVO> getMessageLoader() {
        if (messageLoader == null) {
            messageLoader = new MessageLoader<>(lander, getChatIdDO());
            messageLoader.setCreator(this);
            messageLoader.setFilter(this);
            fileManager = FileRecordManager.getInstance(lander);
        }
        return messageLoader;
    }

    private MessageLoader<MessageVO> messageLoader;

    protected RecallMessageManager recallManager;
    /**
     * Created on first use with the chat type, the chat name (the chat key) and an empty final
     * argument. canRecall and recallMessage share the instance.
     */
    public RecallMessageManager getRecallManager() {
        if (recallManager == null) {
            recallManager = new RecallMessageManager(lander, getChatType(), getChatName(), "");
        }
        return recallManager;
    }
    protected ChatSession chatDataManager;
    /**
     * Can return null when the conversation has no recent-chat record; the callers here check for
     * that where they need to.
     */
    public RecentDO getRecent() {
        return chatDataManager.getRecentChat();
    }

    protected RecentChatManager recentManager;

    /**
     * Cached from the session on the first call, so later calls skip the session lookup.
     */
    public RecentChatManager getRecentManager() {
        if (recentManager == null) {
            recentManager = getChatDataManager().getRecentManager();
        }
        return recentManager;
    }


    /**
     * A start of 0 means findPreviousMessage skips nothing. The result is the newest in-memory
     * item for which isNotifyMessage is true, or null when there is none.
     */
    protected MessageVO getLatestMessage() {
        return findPreviousMessage(0L, 0L);
    }

    protected Activity activity;
    /**
     * Index 0 holds the oldest loaded item, which loadMessages pages backward from. New messages
     * are placed with addToLast. The comparator is installed in the constructor.
     */
    public final QtList<MessageVO> messageList = new QtList<>();
    /**
     * Assigned in getMessageLoader and read by tagErrorCode.
     */
    protected FileRecordManager fileManager;
    private ContactService contactService;
    /**
     * Holds the lander's own id rather than the conversation key, which lives in chatKey. Sender
     * checks in isSelfMessage and isFromThisChat compare against it.
     */
    protected String chatId;
    private EnterpriseService enterpriseService;
    protected MsgManager2 messageManager;
    public AccountDO account;
    public String chatKey;
    protected LanderContainer lander;
    /**
     * Taken from the chat info at construction, or 0 when the session has no chat info.
     */
    Long firstUnreadId;
    public boolean loaded = false;

    /**
     * Opens the chat with no domain id, so the session is looked up with a null domain.
     */
    public BaseChatFacade(LanderContainer lander, String chatId) {
        this(lander, chatId, null);
    }

    /**
     * Returns the lander id that the constructor stored in chatId.
     */
    public String getSelfId() {
        return chatId;
    }

    /**
     * Looks up the account whose id is getChatId, the lander id, once and keeps it. An IOException
     * is printed and null is returned, so a later call retries the lookup.
     */
    public AccountDO getAccount() {
        if (account == null) {
            try {
                account = contactService.getAccountById(getChatId());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return account;
    }

    /**
     * getChatType is abstract and is called here. The subclass's version therefore runs before the
     * subclass's own fields are initialised, and it must not rely on them.
     */
    public BaseChatFacade(LanderContainer lander, String chatKey, String domainId) {
        this.lander = lander;
        // Contact and enterprise services are resolved through the router, keyed by the lander id.
        this.contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        this.enterpriseService = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);
        MsgManager2 duMsgManager = MsgManager2.getInstance(lander);
        this.messageManager = duMsgManager;
        messageBoxFacade = new MessageBoxFacade(lander);
        favoritesFacade = new MessageFavoritesFacade(lander);
        // The session is keyed by the conversation key, the subclass's chat type and the optional
        // domain id.
        this.chatDataManager = duMsgManager.getChatSessionByTypeAndDomain(chatKey, getChatType(), domainId);
        chatId = lander.getId();
        this.chatKey = chatKey;
        // Returns 1 when t1's time is later than messageVO's, and 0 otherwise. For example, times
        // 100 and 200 give 1 in that order and 0 when swapped.
        messageList.setComparator(new Comparator<MessageVO>() {
            @Override
            public int compare(MessageVO messageVO, MessageVO t1) {
                return t1.getxTime() - messageVO.getxTime() > 0L ? 1 : 0;
            }
        });
        ChatInfoDO chatInfo = chatDataManager.getChatInfo();
        // A session without chat info leaves the first unread id at 0.
        firstUnreadId = chatInfo != null ? chatInfo.firstUnreadId : 0L;
        // Both helpers are built last because they receive this fully wired facade or its lander.
        draftSaver = new DraftHolder(this);
        chatExtras = new ForwardSelection(this.lander);
    }

    /**
     * Batch-marks every BiDa id listed as unread on the recent record. It does nothing when there
     * is no recent record or no such list.
     */
    public void markUnreadBiDaRead() {
        if (getRecent() != null && getRecent().unreadBiDaIds != null) {
            getBiDaFacade().markBatchRead(getRecent().unreadBiDaIds);
        }
    }

    /**
     * Asks the session to mark the conversation as read.
     */
    public void resetRecent() {
        chatDataManager.markRead();
    }

    /**
     * Lets APIServerException from the session's server check propagate, so callers such as
     * sendMessage stop before changing anything.
     */
    public void checkServer() throws APIServerException {
        getChatDataManager().checkServer();
    }

    /**
     * True when the sender is the lander's own id, which is what chatId holds.
     */
    public boolean isFromThisChat(MessageDO message) {
        return chatId.equals(message.getFrom());
    }

    /**
     * Clears the add button on at most the last five items. Size 1 clears one item and sizes 2 to
     * 5 clear only the last two. Size 8 loops i = 7, 6, 5, 4, 3. An empty list is left untouched.
     */
    public void hideLastAddButtons() {
        if (messageList.size() == 1) {
            messageList.get(messageList.size() - 1).setShowAdd(false);
        } else if (2 <= messageList.size() && messageList.size() < 6) {
            messageList.get(messageList.size() - 1).setShowAdd(false);
            messageList.get(messageList.size() - 2).setShowAdd(false);
        } else if (messageList.size() >= 6) {
            for (int i = messageList.size() - 1; i > messageList.size() - 6; i--) {
                messageList.get(i).setShowAdd(false);
            }
        }
    }

    /**
     * A message counts as displayable exactly when the session classes it as a notify message.
     */
    public boolean isDisplayable(MessageDO message) {
        return chatDataManager.isNotifyMessage(message);
    }

    /**
     * Requires the recent record and its unreadBiDaIds to be non-null. A BiDa message is read when
     * its id is still listed as unread or its selfRead flag is false. The read call runs on the
     * compute pool, and an IOException there is only printed.
     */
    public void markBiDaIfNeeded(MessageDO message) {
        if (message.getDetail() instanceof BiDaDetail) {
            message.getFrom().equals(lander.getId());
            if (getRecent().unreadBiDaIds.contains(message.getMsgId()) ||
                    (!((BiDaDetail) message.getDetail()).selfRead)) {
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getBiDaFacade().readMessage(message);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * The send runs on the compute pool, while the item is appended at once. The list therefore
     * shows the message before the send finishes.
     */
    public void saveAndAppend(final MessageDO message) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                chatDataManager.send(message);
            }
        });
        messageList.addToLast(new MessageVO<>(message));
        hideLastAddButtons();
    }

    /**
     * Removes the pending notice that attach registered before dropping the activity reference.
     */
    public void detachActivity() {
        chatDataManager.clearPendingNotice(activity);
        activity = null;
    }

    /**
     * Only file, image and video details carry a URL here; any other type is returned untouched. A
     * positive deleted code from the file manager is stored under "errorCode". Otherwise a
     * non-empty domain id that is not one of the user's enterprises stores ERROR_50004. The same
     * item is returned.
     */
    public MessageVO tagErrorCode(MessageVO vo) {
        MessageDO messageDO = vo.messageDO;
        BaseDetail detail = messageDO.detail;
        String url = null;
        String domainId = null;
        if (detail instanceof FileDetail) {
            FileDetail fileDetail = (FileDetail) detail;
            url = fileDetail.url;
            domainId = fileDetail.domainId;
        } else if (detail instanceof ImgDetail) {
            url = ((ImgDetail) detail).url;
            domainId = ((ImgDetail) detail).domainId;
        } else if (detail instanceof VideoDetail) {
            url = ((VideoDetail) detail).url;
            domainId = ((VideoDetail) detail).domainId;
        }
        if (url != null) {
            int dFlag = fileManager.getDeletedCode(url, messageDO.getxTime());
            if (dFlag > 0) {
                vo.setTag("errorCode", dFlag);
            } else if (!TextUtils.isEmpty(domainId) && !isEnterpriseMember(domainId)) {
                vo.setTag("errorCode", MessageInfo.ErrorCodes.ERROR_50004);
            }
        }
        return vo;
    }

    /**
     * Removes the item from the in-memory list only; removeLoadedMessage is the path that goes
     * through the loader.
     */
    public boolean removeMessage(MessageVO vo) {
        return messageList.remove(vo);
    }

    @Override
    public void saveMessage(MessageVO bean) {
        getMessageLoader().saveMessage(bean);
    }

    /**
     * Stores the activity for dialogs and toasts, and registers it with the session for pending
     * notices.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        chatDataManager.setPendingNotice(activity);
    }

    /**
     * Items loaded from the database get the same error-code tagging as parsed ones.
     */
    @Override
    public MessageVO decorateMessage(MessageVO vo) {
        tagErrorCode(vo);
        return vo;
    }

    /** The loader's filter: a message parsed from the server is prepared, one loaded from the database decorated. */
    @Override
    public Object onFilterParsed(Object parsedMessage) {
        return prepareMessage((MessageVO) parsedMessage);
    }

    @Override
    public Object onFilterLoaded(Object loadedMessage) {
        return decorateMessage((MessageVO) loadedMessage);
    }

    /**
     * Loader-side removal, as opposed to removeMessage, which only touches the in-memory list.
     */
    @Override
    public void removeLoadedMessage(MessageVO vo) {
        getMessageLoader().removeMessage(vo);
    }

    @Override
    public void saveLoadedMessage(final MessageVO vo) {
        getMessageLoader().saveMessageAsync(vo);
    }

    /**
     * Compares the sender with the lander id held in chatId.
     */
    @Override
    public boolean isSelfMessage(MessageVO vo) {
        return vo.getFrom().equals(chatId);
    }

    /**
     * Text longer than 4096 characters is rejected before any message is created. Mentions come
     * from AccountLinkSpan spans in the original CharSequence, so it must be passed before
     * toString loses them. The send runs on the "forward_msg" thread. After sending, a recent
     * record that still holds a draft has the draft cleared and the record deleted. The item is
     * appended at once.
     */
    public void sendTextMessage(CharSequence message) throws APIServerException {
        final String textMessage = message.toString();
        if (textMessage.length() > 4096) {
            throw new APIServerException(9964096, "Text message is long.");
        }
        final MessageDO finalMessage = getChatDataManager().createMessage(textMessage, MessageInfo.Type.text);
        finalMessage.setDetail(parseAtDetail(message));
        ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
            @Override
            public void run() {
                chatDataManager.send(finalMessage);
                RecentDO rdo = chatDataManager.getRecentChat();
                if (rdo != null && rdo.draftDetail != null) {
                    rdo.draftDetail = null;
                    getRecentManager().deleteRecent(rdo);
                }
            }
        });
        messageList.addToLast(new MessageVO<>(finalMessage));
        hideLastAddButtons();
    }

    /**
     * Requires an attached activity, because isFinishing is read without a check. At most one
     * dialog is kept: a call while one is showing does nothing. An empty message gives a
     * cancelable progress dialog, and any other text gives a message progress dialog.
     */
    public void showLoading(String msg) {
        if (activity.isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            loadingDialog = DialogFactory.createCancelableProgress(activity, false);
        } else {
            loadingDialog = DialogFactory.createMessageProgress(activity, msg, false);
        }
        loadingDialog.show();
    }

    /**
     * Posted to the main thread, so it can be called from a worker such as
     * checkEnterpriseStorage's task. It skips the work when the activity is gone or finishing. The
     * field is cleared only when a showing dialog was dismissed.
     */
    public void dismissDialog() {
        ThreadUtils.runOnMain(() -> {
            if (activity == null || activity.isFinishing()) return;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadingDialog = null;
            }
        });
    }

    /**
     * @param vo 消息实体类
     */
    @Override
    public void sendMessage(MessageVO vo) throws APIServerException {
        checkServer();
        vo.setxTime(AppPrefs.getInstance(lander.getContext()).getCurrentTime());
        vo.setStatus(1);
        if (MessageInfo.Type.file.name().equals(vo.getType())) {
            getFileFacade().retryUpload(vo.messageDO);
        } else if (MessageInfo.Type.img.name().equals(vo.getType())) {
            getImageFacade().retryUpload(vo.messageDO);
        } else if (MessageInfo.Type.voice.name().equals(vo.getType())) {
            getVoiceFacade().retryUpload(vo.messageDO);
        } else if (MessageInfo.Type.biDa.name().equals(vo.getType())) {
            getBiDaFacade().sendMessage(vo);
        } else if (MessageInfo.Type.expression.name().equals(vo.getType())) {
            getExpressionFacade().sendExpression(vo.messageDO);
        } else if (MessageInfo.Type.shortVideo.name().equals(vo.getType())) {
            getVideoFacade().upload(vo.messageDO);
        } else if (MessageInfo.Type.topicShare.name().equals(vo.getType())) {
            getTopicShareFacade().retryForward(vo.messageDO);
        }
        else {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    chatDataManager.send(vo.messageDO);
                }
            });
        }

    }

    /**
     * @return 不可见时，返回true。
     */
    public boolean appendIfVisible(MessageVO vo) {
        // The base isVisible accepts everything, so only an overriding subclass can make this skip
        // the add.
        if (isVisible(vo)) {
            return messageList.add(vo);
        }
        return true;
    }

    /**
     * The base shows every message. filterVisible and appendIfVisible both consult this, so an
     * override changes both.
     */
    protected boolean isVisible(MessageVO vo) {
        return true;
    }

    @Override
    public MessageVO prepareMessage(MessageVO messageVO) {
        return tagErrorCode(messageVO);
    }

    @Override
    public void recallMessage(final MessageVO vo, final SimpleCallback<MessageDO> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    messageManager.idList.add(vo.getMsgId());
                    RecallMessageManager recallManager = getRecallManager();
                    final MessageDO msg = vo.messageDO;
                    recallManager.recall(msg);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(msg);
                        }
                    });
                } catch (final IOException e) {
                    messageManager.idList.remove(vo.getMsgId());
                    e.printStackTrace();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void deleteMessage(MessageVO vo) {
        try {
            if (MessageInfo.Type.shortVideo.name().equals(vo.getType())) {
                getVideoFacade().cancelUpload(vo.messageDO);
            }
            messageDao.deleteMessage(vo.getMsgId());
            RecentDO rdo = chatDataManager.getRecentChat();
            if (rdo != null && vo.getMsgId() == rdo.lastMsgId) {
                MessageObject previous = findPreviousMessage(vo.getxTime(), vo.getMsgId());
                MessageDO previousMsg = null;
                if (previous != null) {
                    previousMsg = previous.messageDO;
                } else {
                    previousMsg = messageDao.getPreviousMessage(vo.getxTime(), vo.getMsgId());
                    while (previousMsg != null && !chatDataManager.isNotifyMessage(previousMsg)) {
                        previousMsg = messageDao.getPreviousMessage(previousMsg.getxTime(), previousMsg.getMsgId());
                    }
                }
                if (previousMsg != null) {
                    rdo.lastMsgId = previousMsg.getMsgId();
                    rdo.lastTime = previousMsg.getxTime();
                    getRecentManager().updateRecent(rdo);
                } else {
                    getRecentManager().removeRecent(rdo);
                }
            }
            // These three steps run only after the database work succeeded: the delete log is
            // saved, the message box is told, and subscribers get DeleteMessageEvent keyed by chat
            // key.
            new HttpSyncClient(lander).saveDeleteLog(vo.messageDO);
            messageBoxFacade.onDeleteMsg(vo.getMsgId());
            lander.getBus().post(new DeleteMessageEvent(chatKey, vo));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The visible text is the localized expression string in square brackets, while the real
     * content travels in the detail built by toExpressionDetail. The send runs on the compute pool
     * and the item is appended at once.
     */
    public void sendExpression(final ExpressionDO expression) {
        String expressionStr = "[" + lander.getContext().getResources().getString(StringIds.expression) + "]";
        final MessageDO finalMessage = getChatDataManager().createMessage(expressionStr,
                MessageInfo.Type.expression);
        finalMessage.setDetail(toExpressionDetail(expression));
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                chatDataManager.send(finalMessage);
            }
        });
        messageList.addToLast(new MessageVO<>(finalMessage));
        hideLastAddButtons();
    }

    /**
     * Builds a new list in the original order, keeping the items isVisible accepts; the input list
     * is left unchanged.
     */
    public List<MessageVO> filterVisible(List<MessageVO> values) {
        List<MessageVO> list = new ArrayList<>();
        for (MessageVO vo : values) {
            if (isVisible(vo)) {
                list.add(vo);
            }
        }
        return list;
    }


    /**
     * Returns the medal URL that AccountHelper gives for the account id, or an empty string on
     * DbException.
     */
    public String getNameById(String account) {
        String medalUrl = "";
        try {
            medalUrl = AccountHelper.getInstance(getLander()).getMedalUrl(account);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return medalUrl;
    }


    /**
     * Pages backward from the oldest item, so messageList must not be empty; get(0) on an empty
     * list fails.
     */
    public List<MessageVO> loadMessages(Long time) throws DbException {
        MessageVO lastVO = messageList.get(0);
        return getMessageLoader().loadHistoryUntil(lastVO, time);
    }

    /**
     * Passes a null anchor when the list is empty, letting the loader start from the newest page.
     */
    public void loadMessagesWithCallback(int capacity, LoadCallback callback) {
        MessageVO lastVO = null;
        if (messageList.size() > 0) {
            lastVO = messageList.get(0);
        }
        getMessageLoader().loadHistory(lastVO, callback);
    }

    public void refreshMessages() {
        // Clears the loader's own state; messageList is left as it is.
        getMessageLoader().clear();
    }

    @Nullable
    public List<MessageVO> loadHistory(MessageVO vo, boolean upOrDown) throws IOException, APIServerException {
        return getMessageLoader().fetchMessages(vo, upOrDown);
    }

    @Override
    public String getChatName() {
        return chatKey;
    }

    @Override
    public boolean isLoadable() {
        return true;
    }

    @Override
    public abstract boolean isGroupChat();

    @Override
    public boolean isTitleVisible() {
        return true;
    }


    @Override
    public boolean isMessageEditable() {
        return true;
    }

    @Override
    public boolean isInputEnabled() {
        return true;
    }

    /**
     * Goes through the loader so that the result is created by this object's create callback.
     */
    public MessageVO toMessageVO(MessageDO messageDO) {
        return getMessageLoader().createMessage(messageDO);
    }

    public static abstract class LoadCallback implements MessageLoader.LoadCallback<MessageVO> {
        @Override
        public abstract void onLoadError(String error, Exception e);
    }

    @Override
    public abstract MessageInfo.ChatType getChatType();

    /**
     * Creator callback for the loader: it wraps a message together with its pasted emoji, if any.
     */
    @Override
    public MessageVO create(MessageDO message, PasteEmojiDO emoji) {
        return new MessageVO<>(message, emoji);
    }


    /**
     * Applies the same 4096-character limit as sendTextMessage. Here the mention detail is stored
     * inside the reference detail, which becomes the message detail. Draft clearing and the
     * immediate append also match sendTextMessage.
     */
    public void sendRefMessage(final RefDetail refDetail,final CharSequence message) throws APIServerException {
        final String textMessage = message.toString();
        if (textMessage.length() > 4096) {
            throw new APIServerException(9964096, "Text message is long.");
        }
        final MessageDO finalMessage = getChatDataManager().createMessage(textMessage, MessageInfo.Type.ref);
        refDetail.atDetail = parseAtDetail(message);
        finalMessage.setDetail(refDetail);
        ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
            @Override
            public void run() {
                chatDataManager.send(finalMessage);
                RecentDO rdo = chatDataManager.getRecentChat();
                if (rdo != null && rdo.draftDetail != null) {
                    rdo.draftDetail = null;
                    getRecentManager().deleteRecent(rdo);
                }
            }
        });
        messageList.addToLast(new MessageVO<>(finalMessage));
        hideLastAddButtons();
    }

    @Nullable
    protected AtDetail parseAtDetail(CharSequence message) {
        SpannableStringBuilder content = new SpannableStringBuilder(message);
        AccountLinkSpan[] spans = content.getSpans(0, content.length(), AccountLinkSpan.class);
        if (spans != null && spans.length > 0) {
            AtDetail atDetail = new AtDetail();
            for (Object obj : AtSpanHelper.buildAtDetails(message, content, spans)) {
                if (obj instanceof AtDetail.At) {
                    atDetail.item.add((AtDetail.At) obj);
                } else if (obj instanceof AtDetail.AtAll) {
                    atDetail.setAll((AtDetail.AtAll) obj);
                }
            }
            return atDetail;
        }
        return null;
    }

    /**
     * The duration is handed to the voice facade as a string. The message it returns is appended
     * while the upload runs.
     */
    public void sendVoice(String srcPath, String uuid, int contentTime) {
        MessageDO msg = getVoiceFacade().startUpload(srcPath, uuid, contentTime + "");
        messageList.addToLast(new MessageVO<>(msg));
        hideLastAddButtons();
    }

    /**
     * A size of 0, from an empty file or a failed size read, falls back to a file message, which
     * then shows the unsupported-file toast. Images over 20971520 bytes (20 × 1024 × 1024) are
     * also sent as files, with a toast. Anything else is uploaded as an image.
     */
    public void sendImage(String imgPath, boolean isOriginal, String type) {
        long size = 0;
        try {
            size = FileUtils.getFileSize(imgPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (size == 0) {
            sendFileMessage(imgPath, type);
        } else {
            if (size > 20971520L) {
                sendFileMessage(imgPath, type);
                QtToast.showToastTime(activity, StringIds.image_size_more_than_20M_hint, 2000);
            } else {
                MessageDO msg = getImageFacade().startUpload(imgPath, isOriginal + "", type);
                messageList.addToLast(new MessageVO<>(msg));
                hideLastAddButtons();
            }
        }
    }


    /**
     * A video goes in as a video only when its size is between 1 byte and just under 104857600
     * bytes (100 × 1024 × 1024) and its duration is non-zero and at most 300000. Otherwise, if the
     * file exists, the duration, bitrate, size and name are recorded and the file is sent as a
     * file message. Any exception is printed.
     */
    public void sendVideo(PictureModel media, boolean original, String type) {
        if (!TextUtils.isEmpty(media.path)) {
            try {
                long fileSize = FileUtils.getFileSize(media.path);
                if (fileSize != 0 && fileSize < 104857600L && media.duration != 0 && media.duration <= 300000L) {
                    MessageDO mdo = getVideoFacade().enqueueVideo(media, original, type);
                    messageList.addToLast(new MessageVO<>(mdo));
                } else {
                    // A missing file ends the method here, so hideLastAddButtons is skipped on
                    // this path.
                    if (TextUtils.isEmpty(media.path) || !new File(media.path).exists()) {
                        return;
                    }
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(media.path);
                    String bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    VideoStatisticsUtil.recordEventWithParams(AppHelper.app.getApplicationContext(), String.valueOf(media.duration), bitrate, String.valueOf(media.size), media.name);
                    String fullPath = media.path;
                    sendFileMessage(fullPath, type);
                }
                hideLastAddButtons();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A GIF is uploaded through the expression facade, and the message it returns is appended at
     * once.
     */
    public void sendPicture(PictureModel gifFile) {
        MessageDO fileDO = getExpressionFacade().uploadGif(gifFile);
        messageList.addToLast(new MessageVO<>(fileDO));
        hideLastAddButtons();
    }

    /**
     * Created in the constructor, so it is never null. getChatArgs and sendWithRef both go through
     * it.
     */
    private DraftHolder draftSaver;

    /**
     * When the chat has a recent record, it is refreshed from the newest notify item first. A
     * draft is then saved only if there is text or a reference.
     */
    public void sendWithRef(CharSequence message, RefDetail detail) {
        if (getRecentManager().getRecentByChatId(getChatIdDO()) != null) {
            MessageObject last = getLatestMessage();
            chatDataManager.updateRecent(last.messageDO, false);
        }
        if (!TextUtils.isEmpty(message) || detail != null) {
            draftSaver.saveDraft(message, detail);
        }
    }

    /**
     * Walks from the newest item to the oldest and returns the first notify message. With start >
     * 0, the item whose id equals msgId and whose time is at or after start is skipped. For
     * example, deleting id 42 at time 500 skips that item and returns the one before it.
     */
    protected MessageVO findPreviousMessage(long start, long msgId) {
        if (messageList.size() > 0) {
            for (int i = messageList.size() - 1; i >= 0; i--) {
                MessageVO item = messageList.get(i);
                if ((start > 0) && (item.getxTime() >= start) && (item.getMsgId() == msgId)) {
                    continue;
                }
                if (chatDataManager.isNotifyMessage(item.messageDO)) {
                    return item;
                }
            }
        }
        return null;
    }


    @Override
    public String getChatId() {
        return chatId;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public LanderContainer getLander() {
        return lander;
    }

    protected ExpressionMessageFacade linkFacade;

    @Override
    public ExpressionMessageFacade getLinkFacade() {
        if (linkFacade == null) {
            linkFacade = new ExpressionMessageFacade(this);
        }
        return linkFacade;
    }

    protected VideoMessageHelper videoFacade;

    @Override
    public VideoMessageHelper getVideoFacade() {
        if (videoFacade == null) {
            videoFacade = new VideoMessageHelper(this);
        }
        return videoFacade;
    }

    @Override
    public MessageBoxFacade getMessageBoxFacade() {
        return messageBoxFacade;
    }

    private MessageBoxFacade messageBoxFacade;

    /**
     * Loads the user's enterprise list once, then compares ids one by one. It returns false when
     * the list could not be loaded. id must be non-null, which tagErrorCode ensures by checking
     * for an empty domain first.
     */
    protected boolean isEnterpriseMember(String id) {
        if (enterpriseList == null) {
            try {
                enterpriseList = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (enterpriseList != null) {
            for (EnterpriseDO eDo : enterpriseList) {
                if (id.equals(eDo.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected FileMessageFacade fileFacade;

    @Override
    public FileMessageFacade getFileFacade() {
        if (fileFacade == null) {
            fileFacade = new FileMessageFacade(this);
        }
        return fileFacade;
    }

    protected GifExpressionFacade expressionFacade;

    @Override
    public GifExpressionFacade getExpressionFacade() {
        if (expressionFacade == null) {
            expressionFacade = new GifExpressionFacade(this);
        }
        return expressionFacade;
    }

    protected PasteEmojiFacade sharedFacade;

    @Override
    public PasteEmojiFacade getSharedFacade() {
        if (sharedFacade == null) {
            sharedFacade = new PasteEmojiFacade(lander, getChatIdDO());
        }
        return sharedFacade;
    }

    protected BiDaItemFacade biDaFacade;

    @Override
    public BiDaItemFacade getBiDaFacade() {
        if (biDaFacade == null) {
            biDaFacade = new BiDaItemFacade(this, messageDao);
        }
        return biDaFacade;
    }

    @Override
    public ChatIDDO getChatIdDO() {
        return getMessageDao().getChatInfo();
    }

    protected ImageMessageFacade imageFacade;

    @Override
    public ImageMessageFacade getImageFacade() {
        if (imageFacade == null) {
            imageFacade = new ImageMessageFacade(this);
        }
        return imageFacade;
    }

    @Override
    public boolean canRecall() {
        RecallMessageManager rmm = getRecallManager();
        return rmm.checkFirstRecall();
    }

    /**
     * Forward selection state, created with the lander in the constructor.
     */
    private ForwardSelection chatExtras;
    @Override
    public ForwardSelection getForwardSelection() {
        return chatExtras;
    }

    /**
     * Appends the built message only when the builder returns one.
     */
    public void forwardMessage(RouteRequest request) throws APIServerException {
        MessageBuilder builder = new MessageBuilder(this);
        MessageDO forwardMsg = builder.buildMessage(request);
        if (forwardMsg != null) {
            messageList.addToLast(new MessageVO<>(forwardMsg));
        }
    }

    /**
     * Everything runs on the "dispatch-forward" thread. Selected files are sent first, and the
     * toast chosen by the filtered result is posted to the main thread. More-forward actions are
     * then disabled through the bus. The optional extra text is sent next, so it is appended
     * before the forwarded messages.
     */
    public void dispatchForward(RouteRequest request, String additional) {
        ThreadUtils.runOnNamedThread("dispatch-forward", new Runnable() {
            @Override
            public void run() {
                MessageBuilder messageBuilder = new MessageBuilder(BaseChatFacade.this);
                    boolean filtered = messageBuilder.sendSelectedFiles(getLander(), request);
                ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (filtered) {
                                QtToast.showToast(lander.getContext(), StringIds.share_filter_msg);
                            } else {
                                QtToast.showToast(lander.getContext(), StringIds.share_sent);
                            }
                        }
                    });
                lander.getBus().post(new DisableForwardMoreMsgEvent());
                List<MessageDO> forwardList = messageBuilder.buildForwardMessages(request);
                try {
                    if (!TextUtils.isEmpty(additional)) {
                        sendTextMessage(additional);
                    }
                } catch (APIServerException e) {
                    e.printStackTrace();
                }
                if (!forwardList.isEmpty()) {
                    for (MessageDO forward : forwardList) {
                        messageList.addToLast(new MessageVO<>(forward));
                    }
                }
            }
        });
    }

    /**
     * An unparsable fileLength leaves 0, so an image MIME type with a bad length still goes the
     * image path. Images up to 20971520 bytes are sent as images. Larger images and every other
     * type are sent as file messages. The download and share values are passed as strings.
     */
    public void sendHandyFile(HandyFileDO handyFileDO) throws APIServerException {
        long fileLen = 0;
        try {
            fileLen = Long.parseLong(handyFileDO.fileLength);
        } catch (Exception e) {
        }
        String mime = handyFileDO.contentType;
        if (mime != null && MimeTypeUtils.isImageMime(mime)) {
            if (fileLen <= 20971520L) {
                MessageDO msg = getImageFacade().createFromFields(handyFileDO.fileUrl, null, handyFileDO.contentType, "",
                        handyFileDO.fileLength, handyFileDO.fileName, handyFileDO.getImageHeight(),
                        handyFileDO.getImageWidth(), handyFileDO.isOriginal(), handyFileDO.domainId,
                        "", handyFileDO.download +"", handyFileDO.share +"", handyFileDO.owneraId);
                getImageFacade().sendInBackground(msg, true);
                messageList.addToLast(new MessageVO<>(msg));
            } else {
                MessageDO file = getFileFacade().createFileMessage(handyFileDO.fileUrl, null, handyFileDO.contentType, "", handyFileDO.fileLength, handyFileDO.fileName, handyFileDO.domainId, "", handyFileDO.download +"", handyFileDO.share +"", handyFileDO.owneraId);
                getFileFacade().sendInBackground(file, true);
                messageList.addToLast(new MessageVO<>(file));
            }
        } else {
            MessageDO file = getFileFacade().createFileMessage(handyFileDO.fileUrl, null, handyFileDO.contentType, "", handyFileDO.fileLength, handyFileDO.fileName, handyFileDO.domainId, "", handyFileDO.download +"", handyFileDO.share +"", handyFileDO.owneraId);
            getFileFacade().sendInBackground(file, true);
            messageList.addToLast(new MessageVO<>(file));
        }
        hideLastAddButtons();
    }

    @Override
    public EventBus getEventBus() {
        return lander.getBus();
    }

    /**
     * Copies the expression fields into a single item. contentType becomes "expression/" followed
     * by the type, so type "gif" gives "expression/gif". The size is converted to a string.
     */
    protected ExpressionDetail toExpressionDetail(ExpressionDO expressionDO) {
        ExpressionDetail detail = new ExpressionDetail();
        ExpressionDetail.Item item = new ExpressionDetail.Item();
        item.urlThumb = expressionDO.urlThumb;
        item.urlMain = expressionDO.urlMain;
        item.contentType = "expression/" + expressionDO.type;
        item.height = expressionDO.height;
        item.width = expressionDO.width;
        item.length = expressionDO.size + "";
        item.name = expressionDO.text;
        item.thumb = expressionDO.thumb;
        item.source = expressionDO.source;
        item.path = expressionDO.path;
        detail.item = item;
        return detail;
    }

    @NonNull
    protected BiDaDetail toBiDaDetail(CharSequence message, boolean remind) {
        BiDaDetail biDaDetail = new BiDaDetail();
        biDaDetail.unreadCount = 1;
        biDaDetail.setIsRemind(remind);
        return biDaDetail;
    }

    @Subscribe2(alias = "sendBiDaMessage", threadMode = ThreadMode.MAIN)
    public void sendBiDaMessage(final CharSequence message, List<String> questioneeIds, int remind) {
        MessageDO msg = getChatDataManager().createMessage(message.toString(), MessageInfo.Type.biDa);
        BiDaDetail biDaDetail = toBiDaDetail(message, remind == 1);
        msg.setDetail(biDaDetail);
        getBiDaFacade().sendBiDaMessage(msg, questioneeIds, remind);
        messageList.addToLast(new MessageVO<>(msg));
    }

    /**
     * The message text is empty and everything sits in the WPS detail, with getChatId (the lander
     * id) as its creator. The send is posted asynchronously and the item is added at once.
     */
    public void sendWpsFile(String wpsUrl, String teamworkId, String docType, String title, String domainId) {
        MessageDO msg = getChatDataManager().createMessage("", MessageInfo.Type.WPSFile);
        WPSFileDetail detail = new WPSFileDetail();
        detail.url = wpsUrl;
        detail.teamworkId = teamworkId;
        detail.contentType = docType;
        detail.name = title;
        detail.creatorId = getChatId();
        detail.domainId = domainId;
        msg.setDetail(detail);
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                chatDataManager.send(msg);
            }
        });
        messageList.add(new MessageVO(msg));
    }

    @Subscribe2(alias = "sendFileMessage")
    public void sendFileMessage(final String filePath, String mimeType) {
        long size = 0;
        try {
            size = FileUtils.getFileSize(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (size == 0) {
            QtToast.showToastTime(activity, StringIds.sorry_nonsupprot_file, 2000);
        } else {
            MessageDO msg = getFileFacade().startUpload(new String[]{filePath, mimeType});
            messageList.addToLast(new MessageVO<>(msg));
            hideLastAddButtons();
        }
    }

    @Subscribe2(alias = "sendImgMessage")
    public void sendImgMessage(String imgPath, boolean isOriginal) {
        sendImage(imgPath, isOriginal, null);
    }

    @Override
    public Long getFirstUnreadId() {
        return firstUnreadId;
    }

    /**
     * @param callback check后 结果
     */
    @Override
    public void checkEnterpriseStorage(SimpleCallback<Boolean> callback) {
        showLoading("");
        MainThreadCallback<Boolean> callBack = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(() -> {
            boolean enterpriseStorage = CloudDriveManager.getInstance(lander).hasEnterpriseStorage();
            dismissDialog();
            callBack.onSuccess(enterpriseStorage);
        });
    }


    /**
     * Only one dialog is kept at a time; showLoading leaves it alone while it is showing.
     */
    private Dialog loadingDialog;

    public VoiceFacade voiceFacade;

    /**
     * The next-message provider returns the item after the selected one, or null when the selected
     * one is last. An item not in the list gives index -1, so it returns the first item, or null
     * when the list is empty.
     */
    @Override
    public VoiceFacade getVoiceFacade() {
        if (voiceFacade == null) {
            voiceFacade = new VoiceFacade(this, new VoiceFacade.NextMessageProvider() {
                @Override
                public MessageVO getNextMessage(MessageVO selectedMessage) {
                    int index = messageList.indexOf(selectedMessage);
                    int next = index + 1;
                    return next == messageList.size() ? null : messageList.get(next);
                }
            });
        }
        return voiceFacade;
    }

    private MessageFavoritesFacade favoritesFacade;

    @Override
    public MessageFavoritesFacade getFavoritesFacade() {
        return favoritesFacade;
    }

    /**
     * Handles only BiDa items from other senders. One is marked read when its selfRead flag is
     * false, or when the recent record lists its id as unread.
     */
    public void markBiDaShown(List<MessageVO> showedList) {
        LogUtils.debug("showedList.size:" + showedList.size());
        for (MessageVO vo : showedList) {
            if (vo.getDetail() instanceof BiDaDetail && !vo.getFrom().equals(lander.getId())) {
                if (!((BiDaDetail) vo.getDetail()).selfRead ||
                        (getRecent() != null && getRecent().unreadBiDaIds.contains(vo.getMsgId()))) {
                    BiDaItemFacade biDaFacade = getBiDaFacade();
                    biDaFacade.markRead(vo);
                }
            }
        }
    }

}

/*
 * Serves as the shared base for chat message rows in a RecyclerView: it inflates or receives a row
 * view, finds the common header views (time, unread marker, sender avatar, medal, name, badges)
 * and renders them for one MessageVO at a time. A ChatItemFacade must be set through setFacade
 * before onCreateView, because onCreateView and every render step read the facade and register the
 * holder on its EventBus until onDestroy. render binds the message and then draws time, sender,
 * pasted emojis, multi-select state and temp state in a fixed order. A long press builds a
 * localized action list in getDialogItem, and onDialogClick routes the chosen label to recall,
 * emoji, forward, process-later, favorite or delete. Sender details are looked up through
 * AppHelper executors and cached on the MessageVO under the "senderInfo" tag.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.AnimationResources;
import app.chat.message.ui.DimenIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.helper.FavoriteFirstUseStore;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.StickEmojiEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.adapter.item.helper.GoWebViewCallback;
import im.valmeno.ui.message.event.CloseKeyBoardEvent;
import im.valmeno.ui.message.event.EnableForwardMoreMsgEvent;
import im.valmeno.ui.message.facade.ForwardSelection;
import im.valmeno.ui.message.facade.MessageBoxFacade;
import im.valmeno.ui.message.facade.MessageFavoritesFacade;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.chat.ServiceNoChatFacade;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.ServiceSenderVO;
import im.valmeno.ui.message.view.dialog.EmojiDialog;
import im.valmeno.ui.message.view.layout.PasteEmojiListLayout;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.DateUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the detail type of the message so subclasses get a typed MessageVO; the holder is
 * itself the emoji dialog listener, the row long-click listener and the web-view callback.
 */
public abstract class BaseItem<T extends BaseDetail> extends RecyclerView.ViewHolder implements EmojiDialog.OnEmojiClickListener, View.OnLongClickListener, GoWebViewCallback {
    /**
     * Upper bound for recallMsg: the difference between AppPrefs' current time and the message's
     * xTime must be below this value for a recall request to be sent.
     */
    static final int RecallTime = 86400000;
    /**
     * Context of the item view, used for resources, toasts and avatar loading.
     */
    protected Context context;
    /**
     * Scale applied to the avatar and medal sizes; set from FontManager in setAvatarSize during
     * onCreateView.
     */
    protected float fontScale;
    /**
     * Base avatar dimension from resources, multiplied by fontScale in renderSenderInfo.
     */
    protected float avatarSize;
    /**
     * Base medal dimension, multiplied by fontScale in renderMedal and used with avatarSize in
     * setAvatarMedalMargin.
     */
    protected float medalSize;

    @Deprecated
    View.OnLongClickListener itemLongClickListener = this;
    protected ImageView senderAvatarIV;
    protected ImageView senderAvatarMedal;
    protected TextView senderNameTV;
    protected TextView senderGuestIcon;
    protected TextView senderBotIcon;
    protected PasteEmojiListLayout stickEmojiLayout;
    /**
     * Message currently bound to this holder; replaced in bindData every time a recycled holder is
     * rendered.
     */
    protected MessageVO<T> messageVO;
    /**
     * Supplies chat state, event bus, activity and sub-facades; must be set before onCreateView or
     * any render call.
     */
    ChatItemFacade facade;
    TextView msgTimeTV;
    View newMsgLL;
    TextView newMsgTV;
    /**
     * Sender of the bound message, read from the MessageVO tag or looked up by renderSender; used
     * by avatar click, long click and gotoDetail.
     */
    SenderInfo senderInfo;
    /**
     * Cached height of the time header; 0 means not yet computed, see getMsgTimeHeight.
     */
    int msgTimeHeight;
    Dialog progressDialog;
    protected LayoutInflater inflater;
    protected EmojiDialog emojiView;
    /**
     * Labels shown by the last long-press dialog; getDialogItemClickListener indexes into this
     * array when an item is picked.
     */
    String[] dialogItems;
    DialogInterface.OnClickListener dialogItemClickListener;
    /**
     * Opens the sender's detail page on avatar or medal tap, gated by ClickThrottle so rapid
     * repeated taps are dropped.
     */
    View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //qtAIHelper：AI 助手自己的头像不响应点击
            if (isAIHelper() && facade.getChatId().equals(messageVO.getFrom())) {
                return;
            }
            if (ClickThrottle.isClickAllowed()) {
                gotoDetail();
            }
        }
    };
    /**
     * Long press on the avatar inserts an @-mention of the sender into the input by posting
     * AtUserEvent on the facade's event bus.
     */
    View.OnLongClickListener avatarLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            //qtAIHelper：AI 助手自己的头像不响应长按
            if (isAIHelper() && facade.getChatId().equals(messageVO.getFrom())) {
                return false;
            }
            // Only consumes the press when input is enabled; otherwise returns false so the event
            // is not handled here.
            if (facade.isInputEnabled()) {
                // Posts only if the cached sender matches the bound message's sender, so a stale
                // senderInfo from a recycled row can't mention the wrong user.
                if (senderInfo != null && senderInfo.getId().equals(messageVO.getFrom())) {
                    String chatId = senderInfo.getId();
                    // Bot-enabled service senders are mentioned with the "app:" prefix on their
                    // id; all other senders use the plain id.
                    if (senderInfo instanceof ServiceSenderVO && ((ServiceSenderVO) senderInfo).serviceNoDO.isBotEnabled()) {
                        chatId = "app:" + senderInfo.getId();
                    }
                    getFacade().getEventBus().post(new ChatItemFacade.AtUserEvent(chatId, senderInfo.getName()));
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Set by onDestroy and read inside the deferred sender render; volatile so a write on one
     * thread is seen by a Runnable running on another.
     */
    volatile boolean isDestroy;
    int type;
    final String cancelProcessLater;
    final String textShare;
    final String forwardMore;
    final String processLater;
    final String stickEmoji;
    final String recallMsg;
    final String textDel;
    /**
     * Message cmd values that isCanFavorites accepts; a message whose cmd is not listed cannot be
     * favorited outside the file helper chat.
     */
    final List<Integer> messageFavoritesType = Arrays.asList(64, 65, 68, 2, 66, 3, 1, 203, 202, 70, 199, 4);
    final String favorites;
    /**
     * Chat types in which favorites are allowed, checked before the cmd list.
     */
    final List<MessageInfo.ChatType> messageFavoritesSupportChatType = Arrays.asList(MessageInfo.ChatType.chat, MessageInfo.ChatType.channel);
    /**
     * Loads every localized action label once per holder; onDialogClick later matches the picked
     * text against these fields, so labels with identical text would all route to the first
     * matching branch.
     */
    protected BaseItem(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        textShare = context.getResources().getString(StringIds.forward);
        forwardMore = context.getString(StringIds.chat_item_forward_multi_msg);
        processLater = context.getString(StringIds.ui_message_process_later);
        cancelProcessLater = context.getString(StringIds.ui_message_cancel_process_later);
        stickEmoji = context.getResources().getString(StringIds.facial_expression);
        recallMsg = context.getResources().getString(StringIds.withdraw);
        textDel = context.getResources().getString(StringIds.delete);
        favorites = context.getResources().getString(StringIds.ui_message_favorites);
    }

    /**
     * Uses item_chat_receive as the default row layout; subclasses pass their own layout to the
     * three-argument constructor.
     */
    public BaseItem(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(LayoutRes2.item_chat_receive, parent, false));
        this.inflater = inflater;
    }

    protected BaseItem(int layout, LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(layout, parent, false));
        this.inflater = inflater;
    }

    /**
     * Removes the message from the pending list through the message box facade; success shows the
     * "cancel marked" toast and failure shows the mapped error text.
     */
    private void cancelMarkPendingMsg(long msgId) {
        SimpleCallback callback = new SimpleCallback<Object>() {
            @Override
            public void onFailure(Exception exception) {
                QtToast.show(context, ErrorMessages.getMessage(exception));
            }

            @Override
            public void onSuccess(Object member) {
                QtToast.showRes(context, StringIds.ui_message_cancel_marked);
            }
        };
        facade.getMessageBoxFacade().removePendingMessage(msgId, callback);
    }
    // whether show the name of message sender or not
    private void checkSenderNameVisible() {
        if (senderNameTV == null) {
            return;
        }
        if (facade.isTitleVisible()) {
            //no need to show sender name when the message comes from self
            if (getFacade().isSelfMessage(getMessageVO())) {
                senderNameTV.setVisibility(View.GONE);
            } else {
                senderNameTV.setVisibility(View.VISIBLE);
            }
        } else {
            senderNameTV.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the chat into multi-select forwarding, passing the message and a prepared share
     * route request on the lander's event bus.
     */
    private void forwardMoreMsg(MessageVO<T> msg) {
        facade.getLander().getEventBus().post(new EnableForwardMoreMsgEvent(msg, getForwardDataParams()));
    }

    private void hideStickFooter() {
        if (getStickEmojiLayout() != null)
            getStickEmojiLayout().hideFooter();
    }

    /**
     * The AI helper chat is recognized only by the literal chat id "qtAIHelper".
     */
    private boolean isAIHelper() {
        return facade.getChatId().equals("qtAIHelper");
    }

    private boolean isPendingMessage() {
        return facade.getMessageBoxFacade().isPendingMessage(messageVO.getMsgId());
    }

    /**
     * Adds the message to the process-later list; if the message box is disabled, a dialog first
     * offers to enable it and adds the message only on confirm.
     */
    private void markAsPendingMsg(MessageVO<T> msg) {
        SimpleCallback callback = new SimpleCallback<Object>() {
            @Override
            public void onFailure(Exception exception) {
                QtToast.show(context, ErrorMessages.getMessage(exception));
            }

            @Override
            public void onSuccess(Object member) {
                QtToast.showRes(context, StringIds.ui_message_marked);
            }
        };
        // The local name shadows the field, so chat type and chat id below are read through
        // this.facade.
        MessageBoxFacade facade = this.facade.getMessageBoxFacade();
        if (facade.isEnabled()) {
            facade.addPendingMessage(msg, this.facade.getChatType(), this.facade.getChatIdDO().id, callback);
        } else {
            String l = context.getString(StringIds.tip);
            String r = context.getString(StringIds.ui_message_enabled_immediately);
            String c = context.getString(StringIds.cancel);
            String content = context.getString(StringIds.ui_message_enabled_message_box_tip);
            DialogFactory.createTitledDialog(getActivity(), l, content, r, c, true,
                    (dialog, which) -> {
                        facade.setEnabled(true);
                        facade.addPendingMessage(msg, this.facade.getChatType(), this.facade.getChatIdDO().getChatId(), callback);
                    }, (dialog, which) -> {}).show();
        }
    }

    /**
     * Adds the message to favorites; the first time a user favorites, identified by the lander id,
     * a tip dialog is shown and the flag is cleared before the add is sent on OK.
     */
    private void messageFavorite(MessageVO<T> msg) {
        final MessageFavoritesFacade messageFavoritesFacade = facade.getFavoritesFacade();
        SimpleCallback callback = new SimpleCallback<Object>() {
            @Override
            public void onFailure(Exception e) {
                QtToast.show(context, ErrorMessages.getMessage(e));
            }

            @Override
            public void onSuccess(Object o) {
                QtToast.showRes(context, StringIds.ui_message_favorites_marked);

            }
        };
        if (FavoriteFirstUseStore.INSTANCE.isFirstUseMsgFavorite(getActivity().getApplicationContext(), facade.getLander().getId())) {
            DialogFactory.createOkDialogCancelable(getActivity(), getActivity().getResources().getString(StringIds.ui_message_favorites_tips), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FavoriteFirstUseStore.INSTANCE.clearFirstUseFlag(getActivity().getApplicationContext(), facade.getLander().getId());
                    messageFavoritesFacade.addMessageFavorites(msg.messageDO, facade.getChatType(), callback);
                }
            }, false).show();
        } else {
            messageFavoritesFacade.addMessageFavorites(msg.messageDO, facade.getChatType(), callback);
        }
    }

    /**
     * Reads the font scale and base avatar and medal sizes once; later render steps multiply the
     * sizes by the scale.
     */
    private void setAvatarSize() {
        fontScale = FontManager.getFontScale(context);
        avatarSize = AppHelper.app.getResources().getDimension(DimenIds.iv_chat_avatar_size);
        medalSize = AppHelper.app.getResources().getDimension(DimenIds.iv_chat_medal_size);
    }

    /**
     * Receives pasted-emoji updates on the main thread and applies one only if it targets the
     * message currently bound to this holder, since every registered holder receives every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEmojiChange(StickEmojiEvent stickEmojiEvent) {
        if (stickEmojiEvent.getEmoji() != null && stickEmojiEvent.getEmoji().getMsgId() == messageVO.getMsgId()) {
            // Stores the new emoji state on the MessageVO so a later render of the same message
            // shows it without another event.
            messageVO.pasteEmojiDO = stickEmojiEvent.getEmoji();
            if (getStickEmojiLayout() != null) {
                getStickEmojiLayout().setEmojiModels(messageVO.pasteEmojiDO.getEmojis());
                if (isHideStickFooter())
                    hideStickFooter();
            }
        }
    }

    /**
     * Toggles an emoji already shown under the message: pasted emojis go through pasteEmoji,
     * others through pasteEmojiSingle. Success does nothing here; the layout is refreshed only
     * when OnEmojiChange receives a matching event.
     */
    void OnEmojiItemClick(PasteEmojiDO.Emoji emoji) {
        // Ignores taps entirely when the chat disables stuck emojis.
        if (!facade.isStickEmojiEnabled()) {
            return;
        }
        if (emoji.isPasted()) {
            SimpleCallback callback = new SimpleCallback<PasteEmojiDO>() {
                @Override
                public void onFailure(Exception e) {
                    QtToast.show(context, ErrorMessages.getMessage(e));
                }

                @Override
                public void onSuccess(PasteEmojiDO pasteEmojiDO) {
                }
            };
            facade.getSharedFacade().pasteEmoji(messageVO, emoji, callback);
        } else {
            SimpleCallback callback = new SimpleCallback<PasteEmojiDO>() {
                @Override
                public void onFailure(Exception e) {
                    QtToast.show(context, ErrorMessages.getMessage(e));
                }

                @Override
                public void onSuccess(PasteEmojiDO pasteEmojiDO) {
                }
            };
            facade.getSharedFacade().pasteEmojiSingle(messageVO, emoji, callback);
        }
    }

    /**
     * Wires the avatar and medal to the same tap and long-press listeners; views missing from a
     * subclass layout are skipped.
     */
    protected void bindAllEvent() {
        if (senderAvatarIV != null) {
            senderAvatarIV.setOnClickListener(avatarClickListener);
            senderAvatarIV.setOnLongClickListener(avatarLongClickListener);
        }
        if (senderAvatarMedal != null) {
            senderAvatarMedal.setOnClickListener(avatarClickListener);
            senderAvatarMedal.setOnLongClickListener(avatarLongClickListener);
        }
    }

    //		used for reuse-VH's rendering; should be called everytime when do the binding;
    protected void bindData(MessageVO<T> vo) {
        // Detaches the previously bound message before binding the new one so a recycled holder
        // stays attached to only one MessageVO.
        if (messageVO != null) messageVO.unBindView();
        vo.bindView(this);
        messageVO = vo;
    }

    /**
     * Process-later is offered only in chat and channel chats and only for messages with status 2.
     */
    protected boolean canProcessLater() {
        return (facade.getChatType() == MessageInfo.ChatType.chat ||
                facade.getChatType() == MessageInfo.ChatType.channel)
                && messageVO.getStatus() == 2;
    }

    protected void deleteMsg(MessageVO<T> msg) {
        facade.deleteMessage(msg);
    }

    /**
     * Looks up the shared header views; any of them may be absent in a given layout, so later code
     * null-checks them, and the guest badge starts hidden until renderSenderInfo decides.
     */
    protected void findView() {
        msgTimeTV = findViewById(ViewIds.tv_chat_time);
        newMsgLL = findViewById(ViewIds.ll_chat_new_msg);
        newMsgTV = findViewById(ViewIds.tv_chat_new_msg);
        senderNameTV = findViewById(ViewIds.tv_chat_sender_name);
        senderAvatarIV = findViewById(ViewIds.iv_chat_avatar);
        senderAvatarMedal = findViewById(ViewIds.iv_chat_avatar_medal);
        senderGuestIcon = findViewById(ViewIds.tv_chat_avatar_guest);
        senderBotIcon = findViewById(ViewIds.tv_chat_item_robot);
        if (senderGuestIcon != null) {
            senderGuestIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Generic lookup on the item view, letting callers assign to any View subtype without a cast.
     */
    public <V extends View> V findViewById(int id) {
        return getView().findViewById(id);
    }

    public Activity getActivity() {
        return getFacade().getActivity();
    }
    /**
     * Builds the long-press action list. Most actions are inserted at index 0, so the last one
     * added ends up first; for example, an own sent message in a normal chat with all features on
     * ends as forward, forward more, process later, favorites, sticker, recall, then any
     * caller-supplied items, then delete appended last.
     */
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> items) {
        //只有自己发送的消息才能撤回
        if (facade.isSelfMessage(messageVO)
                && (messageVO.getStatus() == 2)
                && facade.isRecallAllowed()
                && !getMessageType().equals("notification")) {
            items.add(0, recallMsg);
        }
        // Emoji sticking is offered only when status is neither -1 nor 1 and the chat enables it.
        boolean emojiEnabled = messageVO.getStatus() != -1 && messageVO.getStatus() != 1 && facade.isStickEmojiEnabled();
        if (emojiEnabled) {
            items.add(0, stickEmoji);
        }

        if (messageVO.getStatus() == 2 && isCanFavorites()) {
            items.add(0, favorites);
        }
        if (canProcessLater()) {
            if (isPendingMessage()) {
                items.add(0, cancelProcessLater);
            } else {
                items.add(0, processLater);
            }
        }
        // In the AI helper chat only single forward is offered, and never for the helper's own
        // messages; elsewhere both single and multi forward are added.
        if (isCanForward()) {
            if (isAIHelper()) {
                //qtAIHelper 自己发的消息不能转发
                if (!facade.getChatId().equals(messageVO.getFrom())) {
                    items.add(0, textShare);
                }
            } else {
                items.add(0, forwardMore);
                items.add(0, textShare);
            }
        }
        // Removes the sticker label for status -1, which also clears it if a caller passed it in
        // the initial list.
        if (messageVO.getStatus() == -1) {
            items.remove(stickEmoji);
        }
        // Delete is appended rather than inserted, keeping it at the bottom of the list.
        if (facade.canDelete()) {
            items.add(textDel);
        }
        return items;
    }

    /**
     * Creates a listener that maps the picked index back to its label through the dialogItems
     * field, which onLongClick sets to the same array the dialog was built from.
     */
    DialogInterface.OnClickListener getDialogItemClickListener() {
        dialogItemClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDialogClick(getMessageVO(), dialog, dialogItems[which]);
            }
        };
        return dialogItemClickListener;
    }

    public ChatItemFacade getFacade() {
        return facade;
    }

    /**
     * Builds the share route used by multi-select forwarding; subclasses add their own fields
     * through initForwardParams.
     */
    protected RouteRequest getForwardDataParams() {
        RouteBuilder builder = RouteBuilder.create("/message/share");
        initForwardParams(messageVO, builder);
        return new RouteRequest(builder.toIntent());
    }

    /**
     * Takes the first domain id listed on the message; without one, a group chat falls back to its
     * enterprise id and other chats return an empty string.
     */
    protected String getMessageDomainId() {
        if (getMessageVO().messageDO.domainIdList != null && getMessageVO().messageDO.domainIdList.size() > 0) {
            return (String) getMessageVO().messageDO.domainIdList.toArray()[0];
        } else {
            if (getFacade() instanceof GroupChatFacade) {
                return ((GroupChatFacade) getFacade()).getEnterpriseId();
            } else {
                return "";
            }
        }
    }

    protected String getMessageType() {
        return messageVO.getType();
    }

    public MessageVO<T> getMessageVO() {
        return messageVO;
    }

    /**
     * Computes the time header height lazily as the text line height plus 28dp converted to
     * pixels; for example, a line height of 40 plus a 28dp value that converts to 84 caches 124.
     */
    int getMsgTimeHeight() {
        if (msgTimeHeight == 0) {
            msgTimeHeight = msgTimeTV.getLineHeight() + DensityUtils.dp2px(context, 28.0F);
        }

        return msgTimeHeight;
    }

    /**
     * Looks up and configures the emoji list on first use; if the layout has no such view it stays
     * null and the lookup repeats on each call.
     */
    public PasteEmojiListLayout getStickEmojiLayout() {
        if (stickEmojiLayout == null)
            initStickEmojiLayout();
        return stickEmojiLayout;

    }

    public int getType() {
        return type;
    }

    public View getView() {
        return itemView;
    }

    @Override
    public void go(String url) {
        goWebView(url);
    }

    /**
     * Service-number chats open links through their own facade; other chats launch the URL with
     * the message's domain id.
     */
    protected void goWebView(String url) {
        if (getFacade() instanceof ServiceNoChatFacade) {
            ((ServiceNoChatFacade) getFacade()).openLink(url);
        } else {
            AppLauncher.launch(getActivity(), url, "domainId", getMessageDomainId());
        }
    }

    /**
     * Does nothing unless the cached sender matches the bound message's sender.
     */
    protected void gotoDetail() {
        if (senderInfo == null || !senderInfo.getId().equals(messageVO.getFrom())) {
            return;
        }

        // Service senders open the service-number detail route, using the service's domain id or,
        // if empty, the group's enterprise id; other senders open the account detail route.
        if (senderInfo instanceof ServiceSenderVO) {
            String domainId = ((ServiceSenderVO) senderInfo).serviceNoDO.getDomainId();
            if (TextUtils.isEmpty(domainId) && getFacade() instanceof GroupChatFacade) {
                domainId = ((GroupChatFacade) getFacade()).getEnterpriseId();
            }

            RouteBuilder detailsBuilder = RouteBuilder.of(getActivity(), "/serviceno/details");
            detailsBuilder.putString("id", senderInfo.getId());
            detailsBuilder.putString("domainId", domainId);
            detailsBuilder.navigate();
        } else {
            RouteBuilder detailsBuilder = RouteBuilder.of(getActivity(), "/account/detail");
            detailsBuilder.putString("accountId", senderInfo.getId());
            detailsBuilder.navigate();
        }
        // Applies the push-left slide transition to the navigation just started.
        getActivity().overridePendingTransition(AnimationResources.push_left_in, AnimationResources.push_left_out);
    }

    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Base forward payload is the message type and its body text; subclasses override this to send
     * other content.
     */
    protected void initForwardParams(MessageVO<T> vo, RouteBuilder builder) {
        builder.putString("type", getMessageType());
        builder.putString("text", vo.getBody());
    }

    /**
     * Tap and footer handlers are installed only when sticking emojis is enabled, while the long
     * press opening the emoji detail page is always installed.
     */
    protected void initStickEmojiLayout() {
        stickEmojiLayout = findViewById(ViewIds.ll_chat_paste_emoji_list);
        if (stickEmojiLayout != null) {
            stickEmojiLayout.setFontScale(fontScale);

            if (facade.isStickEmojiEnabled()) {
                stickEmojiLayout.setEmojiClickListener(new PasteEmojiListLayout.EmojiClickListener() {
                    @Override
                    public void onClick(PasteEmojiDO.Emoji emoji) {
                        OnEmojiItemClick(emoji);
                    }
                });
                stickEmojiLayout.setFooterClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEmojiView(messageVO);
                    }
                });
            }
            stickEmojiLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showEmojiDetail();
                    // Returns false, so the long press is not reported as consumed.
                    return false;
                }
            });
        }
    }

    protected boolean isCanFavorites() {
        // The file helper chat accepts favorites for every message, bypassing the chat type and
        // cmd checks.
        if (facade.getChatId().equals("qtFileHelper")) {
            return true;
        }
        //只有指定的私聊，群聊和频道的消息才能被收藏
        if (!messageFavoritesSupportChatType.contains(getFacade().getChatType())) {
            return false;
        }
        return messageFavoritesType.contains(messageVO.messageDO.getCmd());
    }

    /**
     * Forwarding, including inclusion in multi-select, requires status 2.
     */
    protected boolean isCanForward() {
        return messageVO.getStatus() == 2;
    }

    protected boolean isMediaOrApp() {
        return facade.getChatType() == MessageInfo.ChatType.media || facade.getChatType() == MessageInfo.ChatType.app;
    }

    /**
     * Hook for subclasses; returning true hides the emoji footer after an emoji update.
     */
    protected boolean isHideStickFooter() {
        return false;
    }

    /**
     * Must run after setFacade: sizes are read first, views are found, listeners bound, and the
     * holder is registered on the facade's event bus so OnEmojiChange starts receiving updates.
     */
    public BaseItem onCreateView() {
        setAvatarSize();
        findView();
        bindAllEvent();
        facade.getEventBus().register(this);
        return this;
    }

    /**
     * Marks the holder destroyed so pending sender renders stop, and unregisters it from the event
     * bus; it must match the register call in onCreateView.
     */
    public void onDestroy() {
        isDestroy = true;
        facade.getEventBus().unregister(this);
    }

    /**
     * Routes the picked label by string equality against the fields loaded in the constructor; an
     * unmatched label just cancels the dialog.
     */
    protected void onDialogClick(MessageVO<T> vo, DialogInterface dialog, String item) {
        if (item.equals(recallMsg)) {
            recallMsg(vo);
        } else if (item.equals(stickEmoji)) {
            showEmojiView(vo);
        } else if (item.equals(textShare)) {
            startForwardActivity(vo);
        } else if (item.equals(forwardMore)) {
            forwardMoreMsg(vo);
        } else if (item.equals(processLater)) {
            markAsPendingMsg(vo);
        } else if (item.equals(cancelProcessLater)) {
            cancelMarkPendingMsg(vo.getMsgId());
        } else if (item.equals(favorites)) {
            messageFavorite(vo);
        } else if (item.equals(textDel)) {
            deleteMsg(vo);
        } else {
            dialog.cancel();
        }
    }

    @Override
    public void onEmojiClick(String emojiUrl, boolean isEmojiPasted, MessageVO messageVO) {
        SimpleCallback<PasteEmojiDO> callback = new SimpleCallback<PasteEmojiDO>() {
            @Override
            public void onFailure(Exception e) {
                QtToast.show(context, ErrorMessages.getMessage(e));
            }

            @Override
            public void onSuccess(PasteEmojiDO pasteEmojiDO) {
            }
        };
        facade.getSharedFacade().pasteEmojiText(messageVO, emojiUrl, isEmojiPasted, callback);
    }

    /**
     * Builds the action list and shows it as a list dialog, closing the keyboard first; an empty
     * list shows nothing. Any exception is reported to the analysis service rather than thrown.
     */
    @Override
    public boolean onLongClick(View v) {
        try {
            ArrayList<String> dialogItems = new ArrayList<>();
            dialogItems = getDialogItem(dialogItems);
            if (dialogItems.size() == 0) {
                return false;
            }
            String[] ITEMS = new String[dialogItems.size()];
            dialogItems.toArray(ITEMS);
            //隐藏软件盘
            facade.getEventBus().post(new CloseKeyBoardEvent());
            DialogFactory.createListDialog(facade.getActivity(), ITEMS, getDialogItemClickListener()).show();
            this.dialogItems = ITEMS;
        } catch (Exception e){
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
        return false;
    }

    /**
     * Recalls a message inside the RecallTime window, asking for confirmation first when the
     * facade's canRecall is true and recalling at once otherwise.
     */
    protected void recallMsg(MessageVO messageVO) {
        SimpleCallback<MessageDO> callBack = new SimpleCallback<MessageDO>() {
            @Override
            public void onFailure(Exception e) {
                QtToast.show(context, ErrorMessages.getMessage(e));
            }

            @Override
            public void onSuccess(MessageDO messageDO) {
            }
        };
        long gap = AppPrefs.getInstance(context).getCurrentTime() - messageVO.getxTime();
        if (gap < RecallTime) {
            if (facade.canRecall()) {
                DialogFactory.createOkDialog(facade.getActivity(), context.getString(StringIds.can_repeal_the_2_minutes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        facade.recallMessage(messageVO, callBack);
                    }
                }).show();
            } else {
                facade.recallMessage(messageVO, callBack);
            }
        } else {
            // Outside the window no request is made; a 6011 APIServerException is passed to the
            // same failure callback so the user sees the mapped error text.
            callBack.onFailure(new APIServerException(6011, ""));
        }
    }
    /**
     * Fixed order: bindData first because every later step reads messageVO, and the unread marker
     * result feeds renderTime so the first unread message always shows its time.
     */
    public void render(final MessageVO<T> vo) {
        bindData(vo);
        boolean sameTime = renderNewMessageRemind();
        renderTime(vo.getxTime(), sameTime);
        //render sender after rendering time
        renderSender(vo);
        renderPasteEmoji();
        renderMoreSelectState();
        //is temp message
        renderTempState();
    }

    /**
     * Sizes the medal as medalSize times fontScale, then shows it only when the facade is a
     * BaseChatFacade that maps the sender's medal id to a non-empty URL.
     */
    protected void renderMedal(SenderInfo senderInfo) {
        if (senderAvatarMedal != null && senderInfo != null) {
            //medal size
            ViewGroup.LayoutParams medalLp = senderAvatarMedal.getLayoutParams();
            medalLp.width = medalLp.height = (int) (medalSize * fontScale);
            senderAvatarMedal.setLayoutParams(medalLp);

            if (facade instanceof BaseChatFacade) {
                String medalUrl = (((BaseChatFacade) facade).getNameById(senderInfo.getMedalId()));
                LogUtils.logDebug("medal url: " + medalUrl);
                if (!TextUtils.isEmpty(medalUrl)) {
                    AvatarUtil.loadMedal(context, senderAvatarMedal, medalUrl);
                    senderAvatarMedal.setVisibility(View.VISIBLE);
                    setAvatarMedalMargin();
                } else {
                    senderAvatarMedal.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * In multi-select mode, rows with a select box bind it with this message's forward data, and
     * rows without one are made clickable through the selection; outside that mode the box is
     * hidden and the row's selection click is cleared.
     */
    protected void renderMoreSelectState() {
        ImageView imageView = itemView.findViewById(ViewIds.layout_select_box);
        final ForwardSelection forwardSelection = facade.getForwardSelection();
        if (forwardSelection.isMultiSelect()) {
            if (imageView == null) {
                forwardSelection.setItemClickable(itemView, true, null);
            } else {
                forwardSelection.bindSelectBox(itemView, isCanForward(), messageVO, getForwardDataParams(), getActivity());
            }
        } else {
            if (imageView != null)
                imageView.setVisibility(View.GONE);
            forwardSelection.setItemClickable(itemView, false, null);
        }
    }

    /**
     * Shows the new-message marker only on the facade's first unread message and stores its line
     * height, or 0, as an item view tag keyed by the marker's view id.
     */
    protected boolean renderNewMessageRemind() {
        if (newMsgTV == null) {
            return false;
        }
        if (messageVO.getMsgId().equals(facade.getFirstUnreadId())) {
            newMsgTV.setVisibility(View.VISIBLE);
            itemView.setTag(ViewIds.tv_chat_new_msg, newMsgTV.getLineHeight());
            return true;
        } else {
            newMsgTV.setVisibility(View.GONE);
            itemView.setTag(ViewIds.tv_chat_new_msg, 0);
        }
        return false;
    }

    /**
     * Shows the emoji list only when the message has at least one pasted emoji; the footer is
     * hidden when sticking is disabled in this chat.
     */
    protected void renderPasteEmoji() {
        if (messageVO.pasteEmojiDO != null && messageVO.pasteEmojiDO.getEmojis() != null && !messageVO.pasteEmojiDO.getEmojis().isEmpty()) {
            getStickEmojiLayout().setEmojiModels(messageVO.pasteEmojiDO.getEmojis());
            if (!facade.isStickEmojiEnabled()) {
                getStickEmojiLayout().hideFooter();
            }
            if (stickEmojiLayout != null) {
                stickEmojiLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (stickEmojiLayout != null) {
                stickEmojiLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the sender cached on the MessageVO tag when present; otherwise the lookup runs through
     * AppHelper.executeCompute, caches the result on the message and renders via executeSerial,
     * skipping the render if the holder was destroyed meanwhile.
     */
    protected void renderSender(final MessageVO<T> vo) {
        checkSenderNameVisible();
        senderInfo = (SenderInfo) vo.getTag("senderInfo");

        if (senderInfo == null) {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    senderInfo = facade.getSenderInfo(vo.getFrom());
                    vo.setTag("senderInfo", senderInfo);

                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroy) {
                                return;
                            }
                            renderSenderInfo(senderInfo);
                        }
                    });
                }
            });
        } else {
            if (isDestroy) {
                return;
            }
            renderSenderInfo(senderInfo);
        }
        // Records the name's line height, or 0 when hidden, as a tag keyed by the name view's id,
        // as is done for the time and new-message headers.
        if (senderNameTV.getVisibility() != View.GONE) {
            itemView.setTag(ViewIds.tv_chat_sender_name, senderNameTV.getLineHeight());
        } else {
            itemView.setTag(ViewIds.tv_chat_sender_name, 0);
        }
    }

    /**
     * A null sender still resets the views: the avatar loads with a null URL, the name text is
     * cleared and the guest badge is hidden.
     */
    protected void renderSenderInfo(SenderInfo senderInfo) {
        String senderAvatar = null;
        String senderName = null;
        if (senderInfo == null) {
            LogUtils.logDebug("senderInfo==null");
        } else {
            senderAvatar = senderInfo.getAvatar();
            senderName = senderInfo.getName();
        }
        if (senderAvatarIV != null) {
            ViewGroup.LayoutParams lp = senderAvatarIV.getLayoutParams();
            // Avatar edge is avatarSize times fontScale, truncated to whole pixels.
            lp.width = lp.height = (int) (avatarSize * fontScale);
            senderAvatarIV.setLayoutParams(lp);
            AvatarUtil.loadRoundAvatar(context, senderAvatarIV, senderAvatar);
        }
        renderMedal(senderInfo);
        if (senderNameTV != null) senderNameTV.setText(senderName);
        if (senderGuestIcon != null)
            senderGuestIcon.setVisibility(senderInfo != null && senderInfo.isCaller() ? View.VISIBLE : View.GONE);
        //如果是频道消息
        if (getFacade().getChatType() == MessageInfo.ChatType.channel && senderInfo instanceof ServiceSenderVO && senderBotIcon != null) {
            if (((ServiceSenderVO) senderInfo).serviceNoDO.isBotEnabled()) {
                senderBotIcon.setVisibility(View.VISIBLE);
            } else {
                senderBotIcon.setVisibility(View.GONE);
            }
        } else {
            if (senderBotIcon != null) {
                senderBotIcon.setVisibility(View.GONE);
            }
        }
    }

    protected void renderTempState() {
        // for (临时) messages
        View v = findViewById(ViewIds.tv_temp_tip);
        if (v != null) {
            v.setVisibility(messageVO.isTemp() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the relative time when the message is flagged to show time or is the first unread one,
     * storing the header height as a tag; otherwise the header is hidden and 0 is stored.
     */
    public void renderTime(long xTime, boolean isSameMessage) {
        if (messageVO == null) {
            return;
        }
        if (messageVO.isShowTime() || isSameMessage) {
            msgTimeTV.setText(DateUtils2.formatRelativeTime(xTime));
            msgTimeTV.setVisibility(View.VISIBLE);
            itemView.setTag(ViewIds.tv_chat_time, getMsgTimeHeight());
        } else {
            msgTimeTV.setVisibility(View.GONE);
            itemView.setTag(ViewIds.tv_chat_time, 0);
        }
    }

    /**
     * Centers the medal over the avatar: with a medal of 60, an avatar of 40 and scale 1.5, margin
     * is (20 * 1.5) / 2 = 15, so the medal gets -15 left and top margins and the avatar a top
     * margin of 15. Any exception, such as non-RelativeLayout parameters, is only logged.
     */
    protected void setAvatarMedalMargin() {
        if (senderAvatarMedal != null) {
            try {
                int margin = (int) ((medalSize - avatarSize) * fontScale / 2);

                RelativeLayout.LayoutParams medalLP = (RelativeLayout.LayoutParams) senderAvatarMedal.getLayoutParams();
                medalLP.leftMargin = medalLP.topMargin = margin * -1;
                senderAvatarMedal.setLayoutParams(medalLP);

                RelativeLayout.LayoutParams avatarLP = (RelativeLayout.LayoutParams) senderAvatarIV.getLayoutParams();
                avatarLP.topMargin = margin;
                senderAvatarIV.setLayoutParams(avatarLP);
            } catch (Exception ex) {
                LogUtils.logInfo("setAvatarMargin error: " + ex.getMessage());
            }
        }
    }

    /**
     * Returns the holder for chaining with setType and onCreateView.
     */
    public BaseItem setFacade(ChatItemFacade facade) {
        this.facade = facade;
        return this;
    }

    public BaseItem setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Opens the emoji detail route with the message id and the chat's id, domain id and chat type
     * name.
     */
    public void showEmojiDetail() {
        String msgId = String.valueOf(messageVO.getMsgId());
        RouteBuilder open = RouteBuilder.of(facade.getActivity(), "/message/emoji");
        open.putString("msgId", msgId);
        open.putString("callId", facade.getChatIdDO().id);
        open.putString("domainId", facade.getChatIdDO().domainId);
        open.putString("chatType", facade.getChatType().name());
        open.navigate();
    }

    /**
     * Reuses one EmojiDialog per holder with this holder as listener, updating only the target
     * message before each show.
     */
    public void showEmojiView(MessageVO messageVO) {
        if (emojiView == null) {
            emojiView = new EmojiDialog(facade.getActivity(), true, this);
        }
        emojiView.setMessage(messageVO);
        emojiView.showDialog();
    }

    /**
     * Creates the progress dialog once per holder and reuses it; hideProgressDialog dismisses it
     * only while it is showing.
     */
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = DialogFactory.createCancelableProgress(getActivity(), false);
        }
        progressDialog.show();
    }
    /**
     * Opens the share route with CLEAR_TOP so an existing share screen on the stack is reused,
     * filling the payload through initForwardParams.
     */
    protected void startForwardActivity(MessageVO<T> vo) {
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/message/share");
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        initForwardParams(vo, builder);
        builder.navigate();

    }
}

/*
 * Runs the one-to-one chat screen. It loads the peer account and a send-permission record through
 * ApplyChatFacade, then switches between the normal input bar and a mask/apply layout based on
 * that permission's canSend value. loadFacadeData builds the facade from the "id" data param,
 * loads the account, and shows the account and permission. It then clears history and refreshes
 * the strong-remind icon on the UI thread. Main-thread EventBus subscribers react to friend
 * deletion, account and permission changes, network recovery, reply references and other instances
 * of this screen. The messageSent flag, set by sending or adding a message, decides whether
 * onDestroy marks the chat read.
 */
package im.valmeno.ui.message.activity.chat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.NetWorkChangeEvent;
import im.valmeno.common.event.activity.KeepSingleActivityEvent;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.function.AbstractVarargsFunction;
import im.valmeno.common.network.NetworkState;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.ColorProgressBar;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.ExecutiveAgreeEvent;
import im.valmeno.sdk.contact.event.ExecutivePermissionUpdateEvent;
import im.valmeno.sdk.contact.event.FriendDeleteEvent;
import im.valmeno.sdk.contact.event.IdentityChangeEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;
import im.valmeno.ui.message.event.AlertChatPageCloseEvent;
import im.valmeno.ui.message.event.StrongRemindEvent;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.AlertChatVO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.AddContactPopup;
import im.valmeno.ui.message.view.input.InputView;
import im.valmeno.ui.message.view.voice.VoiceTextInputPopupV2;
import im.valmeno.views.ErrorMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单聊页面
 */
@Route(path = "/message/chat/single")
public class SingleChatActivity extends ChatActivity<ApplyChatFacade, InputView> implements AddContactPopup.OnAddContactListener {

    /**
     * Header call button: its visibility is set from FeatureFlags.callEnabled in initViews, and
     * bindAccount hides it when the peer is the lander itself.
     */
    ImageView phoneIcon;
    /**
     * Overlay shown by showPermission when a non-null permission has canSend other than 2, and
     * hidden on most other paths.
     */
    private RelativeLayout executivesMask;
    private RelativeLayout executivesContent;
    private ColorProgressBar executivesLoading;
    private ImageView strongRemindIcon;
    ImageView onlineIcon;
    View headerLayout;

    @Override
    public int getType() {
        return 0;
    }

    @Override
    @NonNull
    protected InputView createInputView() {
        // Also stores the view in the inherited inputView field, so later code can reach it. The
        // receiver id is taken from getContent().
        inputView = new InputView(this);
        inputView.setReceiverId(getContent());
        return inputView;
    }

    /**
     * 打电话
     */
    private void startCall() {
        // The call screen receives "get_call_users" as a function it can invoke with a
        // SimpleCallback. fetchCallUsers answers it with a list holding only the peer account.
        RouteBuilder rb = RouteBuilder.of(this, "/tel/call");
        rb.putString("needDialog", "true");
        rb.withFunction("get_call_users", new VarargsFunction() {
            @Override
            public void invoke(Object[] args) {
                SingleChatActivity.this.fetchCallUsers((SimpleCallback) args[0]);
            }
        });
        rb.navigate();
    }

    @Override
    protected void onDetailClick() {
        // Without a facade there is no peer, top or reminder state to hand to the detail page.
        if (getFacade() == null) {
            return;
        }
        String chatInfoRoute = "/message/chat/detail/single";
        String id = getDataParams().getString("id");
        RouteBuilder rb = RouteBuilder.of(this, chatInfoRoute);
        // These functions read the facade when invoked, not now, so the detail page sees the
        // current peer and can write top and strong-reminder changes back through it.
        rb.withFunction("getAccountDO", new AbstractVarargsFunction<Void, AccountDO>() {
            @Override
            public AccountDO call(Void... obj) {
                return getFacade().getPeerAccount();
            }
        });
        rb.withFunction("setTop", new VarargsFunction<Boolean>() {
            @Override
            public void invoke(Boolean... objs) {
                Boolean isTop = objs[0];
                getFacade().setTop(isTop);
            }
        });
        // isTop and isStrongReminder are passed as values taken at navigation time, while changes
        // flow back through the setter functions.
        rb.putValue("isTop", getFacade().isTop());
        rb.putString("id", id);
        rb.putValue("isStrongReminder", getFacade().isStrongReminder());
        rb.withFunction("setStrongReminder", new VarargsFunction<Boolean>() {
            @Override
            public void invoke(Boolean... objs) {
                boolean isStrongReminder = objs[0];
                getFacade().setStrongReminder(isStrongReminder);
            }
        });
        rb.navigate();
        // Slide-left transition applied right after starting the detail screen.
        overridePendingTransition(AnimationResources.push_left_in, AnimationResources.push_left_out);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_single_chat;
    }

    @Override
    protected void applyDefaultMessage() {
        super.applyDefaultMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendDelete(FriendDeleteEvent event) {
        // Only remote deletions of this chat's own peer matter; local deletions and other accounts
        // are ignored.
        if (!event.remoteDelete || !event.accountId.equals(getContent())) {
            return;
        }
        if (getFacade() == null) {
            return;
        }
        if (getFacade().getPeerAccount() == null) {
            return;
        }
        // A colleague stays chattable after deletion, so the screen closes only for non-colleague
        // peers.
        if (!getFacade().getPeerAccount().isColleague) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdate(AccountUpdateEvent event) {
        // The header is redrawn only when updateAccount reports that the event changed this chat's
        // peer.
        if (facade != null && ((ApplyChatFacade) facade).updateAccount(event.account)) {
            showAccount(facade.getPeerAccount());
        }
    }

    @Override
    protected void loadFacadeData() throws DataException {
        // A null or empty id fails fast with DataException. An IOException from loadAccount is
        // also wrapped as DataException, so callers handle a single exception type.
        String chatId = getDataParams().getString("id");
        if (TextUtils.isEmpty(chatId)) {
            throw new DataException("id is empty.");
        }
        ApplyChatFacade chatFacade = new ApplyChatFacade(getLander(), chatId);
        // Assigned before loading so that showAccount and showPermission can read the facade.
        facade = chatFacade;
        try {
            chatFacade.loadAccount();
        } catch (IOException e) {
            throw new DataException(e);
        }
        // Both methods post their view work to the UI thread themselves, so they can be called
        // from whatever thread this method runs on.
        showAccount(facade.getPeerAccount());
        showPermission(facade.fetchPermission());
        // Clearing history and updating the header icon touch views, so they are posted to the UI
        // thread.
        MyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFacade();
                updateStrongRemindIcon();
            }
        });
    }

    private void refreshFacade() {
        getFacade().clearHistory();
    }

    @Override
    protected void onFacadeInitialized() {
        super.onFacadeInitialized();
        ApplyChatFacade chatFacade = getFacade();
        if (chatFacade != null) {
            chatFacade.getChatKey().equals(getLander().getId());
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Created here with this activity as the record callback. onPause dismisses the popup and
        // onDestroy releases it.
        voicePopup = new VoiceTextInputPopupV2(this, getLander());
        voicePopup.setRecordCallback(this);
        inputView.setVoicePopup(voicePopup);
        phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyChatFacade chatFacade = getFacade();
                if (chatFacade == null) {
                    return;
                }
                // Clicks do nothing when the chat key equals the lander's own id, that is, a chat
                // with oneself.
                if (chatFacade.getChatKey().equals(getLander().getId())) {
                    return;
                }
                startCall();
            }
        });
    }

    @Override
    protected void initChatView() {
        super.initChatView();

        final ApplyChatFacade chatFacade = (ApplyChatFacade) facade;

        // Online status arrives asynchronously. On success, showAccount → bindAccount →
        // updateTitle redraws the subtitle with the new status.
        chatFacade.fetchOnlineStatus(new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                showAccount(((ApplyChatFacade) facade).getPeerAccount());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        phoneIcon = findViewById(ViewIds.iv_header_phone);

        // Call support is a global feature switch; bindAccount can still hide the icon later.
        if (FeatureFlags.callEnabled) {
            phoneIcon.setVisibility(View.VISIBLE);
        } else {
            phoneIcon.setVisibility(View.GONE);
        }
        executivesMask = findViewById(ViewIds.rl_executives_mask);
        executivesContent = findViewById(ViewIds.rl_executives_content_view);
        executivesLoading = findViewById(ViewIds.rl_executives_loading);
        strongRemindIcon = findViewById(ViewIds.tv_header_title_strong_remind);
        onlineIcon = findViewById(ViewIds.iv_online);
        headerLayout = findViewById(ViewIds.ll_header);
        // The input bar starts hidden. showPermission, identityChange and updatePermission decide
        // when it appears.
        inputView.setVisibility(View.GONE);
        View applyView = findViewById(ViewIds.btn_send_conversation_apply);
        applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The apply request for this chat key runs on an IO thread, off the main thread.
                ThreadUtils.postIO(new Runnable() {
                    @Override
                    public void run() {
                        ((ApplyChatFacade) facade).applyPermission(((ApplyChatFacade) facade).getChatKey());
                    }
                });
            }
        });
    }

    private void fetchCallUsers(SimpleCallback callback) {
        // The list always holds exactly one entry, the peer account, since a single chat has one
        // other party.
        List<AccountDO> users = new ArrayList<>();
        users.clear();
        users.add(facade.getPeerAccount());
        callback.onSuccess(users);
    }

    @Override
    protected void setMoreEnabled(boolean enabled) {
        // Only the enabling transition acts. The header is redrawn only when
        // fetchAccountFromServer returns true.
        if (!enabled) {
            return;
        }
        if (facade.fetchAccountFromServer()) {
            showAccount(facade.getPeerAccount());
        }
    }

    protected void showAccount(final AccountDO account) {
        if (account == null) {
            new NullPointerException().printStackTrace();
        }
        // On the UI thread, a non-null account is bound into the header. A null account shows
        // error_2025 and closes the screen.
        MyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (account != null) {
                    bindAccount(account);
                } else {
                    QtToast.show(getApplicationContext(), StringIds.error_2025);
                    finish();
                }
            }
        });
    }

    private void showPermission(final ExecutivePermissionDO permission) {
        // 无发送权限时显示遮罩，否则显示输入框
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-null permission whose canSend is not 2 shows the mask and leaves the input
                // unchanged. A null permission or canSend 2 hides the mask and reveals the input.
                if (permission != null && permission.canSend != 2) {
                    executivesMask.setVisibility(View.VISIBLE);
                } else {
                    executivesMask.setVisibility(View.GONE);
                    inputView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void bindAccount(final AccountDO account) {
        if (account == null) {
            return;
        }
        // For a non-colleague or one's own account, the title is accountName and the subtitle is
        // cleared. For a colleague, the title is relationName and the subtitle is accountName.
        if (!account.isColleague || account.id.equals(getLander().getId())) {
            titleText.setText(account.accountName);
            subtitleText.setText("");
            subtitleText.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(account.accountName)) {
                subtitleText.setVisibility(View.GONE);
            }
            titleText.setText(account.relationName); //同事名称显示备注
            subtitleText.setText(account.accountName);
            subtitleText.setVisibility(View.VISIBLE);
        }
        // Guest relations get an extra header label; all others hide it.
        if (account.relationGuest) {
            headerTitleView.setText(StringIds.chat_title_make_guest);
            headerTitleView.setVisibility(View.VISIBLE);
        } else {
            headerTitleView.setVisibility(View.GONE);
        }
        if (account.getId().equals(getLander().getId())) {
            phoneIcon.setVisibility(View.GONE);
        }
        // updateTitle appends the online-status label to the subtitle. saveDraft then schedules
        // the add-contact popup check.
        updateTitle();
        saveDraft();
    }

    private void updateTitle() {
        // The subtitle is cut to 8 characters plus "...". For example, "abcdefghij" becomes
        // "abcdefgh...", and with onlineStatus 0 it becomes "abcdefgh... [" + offline string +
        // "]".
        String title = subtitleText.getText().toString();
        if (title.length() > 8) {
            title = title.substring(0, 8) + "...";
        }
        // onlineStatus 0 picks the offline label and 2 picks the PC label; any other value falls
        // through to the mobile label.
        if (((ApplyChatFacade) facade).onlineStatus == 0) {
            title += " [" + getString(StringIds.user_online_off_line) + "]";
            onlineIcon.setVisibility(View.GONE);
        } else if (((ApplyChatFacade) facade).onlineStatus == 2) {
            onlineIcon.setVisibility(View.GONE);
            onlineIcon.setImageResource(DrawableIds.icon_pc_online);
            title += " [" + getString(StringIds.user_online_pc_on_line) + "]";
        } else {
            onlineIcon.setVisibility(View.GONE);
            onlineIcon.setImageResource(DrawableIds.icon_phone_online);
            title += " [" + getString(StringIds.user_online_mobile_on_line) + "]";
        }
        subtitleText.setText(title);
    }

    @Override
    public void prependMessages(List<MessageVO> messages) {
        // With messages already loaded, the base behaviour applies. Otherwise the permission
        // decides. If it is null or canSend is neither 0 nor 1, the mask is hidden and messages
        // load normally. If canSend is 0 or 1, a non-empty batch gets the notify message and
        // loads, while an empty batch shows the apply layout instead of the list.
        if (((ApplyChatFacade) facade).messageList.size() > 0) {
            super.prependMessages(messages);
        } else {
            ExecutivePermissionDO permission = facade.getPermission();
            if (permission == null ||
                    (permission.canSend != 0 && permission.canSend != 1)) {
                executivesMask.setVisibility(View.GONE);
                super.prependMessages(messages);
            } else {
                if (messages != null && messages.size() > 0) {
                    MessageDO notify = ((ApplyChatFacade) facade).getNotifyMessage();
                    // Mutates the caller's list, placing the notify message after the batch's own
                    // messages.
                    messages.add(new MessageVO(notify));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            executivesMask.setVisibility(View.GONE);
                        }
                    });
                    super.prependMessages(messages);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView.setVisibility(View.GONE);
                            showChatLayout();
                            executivesLoading.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showLoadError(Exception e) {
        // Mirrors prependMessages. With no messages and canSend 0 or 1, the error is replaced by
        // the apply layout. In other cases the mask is hidden and the base error is shown.
        if (((ApplyChatFacade) facade).messageList.size() > 0) {
            super.showLoadError(e);
        } else {
            ExecutivePermissionDO permission = facade.getPermission();
            if (permission != null &&
                    (permission.canSend == 0 || permission.canSend == 1)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showChatLayout();
                        executivesLoading.setVisibility(View.GONE);
                    }
                });
            } else {
                executivesMask.setVisibility(View.GONE);
                super.showLoadError(e);
            }
        }
    }

    private void showChatLayout() {
        // Shows mask and content together and paints the chat area, divider and header white.
        executivesMask.setVisibility(View.VISIBLE);
        executivesContent.setVisibility(View.VISIBLE);
        findViewById(ViewIds.fl_chat_layout).setBackgroundResource(ColorRes2.white);
        findViewById(ViewIds.line).setBackgroundResource(ColorRes2.white);
        headerLayout.setBackgroundResource(ColorRes2.white);
    }

    /**
     * Set by a successful send or any added message. onDestroy reads it to decide whether to mark
     * the chat read.
     */
    boolean messageSent;

    @Override
    public boolean onSend(CharSequence sendContent, boolean image) {
        // The flag is raised only when the base class accepted the send.
        if (super.onSend(sendContent, image)) {
            messageSent = true;
            return true;
        }
        return false;
    }

    @Override
    protected void addMessage(MessageDO message, boolean fromMe) {
        super.addMessage(message, fromMe);
        // Set for every added message, including those not from me.
        messageSent = true;
    }

    @Override
    public void onCloseContactClick(AddContactPopup popup) {
        // Closing records the ignore through the facade. The popup itself is not removed here.
        if (facade != null) {
            ((ApplyChatFacade) facade).ignoreReminder();
        }
    }

    @Override
    public void onAddContactClick(final AddContactPopup popup) {
        ((ApplyChatFacade) facade).addTopContact(new SimpleCallback<AccountDO>() {
            @Override
            public void onSuccess(AccountDO account) {
                popup.removeFromParent();
                QtToast.show(getApplicationContext(), StringIds.chat_add_contact_success);
            }

            @Override
            public void onFailure(Exception e) {
                QtToast.show(getApplicationContext(), ErrorMessages.getMessage(e));
            }
        });
    }

    /**
     * 添加好友聊天窗口
     */
    AddContactPopup chatPanel;

    public void saveDraft() {
        // A one-element array lets the delayed Runnable rewrite the value it captured.
        final boolean[] shouldShow = new boolean[1];
        shouldShow[0] = facade != null && ((ApplyChatFacade) facade).shouldRemind();
        shouldShow[0] = false;
        // After 500 ms the screen is rechecked for finishing or destroyed, and the chatPanel null
        // check keeps at most one popup attached.
        headerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldShow[0] = shouldShow[0] ? !isFinishing() : false;
                // Activity.isDestroyed exists only from API 17, so older devices check isFinishing
                // alone.
                if (Build.VERSION.SDK_INT >= 17) {
                    shouldShow[0] = shouldShow[0] ? !isDestroyed() : false;
                }
                if (shouldShow[0] && chatPanel == null) {
                    FrameLayout parent = findViewById(ViewIds.fl_chat_content);
                    chatPanel = new AddContactPopup(parent);
                    chatPanel.setListener(SingleChatActivity.this);
                    chatPanel.addToParent();
                }
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefMsg(ChatItemFacade.RefEvent event) {
        // Logs "message_reply_click" through the router-resolved analytics service. It then
        // focuses the input, shows a "sender:body" preview and stores a RefDetail built from the
        // message, sender id and name.
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_reply_click");
        inputView.requestInputFocus();
        inputView.showRef(event.senderName + ":" + event.message.getBody());
        getRefHolder().setRefDetail(getRefHolder().buildRefDetail(event.message, event.senderAccountId, event.senderName));
    }

    @Override
    protected void attachRef(RefDetail refDetail) {
        // A null refDetail leaves both the preview and the ref holder untouched.
        if (refDetail != null) {
            inputView.showRef(refDetail.refSenderName + ":" + refDetail.refBody);
            getRefHolder().setRefDetail(refDetail);
        }
    }

    /**
     * Hides the soft keyboard for the focused view. It returns true only when some view has focus
     * and hideSoftInputFromWindow reports success.
     */
    public boolean R() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null && inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0)) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(KeepSingleActivityEvent event) {
        // Every other SingleChatActivity receiving the event posted from onCreate finishes, so
        // only the newest instance stays open. The hashCode comparison keeps the sender alive.
        if (event.activity instanceof SingleChatActivity && event.activity.hashCode() != hashCode()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate. When lander is null nothing is posted, and older instances
        // stay open.
        if (lander != null) {
            lander.getBus().post(new KeepSingleActivityEvent(this));
        }
    }

    @Override
    protected void onPause() {
        // Dismissed before the base pause so the voice input does not remain shown over a paused
        // screen.
        voicePopup.dismiss();
        super.onPause();
    }

    VoiceTextInputPopupV2 voicePopup;

    @Override
    protected void onDestroy() {
        // Order: release the voice popup, detach the add-contact popup, mark the chat read if
        // anything was sent, then run the base teardown.
        if (voicePopup != null) {
            voicePopup.release();
        }
        if (chatPanel != null) {
            chatPanel.removeFromParent();
        }
        if (messageSent && facade != null) {
            ((ApplyChatFacade) facade).markChatRead();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkChange(NetWorkChangeEvent event) {
        LogUtils.logDebug("网络发生变化，通过接口获取会话权限");
        // No refresh while offline. Otherwise permission is fetched asynchronously and reapplied
        // from the facade's stored value, not from the callback argument.
        if (event.state == NetworkState.UNAVAILABLE) {
            return;
        }
        ((ApplyChatFacade) facade).fetchPermissionAsync(new SimpleCallback<ExecutivePermissionDO>() {
            @Override
            public void onSuccess(ExecutivePermissionDO executivePermissionDO) {
                showPermission(((ApplyChatFacade) facade).getPermission());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStrongRemindEvent(StrongRemindEvent event) {
        updateStrongRemindIcon();
    }

    private void updateStrongRemindIcon() {
        // Header icon mirrors the facade's strong-reminder flag; callers run it on the main
        // thread.
        if (getFacade().isStrongReminder()) {
            strongRemindIcon.setVisibility(View.VISIBLE);
        } else {
            strongRemindIcon.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void identityChange(IdentityChangeEvent event) {
        final ExecutivePermissionDO permission = event.permission;
        // Any canSend other than 2 hides input and mask, shows the list, appends the notify
        // message, refreshes the adapter and hides the keyboard via R(). The new permission is
        // stored in every case.
        if (permission.canSend != 2) {
            inputView.setVisibility(View.GONE);
            executivesMask.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            MessageDO msg = ((ApplyChatFacade) facade).getNotifyMessage();
            MessageVO vo = new MessageVO(msg);
            facade.appendIfVisible(vo);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            R();
        }
        facade.setPermission(permission);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePermission(ExecutiveAgreeEvent event) {
        // Only canSend 2 reveals the input and list; other values leave the views as they are.
        if (event.permission.canSend == 2) {
            inputView.setVisibility(View.VISIBLE);
            executivesMask.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertChatPageCloseEvent(AlertChatPageCloseEvent event) {
        // Stops at the first alert chat for this peer, so the refresh runs at most once per event.
        for (AlertChatVO vo : event.alertChats) {
            if (vo.accountId.equals(getContent())) {
                refreshFacade();
                updateStrongRemindIcon();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateExecutivePermission(ExecutivePermissionUpdateEvent event) {
        LogUtils.logDebug("异步线程更新高管权限，回调UI线程，刷新UI");
        // Only updates for this chat's key are stored and shown; permissions for other accounts
        // are ignored.
        if (((ApplyChatFacade) facade).chatKey.equals(event.permission.accountId)) {
            facade.setPermission(event.permission);
            showPermission(facade.getPermission());
        }
    }
}

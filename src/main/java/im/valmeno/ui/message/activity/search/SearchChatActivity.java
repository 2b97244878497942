/*
 * Shows a conversation opened from a message search: it builds the chat facade that matches the
 * activityType route parameter, loads messages and scrolls the list to the position the facade
 * reports, and offers a bottom button that joins a channel or calls the facade's exitChat.
 * loadFacadeData starts a one-second countdown under a progress dialog, resolves the facade and
 * posts a title update; initChatView then wires SearchHighlightAdapter to the facade's
 * messageList, loads the first batch and sets up the bottom button. The first batch goes to the
 * head of messageList and history pages go to its tail. Load callbacks post list updates and
 * dialog dismissal to the UI thread. Because getFacade picks its class from activityType,
 * activityType has to be set before the first getFacade call.
 */
package im.valmeno.ui.message.activity.search;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.activity.BaseChatActivity;
import im.valmeno.ui.message.adapter.SearchHighlightAdapter;
import im.valmeno.ui.message.event.DisableForwardMoreMsgEvent;
import im.valmeno.ui.message.event.EnableForwardMoreMsgEvent;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.assistant2.AssistantFacade;
import im.valmeno.ui.message.facade.assistant2.ChannelChatFacade;
import im.valmeno.ui.message.facade.assistant2.ConversationFacade;
import im.valmeno.ui.message.facade.assistant2.ServiceChatFacade;
import im.valmeno.ui.message.facade.assistant2.UserChatFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ErrorMessages;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path below; the data params must carry activityType, and for channels
 * also isJoin and isNewState, which updateToChatButton reads.
 */
@Route(path = "/message/search/chat")
public class SearchChatActivity extends BaseChatActivity<ConversationFacade> {

    /**
     * Route parameter compared with ChatType names; it chooses the facade class in getFacade, the
     * title icon and what the bottom button does.
     */
    String activityType;
    private RelativeLayout toChatLayout;
    private ImageView toChatImage;
    private TextView toChatText;
    protected TextView titleTypeLabel;

    /**
     * One-second ticker started by startCountdownTimer and dropped by cancelTimer; null whenever
     * no countdown is running.
     */
    Timer timer;

    CountdownTask countdownTask;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_search_chat;
    }

    /**
     * Defaults to true, so the button's join branch is only reachable after updateToChatButton
     * reads isJoin as something other than "true" for a channel.
     */
    boolean isJoined = true;
    /**
     * Set only for channels, from the isNewState param; when true the first load goes through
     * loadMessages instead of the facade callback.
     */
    boolean isNewState = false;

    @Override
    protected void onDetailClick() {
        // Each chat type opens its own detail route with the chat id; the manager route also gets
        // the chat type and top-chat flag, and any other type does nothing on click.
        if (facade.getChatType() == MessageInfo.ChatType.chat) {
            RouteBuilder builder = RouteBuilder.of(this, "/account/detail");
            builder.putString("id", getFacade().getChatId());
            builder.navigate();
        } else if (facade.getChatType() == MessageInfo.ChatType.channel) {
            RouteBuilder builder = RouteBuilder.of(this, "/channel/details");
            builder.putString("id", getFacade().getChatId());
            builder.navigate();
        } else if (facade.getChatType() == MessageInfo.ChatType.app || facade.getChatType() == MessageInfo.ChatType.media) {
            RouteBuilder builder = RouteBuilder.of(this, "/serviceno/details");
            builder.putString("id", getFacade().getChatId());
            builder.navigate();
        } else if (facade.getChatType() == MessageInfo.ChatType.manager) {
            RouteBuilder builder = RouteBuilder.of(this, "/message/assist/manager_chat_detail");
            builder.putValue("chatType", getFacade().getChatType());
            builder.putValue("isTop", getFacade().isTopChat());
            builder.putString("id", getFacade().getChatId());
            builder.navigate();
        }
    }

    @Override
    protected void loadFacadeData() throws DataException {
        // 显示加载的弹窗
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });
        // Must come before getFacade, which uses activityType to pick UserChatFacade,
        // ChannelChatFacade, ServiceChatFacade or AssistantFacade.
        activityType = getDataParams().getString("activityType");
        this.facade = this.getFacade();
        // Posted after facade is assigned so updateTitle can read the facade's account, group or
        // service data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateTitle();
            }
        });
    }

    @Override
    protected void loadInitialMessages() {
        if (isNewState) {
            // Takes the base class's 40-message load instead of the position-based callback below.
            loadMessages(40, false);
        } else {
            // The callback is registered rather than requested, so these results arrive whenever
            // the facade reports its load; every path dismisses the progress dialog opened by
            // startCountdown.
            facade.registerCallback(new BaseChatFacade.LoadCallback() {
                @Override
                public void onLoadError(String errorMsg, Exception e) {
                    LogUtils.logDebug("加载失败" + errorMsg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });

                }

                @Override
                public void onLoadSuccess(List<MessageVO> messages) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.logDebug("加载成功" + messages.size());
                            handleMessages(messages);
                            // 取消加载的弹窗
                            dismissProgressDialog();
                            listView.stopRefresh();
                            if (messages.size() > 0) {
                                // A first batch smaller than 10 is taken to mean there is no older
                                // history, so pull-to-load is turned off; a batch of 10 or more
                                // keeps it on.
                                if (messages.size() < 10) {
                                    listView.setPullLoadEnable(false);
                                }
                                addMessagesToHead(messages);
                                adapter.notifyDataSetChanged();
                                // The facade's position counts only messages, so list header rows
                                // are added; for example position 5 with one header selects row 6.
                                int position = ((ConversationFacade) facade).getPosition() + listView.getHeaderViewsCount();
                                LogUtils.logDebug("setSelection=" + position);
                                // Posted so the selection runs after the list has laid out the
                                // rows just added by notifyDataSetChanged.
                                listView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 调用requestFocusFromTouch()方法保证获取焦点
                                        listView.requestFocusFromTouch();
                                        // 在调用setSelection()方法保证选择中目标项
                                        listView.setSelection(position);
                                    }
                                });
                            } else if (messages.size() == 0) {
                                // An empty first batch leaves the list as it was and only shows
                                // the no-more-messages toast.
                                QtToast.showToast(getApplicationContext(), StringIds.not_have_more_message);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // On this screen the back-unread text simply closes the activity.
        backUnreadText.setOnClickListener(v -> finish());
        toChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a channel the user has not joined gets a join request; every other case,
                // including joined channels, calls exitChat directly.
                if (MessageInfo.ChatType.channel.toString().equals(activityType) && !isJoined) {
                    // join
                    try {
                        showProgressDialog(getString(StringIds.channel_join_ing));
                        facade.joinGroup(joinCallback);
                    } catch (IOException e) {
                        // An IOException from joinGroup is shown as the generic code-500 message;
                        // the progress dialog opened just above is not dismissed on this path.
                        QtToast.showToast(SearchChatActivity.this, ErrorMessages.getErrorMessage(500));
                    }
                } else {
                    facade.exitChat();
                }
            }
        });
    }

    @Override
    protected void initChatView() {
        // The adapter shares the facade's messageList, so addMessagesToHead and appendMessages
        // change the adapter's data directly and only need notifyDataSetChanged.
        adapter = new SearchHighlightAdapter(this, facade.messageList, (ConversationFacade) facade);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        // The public/private tag icon is only drawn for channels; every other type has its title
        // drawables cleared.
        updateTitleIcon(MessageInfo.ChatType.channel.toString().equals(activityType));
        loadInitialMessages();
        // Runs after loadInitialMessages, so the isJoined and isNewState values it reads from the
        // params are set after that call.
        updateToChatButton(activityType);
    }

    private void updateTitleIcon(boolean isPublic) {
        if (isPublic) {
            showPublicIcon();
        } else {
            clearTitleIcon();
        }
    }

    /**
     * Shared by every join attempt; on success it closes the dialog and continues the same way as
     * the already-joined path, on failure it shows a one-second toast.
     */
    SimpleCallback<Object> joinCallback = new SimpleCallback<Object>() {
        @Override
        public void onFailure(Exception e) {
            dismissProgressDialog();
            QtToast.showToast(SearchChatActivity.this, getResources().getString(StringIds.join_fail), 1000);
        }

        @Override
        public void onSuccess(Object ret) {
            dismissProgressDialog();
            facade.exitChat();
        }
    };

    /**
     * Each tick hops to the UI thread so the checks of facade and the dialogs run where views can
     * be touched.
     */
    class CountdownTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Post-decrement: with 30 at the start, ticks that see 30 down to 1 take this
                    // branch and the tick that sees 0 takes the timeout branch, about 30 seconds
                    // after the first immediate tick.
                    if (remainingSeconds-- > 0) {
                        // Once the facade exists the countdown just stops, and the progress dialog
                        // is left for the load callbacks to dismiss.
                        if (facade != null) {
                            cancelTimer();
                            LogUtils.logDebug("结束定时器");
                        }
                    } else {
                        cancelTimer();
                        dismissProgressDialog();
                        // Timeout with no facade ends in an error dialog whose OK button finishes
                        // the activity.
                        showErrorDialog(getString(StringIds.get_user_failed));
                        LogUtils.logDebug("结束定时器");
                    }

                }
            });
        }
    }

    /**
     * Tick budget for CountdownTask; it is decremented on every tick and is not reset here.
     */
    long remainingSeconds = 30;

    private void cancelTimer() {
        if (timer != null) {
            // Timer.cancel stops future ticks; both references are cleared so a later
            // startCountdownTimer creates fresh ones.
            timer.cancel();
            timer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
    }

    void startCountdownTimer() {
        timer = new Timer();
        countdownTask = new CountdownTask();
        // Delay 0 makes the first tick run at once, then one tick per second.
        timer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Delivered on the main thread by EventBus; while multi-message forwarding is off the bottom
     * button is shown.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableForwardMoreMsgEvent(DisableForwardMoreMsgEvent evt) {
        super.onDisableForwardMoreMsgEvent(evt);
        toChatLayout.setVisibility(View.VISIBLE);
    }

    /**
     * While multi-message forwarding is active the bottom button is hidden so it does not compete
     * with the forwarding UI.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableForwardMoreMsgEvent(EnableForwardMoreMsgEvent evt) {
        super.onEnableForwardMoreMsgEvent(evt);
        toChatLayout.setVisibility(View.GONE);
    }

    /**
     * Overridden with an empty body, so base-class calls to toggle the more option have no effect
     * on this screen.
     */
    @Override
    protected void setMoreEnabled(boolean more) {
    }

    @Override
    public void onLoadMore() {
        // Older history pages are appended at the tail of messageList, unlike the first batch
        // which goes to the head.
        facade.loadMessageHistory(new BaseChatFacade.LoadCallback() {
            @Override
            public void onLoadError(String errorMsg, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView.stopLoadMore();
                    }
                });
            }

            @Override
            public void onLoadSuccess(List<MessageVO> messages) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView.stopLoadMore();
                        // Only a page of two or more messages is appended; a single message is
                        // treated as the end of history and only a toast is shown, and an empty
                        // page changes nothing.
                        if (messages.size() > 1) {
                            appendMessages(messages);
                            adapter.notifyDataSetChanged();
                        } else if (messages.size() == 1) {
                            QtToast.showToast(getApplicationContext(), StringIds.not_have_more_message);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        LogUtils.logDebug("滚动");
        // When scrolling stops, transcript mode is switched off so later data changes do not pull
        // the list to the bottom away from where the user stopped.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {//当滚动状态改变为静止发生，不会经过fling，只会是idle
            view.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
        }
    }

    private void updateTitle() {
        // Stays empty when a user chat has no account3, so the title ends up blank in that case.
        String title = "";
        if (facade instanceof UserChatFacade) {
            UserChatFacade facade = (UserChatFacade) this.facade;
            if (facade.account3 != null) {
                title = facade.account3.relationName;
                // A colleague other than the signed-in user gets relationName as title with
                // accountName as subtitle; anyone else gets accountName with the subtitle hidden.
                if (facade.account3.isColleague && !facade.account3.id.equals(getLander().getId())) {
                    if (TextUtils.isEmpty(facade.account3.accountName)) {
                        subtitleText.setVisibility(View.GONE);
                    }
                    titleText.setText(facade.account3.relationName);
                    subtitleText.setText(facade.account3.accountName);
                    subtitleText.setVisibility(View.VISIBLE);
                } else {
                    // 非同事
                    titleText.setText(facade.account3.accountName);
                    subtitleText.setText("");
                    subtitleText.setVisibility(View.GONE);
                }
                // Guest relations get a type label next to the title; all other users have it
                // hidden.
                if (facade.account3.relationGuest) {
                    titleTypeLabel.setText(StringIds.chat_title_make_guest);
                    titleTypeLabel.setVisibility(View.VISIBLE);
                } else {
                    titleTypeLabel.setVisibility(View.GONE);
                }
            }
            // Applied after the branches above, so the final title text is relationName, or empty
            // when account3 is null.
            titleText.setText(title);
        } else if (facade instanceof ChannelChatFacade) {
            GroupDTO group = ((ChannelChatFacade) facade).group;
            titleText.setText(group.name);
            titleTypeLabel.setVisibility(View.VISIBLE);
            // Group types 0, 1, 3 and 4 each get their own label, 3 and 4 also a colour and
            // background; any other type hides the label.
            if (group.type == 0) {
                titleTypeLabel.setText(StringIds.chat_title_make_private);
            } else if (group.type == 1) {
                titleTypeLabel.setText(StringIds.chat_title_make_public);
            } else if (group.type == 3) {
                titleTypeLabel.setText(StringIds.chat_title_make_all);
                titleTypeLabel.setTextColor(getResources().getColor(ColorRes2.app_color));
                titleTypeLabel.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray_all_group);
            } else if (group.type == 4) {
                titleTypeLabel.setText(StringIds.chat_title_make_department);
                titleTypeLabel.setTextColor(getResources().getColor(ColorRes2.app_color));
                titleTypeLabel.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray_all_group);
            } else {
                titleTypeLabel.setVisibility(View.GONE);

            }
            // Channels tied to an enterprise show that enterprise's name as subtitle.
            if (!TextUtils.isEmpty(group.enterpriseId)) {
                subtitleText.setText(facade.getEnterpriseName(group.enterpriseId));
                subtitleText.setVisibility(View.VISIBLE);
            } else {
                subtitleText.setText("");
                subtitleText.setVisibility(View.GONE);
            }
        } else if (facade instanceof ServiceChatFacade) {
            ServiceChatFacade facade = (ServiceChatFacade) this.facade;
            titleText.setText(facade.serviceInfo.getName());
            // Only services of type "app" with a domain id get an enterprise subtitle; all others
            // hide it.
            if ("app".equals(facade.serviceInfo.getType())) {
                if (TextUtils.isEmpty(facade.domainId)) {
                    subtitleText.setVisibility(View.GONE);
                } else {
                    subtitleText.setText(facade.getEnterpriseName(facade.domainId));
                    subtitleText.setVisibility(View.VISIBLE);
                }
            } else {
                subtitleText.setVisibility(View.GONE);
            }

        } else if (facade instanceof AssistantFacade) {
            AssistantFacade facade = (AssistantFacade) this.facade;
            Locale currentLocale = LocaleManager.getInstance(this).getLocale();

            // Compares language codes only, so any English locale, such as en-US or en-GB, picks
            // enName and every other language picks name.
            if (currentLocale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                titleText.setText(facade.getAssistantInfo().enName);
            } else {
                titleText.setText(facade.getAssistantInfo().name);
            }
            subtitleText.setVisibility(View.GONE);
        }
    }


    @Override
    public ConversationFacade getFacade() {
        // Built once and cached; later calls return the same facade even if activityType changes.
        if (facade == null) {
            if (MessageInfo.ChatType.chat.toString().equals(activityType)) {
                facade = new UserChatFacade(this, getContainer(), getDataParams());
            } else if (MessageInfo.ChatType.channel.toString().equals(activityType)) {
                facade = new ChannelChatFacade(this, getContainer(), getDataParams());
            } else if (MessageInfo.ChatType.app.equalsName(activityType)) {
                facade = new ServiceChatFacade(this, getContainer(), getDataParams());
            } else if (MessageInfo.ChatType.manager.equalsName(activityType)) {
                facade = new AssistantFacade(this, getContainer(), getDataParams());
            } else {
                facade = new UserChatFacade(this, getContainer(), getDataParams());
            }
        }
        return (ConversationFacade) facade;
    }

    @Override
    protected void initViews() {
        // The base class binds its own views first, such as titleText and subtitleText, before the
        // search-specific ones below.
        super.initViews();
        toChatLayout = findViewById(ViewIds.rl_to_chat);

        toChatImage = findViewById(ViewIds.iv_to_chat_img);
        toChatText = findViewById(ViewIds.iv_to_chat_text);
        titleTypeLabel = findViewById(ViewIds.tv_header_title_object_type);
    }

    private void updateToChatButton(String activityType) {
        if (MessageInfo.ChatType.channel.toString().equals(activityType)) {
            // For channels both isJoin and isNewState must be in the params; a missing value would
            // throw NullPointerException at equals.
            String isJoin = getDataParams().getString("isJoin");
            String isNewState = getDataParams().getString("isNewState");
            isJoined = isJoin.equals("true");
            this.isNewState = isNewState.equals("true");
            // The image is hidden in both states; only the label switches between join and
            // go-to-chat.
            if (!isJoined) {
                toChatImage.setVisibility(View.GONE);
                toChatText.setText(getResources().getString(StringIds.channel_join));
            } else {
                toChatImage.setVisibility(View.GONE);
                toChatText.setText(getResources().getString(StringIds.to_chat));
            }

        } else if (MessageInfo.ChatType.chat.toString().equals(activityType)) {
            UserChatFacade userFacade = (UserChatFacade) facade;
            if (userFacade != null && userFacade.account3 != null) {
                // When relationName is the string "0", the button shows the user-exit label and is
                // made unclickable; every other user chat keeps the layout's defaults.
                if (!TextUtils.isEmpty(userFacade.account3.relationName) && "0".equals(userFacade.account3.relationName)) {
                    toChatImage.setVisibility(View.GONE);
                    toChatText.setText(getResources().getString(StringIds.user_exit));
                    // 不可点击
                    toChatLayout.setEnabled(false);
                    toChatLayout.setClickable(false);
                }
            }
        }
    }

    private void clearTitleIcon() {
        // Removes all four compound drawables, which drops any tag icon set by showPublicIcon.
        titleText.setCompoundDrawables(null, null, null, null);
    }

    private void showPublicIcon() {
        // The cast relies on this being called only for channel chats, where getFacade built a
        // ChannelChatFacade; special groups get the public tag, all others the private tag.
        if (((ChannelChatFacade) facade).isSpecialGroup()) {
            titleText.setCompoundDrawables(null, null, getDrawableFromResource(DrawableIds.icon_tag_public), null);
        } else {
            titleText.setCompoundDrawables(null, null, getDrawableFromResource(DrawableIds.icon_tag_private), null);
        }
    }

    public void showErrorDialog(String hint) {
        // Single-button dialog whose OK closes the whole activity, so the user cannot stay on a
        // screen that failed to load.
        DialogFactory.createPositiveDialog(this, hint, getResources().getString(StringIds.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).show();
    }

    @Override
    public void prependMessages(List<MessageVO> messages) {
        // The dismissal is posted to the UI thread so this method can be called from a background
        // load before the base class handles the messages.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 取消加载的弹窗
                dismissProgressDialog();
            }
        });
        super.prependMessages(messages);
    }

    @Override
    public void showLoadError(Exception e) {
        // 取消加载的弹窗
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
        super.showLoadError(e);
    }

    /**
     * addAll at index 0 puts the whole batch, in its own order, ahead of the existing messages.
     */
    public void addMessagesToHead(List<MessageVO> messages) {
        ((ConversationFacade) facade).messageList.addAll(0, messages);
    }

    /**
     * Adds the batch after the existing messages, keeping its order.
     */
    public void appendMessages(List<MessageVO> messages) {
        ((ConversationFacade) facade).messageList.addAll(messages);
    }


    /**
     * Empty hook called in the first-load success path before the batch is added to the list.
     */
    private void handleMessages(List<MessageVO> messages) {
    }

    /**
     * Called on the UI thread from loadFacadeData; the dialog has no text and stays until a load
     * callback, prependMessages, showLoadError or the timeout dismisses it.
     */
    private void startCountdown() {
        LogUtils.logDebug("开始定时器");
        startCountdownTimer();
        showProgressDialog("");
    }

    /**
     * Empty override, so the base class's post-initialisation hook adds nothing on this screen.
     */
    @Override
    protected void onFacadeInitialized() {
    }
}

/*
 * Base screen for a chat conversation. onCreate checks the lander, inflates the subclass layout,
 * finds the views and then loads the facade on a background thread through FacadeLoader. Only
 * after that does initChatView build the adapter over facade.messageList and load the first 20
 * messages. Event-bus handlers keep that same list in step with deletes, hides, recalls, acks, new
 * messages and content updates, and each change to it is followed by a notifyDataSetChanged on the
 * UI thread. The volatile loading flag lets one message load run at a time, and
 * MessageLoadCallback or MessagesLoadedTask clears it.
 */
package im.valmeno.ui.message.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.event.AtAllErrorEvent;
import im.valmeno.manager.msg.event.BiDaEvent;
import im.valmeno.manager.msg.event.DelSyncedFailMsgEvent;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.event.MessageContentUpdateEvent;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.event.StickEmojiEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.adapter.MessageListAdapter;
import im.valmeno.ui.message.event.ClearAddOneEvent;
import im.valmeno.ui.message.event.DisableForwardMoreMsgEvent;
import im.valmeno.ui.message.event.EnableForwardMoreMsgEvent;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.item.BiDaItemFacade;
import im.valmeno.ui.message.facade.item.VoiceFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.BiDaMessageBadge;
import im.valmeno.ui.message.view.expression.ExpressionCache;
import im.valmeno.ui.message.view.recentlist.VisibleItemLoader;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the facade type that subclasses produce in loadFacadeData. The activity is also the
 * listener for pull-to-refresh, scroll state and visible-item results.
 */
public abstract class BaseChatActivity<T extends BaseChatFacade> extends LoginedTitleActivity implements XListViewListener, AbsListView.OnScrollListener, VisibleItemLoader.ItemsCallback<MessageVO> {
    protected FrameLayout chatLayout;
    protected ImageView detailIcon;
    protected XListView listView;
    protected MessageListAdapter adapter;
    /**
     * Starts true, so new rows are followed at first. Only onScrollStateChanged changes it, and
     * only when scrolling stops.
     */
    protected boolean autoScroll = true;
    protected TextView titleText;
    protected TextView subtitleText;
    protected ImageView bidaWarnIcon;
    protected TextView backUnreadText;
    /**
     * Created lazily on the UI thread from a handler that runs on a background thread, and read in
     * onDestroy to unregister it, so it is volatile.
     */
    volatile BiDaMessageBadge unreadNotifier;
    protected LanderContainer lander;
    /**
     * Set in loadMessages and cleared from callback objects on other threads. If it were never
     * cleared, every later loadMessages call would return at once.
     */
    volatile boolean loading;
    /**
     * Never assigned in this class. FacadeLoadSuccess passes getFacade() to onSuccess, so
     * loadFacadeData has to set it. Handlers check it for null because events can arrive before
     * the background load ends.
     */
    protected T facade;

    protected VisibleItemLoader<MessageVO> loadMoreHelper;

    /**
     * Lazily binds a loader to listView and facade.messageList, so it needs both to exist. Only
     * the BiDa pending callbacks call it, so loadMoreHelper stays null until the first pending
     * change, and the scroll forwarding below skips it until then.
     */
    VisibleItemLoader<MessageVO> getMessageLoader() {
        if (loadMoreHelper == null) {
            loadMoreHelper = new VisibleItemLoader<>(listView, getFacade().messageList);
            loadMoreHelper.setCallback(this);
        }
        return loadMoreHelper;
    }


    public void onLoadedSetup() {
        initChatView();
    }

    protected void loadInitialMessages() {
        // isFirstLoad true also starts facade.refreshMessages and, once the page arrives,
        // schedules ScrollToLatestTask.
        loadMessages(20, true);
    }

    protected void bindListeners() {
        detailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailClick();
            }
        });
        // Scroll events drive autoScroll and the transcript mode, and are passed on to the
        // visible-item loader.
        listView.setOnScrollListener(this);
    }

    protected abstract void onDetailClick();

    protected void initChatView() {
        // The adapter reads facade.messageList itself, so every add or remove on that list must be
        // followed by notifyDataSetChanged on the UI thread.
        adapter = new MessageListAdapter(this, facade.messageList, facade);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        // Pulling down at the top loads older pages through onRefresh. Pull-load at the bottom is
        // off, which is why onLoadMore is empty.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);

        // Visible-item loading is switched on when a BiDa item becomes pending and off when none
        // are left.
        getFacade().getBiDaFacade().setOnCompleteCallback(new BiDaItemFacade.PendingChangeListener() {
            @Override
            public void onPendingAdded() {
                LogUtils.logError("onHaveBiDa");
                getMessageLoader().setEnabled(true);
            }

            @Override
            public void onPendingEmpty() {
                LogUtils.logError("onNoBiDa");
                getMessageLoader().setEnabled(false);
            }
        });
        // Runs after the adapter is set, because prependMessages calls
        // adapter.notifyDataSetChanged.
        loadInitialMessages();
    }

    protected boolean onChatTouch(View input, MotionEvent event) {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEmojiChange(StickEmojiEvent event) {
        // Gives the sticker to the first message whose id matches. The labelled block is left
        // after that match, and nothing happens while facade is still null.
        if (event.getEmoji() != null) {
            loop:
            {
                if (facade != null) {
                    for (MessageVO messageModel : facade.messageList) {
                        // Both sides are compared as primitive long values.
                        if (event.getEmoji().getMsgId() == messageModel.getMsgId().longValue()) {
                            messageModel.pasteEmojiDO = event.getEmoji();
                            break loop;
                        }
                    }
                } else return;
            }

        }
    }

    @Override
    public void doOnBackPressed() {
        // While forward multi-select is on, Back posts DisableForwardMoreMsgEvent to leave
        // selection mode instead of closing the screen.
        if (facade != null && facade.getForwardSelection().isMultiSelect()) {
            getLander().getBus().post(new DisableForwardMoreMsgEvent());
        } else {
            super.doOnBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAtAllError(AtAllErrorEvent event) {
        // adapter stays null until initChatView runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * No thread mode is given, so this runs on the thread that posts the event. It scans from the
     * last index and stops at the first id that matches.
     */
    @Subscribe
    public void onBiDaRead(BiDaEvent readed) {
        if (facade == null) return;
        int index = facade.messageList.size();
        for (int i = index - 1; i >= 0; i--) {
            MessageVO messageModel = facade.messageList.get(i);
            if (messageModel.getMsgId().equals(readed.reqId)) {
                // The cast assumes the matching message carries a BiDaDetail.
                BiDaDetail detail = (BiDaDetail) messageModel.getDetail();
                // selfRead can only change from false to true.
                detail.selfRead = detail.selfRead || readed.enabled;
                // unreadCount never increases; it keeps the smaller of the two values. For
                // example, 5 with readed.type 3 becomes 3, while 2 with readed.type 4 stays 2.
                detail.unreadCount = detail.unreadCount > readed.type ? readed.type : detail.unreadCount;
                return;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.lander = getLander();
        // Nothing below can work without the lander, so the screen shows an error, finishes and
        // reports it. The return skips the rest of the setup.
        if (this.lander == null) {
            DataException dataException = new DataException("Lander is null.");
            QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(dataException));
            finish();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(dataException);
            return;
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // requestFeature must come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(getLayoutId());
        // Views must be found before bindListeners, which uses detailIcon and listView.
        initViews();
        bindListeners();
        // Both results come back on the UI thread through FacadeLoadSuccess or FacadeLoadFailure.
        loadFacadeAsync(new SimpleCallback<T>() {
            @Override
            public void onSuccess(T data) {
                // initChatView runs first, so the adapter exists before the subclass hook is
                // called.
                onLoadedSetup();
                onFacadeInitialized();
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on a compute thread. It passes true while facade.loaded is false.
                        setMoreEnabled(!getFacade().loaded);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(e));
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelSyncedFailMsgEvent(DelSyncedFailMsgEvent event) {
        if (facade == null) return;
        // The event's msgId field is compared against the chat key. The new MessageVO wrapper is
        // only used to find the entry, so removal depends on MessageVO equality.
        if (facade.getChatKey().equals(event.msgId)) {
            MessageVO messageModel = new MessageVO<>(event.message);
            facade.messageList.remove(messageModel);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                // ClearAddOneEvent carries the message now at index 0, or null once the list is
                // empty. It is posted only when the adapter exists.
                if (facade.messageList.size() > 0) {
                    lander.getBus().post(new ClearAddOneEvent(facade.messageList.get(0).messageDO));
                } else {
                    lander.getBus().post(new ClearAddOneEvent(null));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMessage(BaseChatFacade.DeleteMessageEvent event) {
        if (facade == null) return;
        if (facade.getChatKey().equals(event.chatId)) {
            // Removes the event's MessageVO instance itself, then follows the same notify and
            // ClearAddOneEvent steps as onDelSyncedFailMsgEvent.
            facade.messageList.remove(event.message);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (facade.messageList.size() > 0) {
                    lander.getBus().post(new ClearAddOneEvent(facade.messageList.get(0).messageDO));
                } else {
                    lander.getBus().post(new ClearAddOneEvent(null));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (facade != null) {
            // Detach the facade and stop and release voice playback before the views go away.
            facade.detachActivity();
            VoiceFacade voiceFacade = facade.voiceFacade;
            if (voiceFacade != null) {
                voiceFacade.stopPlaying();
                facade.voiceFacade.release();

            }
        }
        if (listView != null) {
            // Clearing listeners and the adapter drops the list view's references to this activity
            // and its adapter.
            listView.setOnScrollListener(null);
            listView.setXListViewListener(null);
            listView.setOnTouchListener(null);
            listView.setAdapter(null);
        }
        if (adapter != null) {
            adapter.destroy();
        }

        // The badge exists and is registered only if a message from another chat has arrived.
        if (unreadNotifier != null) {
            getLander().getBus().unregister(unreadNotifier);
        }
        ExpressionCache.getInstance().clear();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableForwardMoreMsgEvent(DisableForwardMoreMsgEvent event) {
        // Hides the forward bar, then redraws the rows so they show the selection state has ended.
        facade.getForwardSelection().hideForwardBar(this);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableForwardMoreMsgEvent(EnableForwardMoreMsgEvent event) {
        // Enters selection mode starting from the event's message, then redraws the rows.
        facade.getForwardSelection().startSelection(this, event.msg, event.selection);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenMessage(BaseChatFacade.HiddenMessageEvent event) {
        if (facade == null) {
            return;
        }
        // Like a delete, but no ClearAddOneEvent is posted.
        if (facade.getChatKey().equals(event.chatId)) {
            facade.messageList.remove(event.message);
            if (adapter != null) {
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallMessage(RecallMessageManager.RecallMessageEvent event) {
        if (facade == null) return;
        // Matched by session id. The first row with the same message id takes the recalled
        // MessageDO and loses its pasted emoji.
        if (facade.getChatIdDO().getChatId().equals(event.sessionId)) {
            for (MessageVO messageModel : facade.messageList) {
                if (messageModel.getMsgId().equals(event.message.getMsgId())) {
                    messageModel.messageDO = event.message;
                    messageModel.pasteEmojiDO = null;
                    if (adapter != null) {
                        lander.getBus().post(new ClearAddOneEvent(event.message));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAck(MessageAckEvent event) {
        if (facade == null) {
            return;
        }
        // Scans from the end. A row matches either the acked message id or an id equal to
        // event.ackTime. For example, a row at i = 9 that goes back in at 9 causes no redraw,
        // while one that lands at 7 does.
        for (int i = facade.messageList.size() - 1; i >= 0; --i) {
            MessageVO model = facade.messageList.get(i);
            if (model.getMsgId().equals(event.message.getMsgId()) || model.getMsgId().equals(event.ackTime)) {
                facade.messageList.remove(i);
                model.setxTime(event.message.getxTime());
                model.messageDO.msgId = event.message.getMsgId();
                model.setStatus(event.message.getStatus());
                // Re-insert in order; refresh only when the position changed
                int index = facade.messageList.addIndex(model);
                if (index != i) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs on a background thread. addMessage hands the actual list change to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReceiveMessage(NewMessageEvent event) {
        if (facade == null) {
            return;
        }
        if (facade.getChatDataManager().equals(event.handler)) {
            addMessage(event.message, event.fromSync);
            // For this chat's data manager, the message is added. When notify is false and the
            // message is not from this chat, resetRecent is also called.
            if (!event.notify && !facade.isFromThisChat(event.message)) {
                facade.resetRecent();
            }
        } else {
            if (!event.notify && !facade.isFromThisChat(event.message) && facade.isDisplayable(event.message)) {
                // Messages for other chats only update the header badge. It is created and
                // registered once, on the UI thread, and reused for every later message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (unreadNotifier == null) {
                            unreadNotifier = new BiDaMessageBadge(backUnreadText, bidaWarnIcon);
                            getLander().getBus().register(unreadNotifier);
                        }
                        unreadNotifier.attachMessage(event.message);
                    }
                });

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReceiveMessageContentUpdate(MessageContentUpdateEvent event) {
        if (facade == null) {
            return;
        }
        if (facade.getChatDataManager().equals(event.handler)) {
            MessageDO tmp = event.message;
            // Only updates not older than the row at index 0 are applied. With that row at xTime
            // 1000, an update at 900 is dropped, while one at 1000 passes because the test is <=.
            if (facade.messageList.size() == 0
                    || facade.messageList.get(0).getxTime() <= tmp.getxTime()) {
                MessageVO model = facade.toMessageVO(tmp);
                runOnUiThread(() -> {
                    // Remove and then append, so the updated content replaces the old row. This
                    // happens on the UI thread because the adapter reads the list.
                    facade.removeMessage(model);
                    facade.appendIfVisible(model);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }

    @Override
    public void onRefresh() {
        // Older page of 20. isFirstLoad false means no refreshMessages call and no scroll to the
        // latest row.
        loadMessages(20, false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (loadMoreHelper != null) {
            loadMoreHelper.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        LogUtils.logDebug("滚动:" + scrollState);
        // Keep following new messages only while the last item is visible
        if (scrollState == SCROLL_STATE_IDLE) {
            // With 30 rows, a last visible position of 29 turns always-scroll on; 27 turns it off.
            if (listView.getLastVisiblePosition() == (view.getCount() - 1)) {
                autoScroll = true;
                listView.setTranscriptMode(XListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            } else {
                autoScroll = false;
                listView.setTranscriptMode(XListView.TRANSCRIPT_MODE_DISABLED);
            }
        }
        // Forwarded only once the BiDa callbacks have created the loader.
        if (loadMoreHelper != null) {
            loadMoreHelper.onScrollStateChanged(view, scrollState);
        }
    }

    protected void initViews() {
        chatLayout = (FrameLayout) findViewById(ViewIds.fl_chat);
        listView = (XListView) findViewById(ViewIds.lv_chat_listview);
        titleText = (TextView) findViewById(ViewIds.tv_header_title);
        subtitleText = (TextView) findViewById(ViewIds.tv_header_title_low);
        bidaWarnIcon = (ImageView) findViewById(ViewIds.tv_header_bida_warn);
        backUnreadText = (TextView) findViewById(ViewIds.tv_header_back_unread);
        // setCompoundDrawables uses the bounds given here: left 0, top 0.5 dp, right 8.14 dp,
        // bottom 14 dp. That makes the drawable 8.14 dp wide and 13.5 dp tall.
        Drawable drawableBack = this.getResources().getDrawable(DrawableIds.icon_title_back_normal);
        drawableBack.setBounds(0, DensityUtils.dpToPx(activity, 0.5f), DensityUtils.dpToPx(activity, 8.14f), DensityUtils.dpToPx(activity, 14f));
        backUnreadText.setCompoundDrawables(drawableBack, null, null, null);
        detailIcon = (ImageView) findViewById(ViewIds.iv_header_detail);
    }


    /**
     * Read once, in onCreate.
     */
    protected abstract int getLayoutId();

    public T getFacade() {
        return facade;
    }

    /**
     * Called on a background thread by FacadeLoader. A DataException thrown here ends in the
     * callback's onFailure.
     */
    protected abstract void loadFacadeData() throws DataException;


    /**
     * Called on the UI thread right after initChatView.
     */
    protected abstract void onFacadeInitialized();

    protected void loadFacadeAsync(SimpleCallback<T> callback) {
        runOnBackgroundThread(new FacadeLoader(this, callback));
    }

    /**
     * Called from a compute thread, not the UI thread.
     */
    protected abstract void setMoreEnabled(boolean enabled);


    /**
     * If a load is already in flight, the call returns at once. For example, a pull-down during
     * the initial load does nothing. The flag is cleared outside this lock by the callback
     * objects, which is why it is volatile.
     */
    protected synchronized void loadMessages(int limit, boolean isFirstLoad) {
        if (loading) {
            return;
        }
        loading = true;
        if (isFirstLoad) {
            // refreshMessages runs on a compute thread and is not waited for before
            // loadMessagesWithCallback starts.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    facade.refreshMessages();
                }
            });
        }
        facade.loadMessagesWithCallback(limit, new MessageLoadCallback(this, isFirstLoad));
    }

    public void prependMessages(List<MessageVO> messages) {
        final List showedList = facade.filterVisible(messages);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // -1 means there is no anchor row, so no scrolling is done.
                int position = -1;
                if (showedList.size() > 0) {
                    // The old first row is the anchor, so the view stays on the rows the user was
                    // reading. For example, 15 rows inserted above it with 1 header view give
                    // position 15 + 1 = 16.
                    MessageVO model = null;
                    if (facade.messageList.size() > 0) {
                        model = facade.messageList.get(0);
                    }
                    int count = facade.messageList.size();
                    facade.messageList.addAll(0, showedList);
                    adapter.notifyDataSetChanged();
                    if (model != null) {
                        position = facade.messageList.indexOf(model) + listView.getHeaderViewsCount();
                        LogUtils.logDebug("indexOf" + position);
                        listView.setSelection(position);
                    }
                    // If the size did not change, addAll added nothing. That is reported as no
                    // more messages only when a pull started the load.
                    if (count == facade.messageList.size()) {
                        if (listView.isPullRefreshing()) {
                            QtToast.showToast(getApplicationContext(), StringIds.not_have_more_message);
                        }
                    }
                } else {
                    if (listView.isPullRefreshing()) {
                        QtToast.showToast(getApplicationContext(), StringIds.not_have_more_message);
                    }
                }
                // setChange(false) here and setChange(true) in scrollToPosition bracket the
                // delayed repositioning.
                if (position >= 0) {
                    listView.setChange(false);
                }
                listView.stopRefresh();
                if (position >= 0) {
                    scrollToPosition(position);
                }

            }
        });

    }

    /**
     * Stops the refresh header as well, so a failed pull does not keep showing the refresh header.
     */
    public void showLoadError(final Exception e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(e));
                listView.stopRefresh();
            }
        });
    }

    private void scrollToPosition(Integer position) {
        // Posted to the list after a 17 ms delay, so the repositioning runs after stopRefresh and
        // the data change above.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setChange(true);
                // From Lollipop on, the row is placed the header height plus 41 dp from the top
                // and the header is reset. Older versions only select the row.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    listView.setSelectionFromTop(position, listView.getHeaderViewHeight() + DensityUtils.dpToPx(getApplicationContext(), 41f));
                    listView.resetHeader();
                } else
                    listView.setSelection(position);
            }
        }, 17);
    }

    @Override
    public void onItemsReady(List<MessageVO> results, int begin, int end) {
        LogUtils.logDebug("startIndex:" + begin + ",endIndex:" + end + ",showedList.size:" + results.size());
        // Rows the visible-item loader reports are marked as shown BiDa messages.
        getFacade().markBiDaShown(results);
    }

    protected void addMessage(MessageDO message, boolean fromSync) {
        // Same age rule as onReceiveMessageContentUpdate: the list must be empty or its row at
        // index 0 must not be newer than the message. The append itself is posted to the UI
        // thread.
        if (facade.messageList.size() == 0 || facade.messageList.get(0).getxTime() <= message.getxTime()) {
            final MessageVO model = facade.toMessageVO(message);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    facade.appendIfVisible(model);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            });
            // BiDa marking happens only while the loader reports always-on transcript mode, and
            // never before the loader exists.
            if (loadMoreHelper != null && loadMoreHelper.isTranscriptAlwaysOn()) {
                facade.markBiDaIfNeeded(message);
            }

        }
    }

}

/*
 * Base chat screen that joins a text input, an emoji and expression panel, and a message list
 * whose rows live in facade.messageList. Sends from the input (onSend, onVoiceReady), activity
 * results (camera, picture, file, recorded video, full-screen editor) and EventBus events go
 * through ensureReady, then a facade send method, then scrollToLatest. After loading, initChatView
 * compares the last viewed location with the messages on screen and may show a location popup, and
 * loadAndScrollTo fetches missing messages on an IO thread, prepends them and selects the target
 * row. Messages arriving while the list is not auto-scrolling feed a new-message bar popup.
 * initViews creates inputView and bottomLayout before bindListeners and onFacadeInitialized use
 * them, and onDestroy saves the draft before tearing anything down.
 */
package im.valmeno.ui.message.activity.chat;

import java.io.IOException;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.emoji3.RecentEmojiStore;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.helper.EditableHolder;
import app.message.helper.RefMsgHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.BlankItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.msg.BiDaManager;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.activity.BaseChatActivity;
import im.valmeno.ui.message.activity.FullScreenInputActivity;
import im.valmeno.ui.message.event.CloseKeyBoardEvent;
import im.valmeno.ui.message.event.DisableForwardMoreMsgEvent;
import im.valmeno.ui.message.event.EnableForwardMoreMsgEvent;
import im.valmeno.ui.message.event.SendAtMessageEvent;
import im.valmeno.ui.message.event.SendTeamworkFileEvent;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.chat.MessageLocator;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.MsgLocationDto;
import im.valmeno.ui.message.view.MsgLocationPopup;
import im.valmeno.ui.message.view.NewMessageBarPopup;
import im.valmeno.ui.message.view.gifsearch.GifPreviewPopup;
import im.valmeno.ui.message.view.gifsearch.GifSearchListener;
import im.valmeno.ui.message.view.gifsearch.GifSearchPopup;
import im.valmeno.ui.message.view.handy.SendHandyFileEvent;
import im.valmeno.ui.message.view.input.BaseInputView;
import im.valmeno.ui.message.view.input.BiDaSendEvent;
import im.valmeno.ui.message.view.input.ChatBottomLayout;
import im.valmeno.ui.message.view.input.InputElement;
import im.valmeno.ui.message.view.voice.VoiceTextInputPopupV2;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;
import im.valmeno.views.ui.chooseimage.PictureModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页面基类。
 */
public abstract class ChatActivity<T extends BaseChatFacade, I extends BaseInputView>
        extends BaseChatActivity<T>
        implements BaseInputView.InputCallBack, VoiceTextInputPopupV2.RecordCallback, InputElement {
    /**
     * Created in bindListeners and fed every list touch from onChatTouch; only its long press is
     * handled, and that opens the full-screen editor.
     */
    private GestureDetector gestureDetector;
    protected ChatBottomLayout bottomLayout;
    protected I inputView;

    protected RefMsgHelper refHolder;
    protected TextView headerTitleView;
    /**
     * Cache for getItemTopPx; the value 0 means it has not been computed yet.
     */
    int itemTopPx;//item的top的像素值
    protected MsgLocationPopup locationPopup;
    protected NewMessageBarPopup messageNavPopup;
    private GifPreviewPopup previewPopMenu;

    private GifSearchPopup expressionPanel;
    View maskView;

    AppSessionPrefs sessionHelper;
    /**
     * Set in onStop; the CloseKeyBoardEvent and ShareSuccessEvent handlers check it so they ignore
     * events that arrive after the activity has stopped.
     */
    private boolean stopped = false;

    /**
     * Runs only when the route carries a non-empty "type" parameter, and then hands the whole
     * request to facade.forwardMessage. The adapter is refreshed because forwarding can change the
     * list it shows. An APIServerException is printed and then ignored.
     */
    private void applyDataParams() {
        RouteRequest request = getDataParams();
        if (TextUtils.isEmpty(request.getParam("type"))) {
            return;
        }
        try {
            getFacade().forwardMessage(request);
            if (adapter != null) {
                //处理参数之后，需要将数据通知更新适配器
                adapter.notifyDataSetChanged();
            }
        } catch (APIServerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from initViews, and the result is added to the layout straight away, so it must
     * not be null.
     */
    protected abstract @NonNull
    I createInputView();

    /**
     * 保存编辑框的草稿信息.
     */
    private void saveDraft() {
        // inputView is null if the screen is destroyed before initViews ran, and then null text is
        // passed on. Any exception from the facade is swallowed so that onDestroy still reaches
        // super.onDestroy.
        Editable text = inputView != null ? inputView.getText() : null;
        try {
            getFacade().sendWithRef(text, getRefHolder().getRefDetail());
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onFacadeInitialized() {
        // Binding waits until the facade exists; it relies on initViews having already created
        // inputView.
        inputView.bindListeners();
    }

    @Override
    public void onLoadedSetup() {
        super.onLoadedSetup();
        // The route parameters are applied before the facade is attached to this screen.
        applyDataParams();
        getFacade().attach(this);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // A visible keyboard or panel is collapsed before finishing, so the input is left reset.
        backUnreadText.setOnClickListener(v -> {
            //未读消息提示绑定事件
            if (inputView != null && (inputView.isFocused() || bottomLayout.isShown())) {
                inputView.resetInput();
            }
            finish();
        });
        // Every touch on the list goes through onChatTouch, which may close the input and also
        // feeds the long-press detector.
        listView.setOnTouchListener((view, event) -> onChatTouch(view, event));

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                //长按事件
                onContentLongPress();
            }
        });


        //绑定输入事件
        inputView.setInputViewCallBack(this);
        // bottomLayout acts as the panel callback for the input view, so the input's panel toggles
        // drive what the bottom layout shows.
        inputView.setPannelCallBack(bottomLayout);

        bottomLayout.setExpressionPannelCallBack(new OnItemClickListener() {
            @Override
            public void clickItem(Object item) {
                // An emoji is inserted at the cursor as its unicode text and recorded as recently
                // used. An expression is sent, except a "SET" item, which opens the add-expression
                // route. PannelPlaceholder deletes one character, and BlankItem does nothing.
                if (item instanceof EmojiItem) {
                    //点击emoji
                    inputView.insertText(((EmojiItem) item).getUnicode());
                    RecentEmojiStore.getInstance(ChatActivity.this).addRecentEmoji(((EmojiItem) item).getUnicode());
                } else if (item instanceof ExpressionDO) {
                    //点击表情
                    ExpressionDO edo = (ExpressionDO) item;
                    // An expression whose urlMain is "SET" is treated as an entry button rather
                    // than as a sendable expression.
                    if (!"SET".equals(edo.urlMain)) {
                        facade.sendExpression(edo);
                        scrollToLatest();
                    } else {
                        RouteBuilder.of("/message/expression/add").navigate();
                    }
                } else if (item instanceof PannelPlaceholder) {
                    //点击删除
                    inputView.deleteChar();
                } else if (item instanceof BlankItem) {
                    //点击空白
                }
            }

            @Override
            public void clickNavigationBarItem(int position) {
                // Any navigation bar position opens the same GIF search popup; position is not
                // read.
                expressionPanel.show();
            }

            @Override
            public void longClickItem(Object item) {
                // Long press previews a real expression: the popup is created on first use, then
                // shown, then the GIF is loaded into it. "SET" items get no preview.
                if (item instanceof ExpressionDO) {
                    ExpressionDO edo = (ExpressionDO) item;
                    if (!"SET".equals(edo.urlMain)) {
                        showPreviewPopup();
                        previewPopMenu.show();
                        previewPopMenu.loadGif(edo.urlMain);
                    }
                }
            }

            @Override
            public void onTouchClick(View itemView, int pos, MotionEvent event) {
                // Lifting or cancelling the touch dismisses the preview, so the preview stays
                // visible only while the finger is held down.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (previewPopMenu != null && previewPopMenu.popupWindow != null) {
                        previewPopMenu.popupWindow.dismiss();
                    }
                }

            }
        });

    }

    @Override
    protected void initChatView() {
        super.initChatView();
        // Chat info is requested before the location check, and that check runs later in the
        // posted task.
        facade.getChatDataManager().getChatInfo();

        //上次定位的messageVO
        MsgLocationDto lastLocationVO = MessageLocator.buildLocationDto(facade);
        //数据加载完成，提交一个状态改变，在下次渲染前进行处理
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs 500 ms after loading, so the activity may have finished by then.
                if (isFinishing()) return;

                LogUtils.logDebug("LastVisiblePosition:" + listView.getLastVisiblePosition());
                LogUtils.logDebug("FirstVisiblePosition:" + listView.getFirstVisiblePosition());

                //上次的位置到底部的差距
                int lastLocationBottomDistance = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();

                List<Long> currentMsgIds = new ArrayList<>();
                // The last N message ids are collected, where N is the last visible position minus
                // the first. Example: 40 messages, positions 30 to 37 visible, so N is 7,
                // startIndex is 33, and ids 33 to 39 are used. If N is larger than the list,
                // startIndex is clamped to 0.
                int startIndex = facade.messageList.size() - lastLocationBottomDistance;
                startIndex = startIndex < 0 ? 0 : startIndex;
                for (int i = startIndex; i < facade.messageList.size(); i++) {
                    currentMsgIds.add(facade.messageList.get(i).getMsgId());
                }
                // MessageLocator decides from the saved location, the visible span and these ids
                // whether the location popup should be shown.
                if (MessageLocator.needsLocation(lastLocationVO, lastLocationBottomDistance, currentMsgIds)) {
                    showLocationPopup(lastLocationVO, currentMsgIds);
                }

                // A "msgId" route parameter jumps to that message; Long.parseLong throws if the
                // value is not numeric.
                if (getDataParams().getParam("msgId") != null) {
                    scrollToMsg(Long.parseLong(getDataParams().getParam("msgId")));
                }
            }
        }, 500);

        // Marks unread BiDa messages as read only when BiDa read is not open, then resets the
        // recent entry. This work is handed to AppHelper.executeCompute rather than run inline.
        AppHelper.executeCompute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!BiDaManager.isBiDaReadOpen(getApplicationContext())) {
                            facade.markUnreadBiDaRead();
                        }
                        facade.resetRecent();
                    }
                }
        );

        // The draft or default message is applied last, after the list has been set up.
        applyDefaultMessage();
    }

    /**
     * Gate used by every send path. It returns false when there is no facade, or when checkServer
     * throws; in that case the error message is shown as a toast.
     */
    protected boolean ensureReady() {
        if (facade == null) {
            return false;
        }
        try {
            facade.checkServer();
            return true;
        } catch (APIServerException e) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(e));
            return false;
        }
    }

    /**
     * 15 dp converted to pixels once and cached. onScroll uses it, plus 20 px, as the tolerance
     * for deciding that the first visible row has reached the top.
     */
    int getItemTopPx() {
        if (itemTopPx == 0) {
            itemTopPx = DensityUtils.dpToPx(getApplicationContext(), 15);
            LogUtils.logDebug("itemTop:" + itemTopPx);
        }
        return itemTopPx;
    }

    /**
     * Created on first use, so callers never get null even before any reference has been attached.
     */
    protected RefMsgHelper getRefHolder() {
        if (refHolder == null) {
            refHolder = new RefMsgHelper();
        }
        return refHolder;
    }

    /**
     * TRANSCRIPT_MODE_ALWAYS_SCROLL makes the list jump to the bottom on the next data change.
     * Setting autoScroll also stops addMessage from showing the new-message bar.
     */
    protected void scrollToLatest() {
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        autoScroll = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A "defaultMessage" route parameter wins. Otherwise facade.getChatArgs supplies the text at
     * index 0 and a RefDetail at index 1. With neither text nor a reference, the keyboard is
     * opened only when "openKey" is true or the session enter type is 1, since the default here is
     * false. Anything else goes to insertDraft.
     */
    protected void applyDefaultMessage() {
        RouteRequest request = getDataParams();
        CharSequence spanBuilder = request.getParam("defaultMessage");
        RefDetail refDetail = null;
        if (TextUtils.isEmpty(spanBuilder)) {
            Object[] lists = getFacade().getChatArgs();
            spanBuilder = (CharSequence) lists[0];
            refDetail = (RefDetail) lists[1];
        }
        if (TextUtils.isEmpty(spanBuilder) && refDetail == null) {
            if (isAutoFocus(false) || sessionHelper.getEnterType() == 1) {
                // 延迟弹出软键盘
                inputView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputView.showKeyboard();
                    }
                }, 364);
            }
        } else {
            insertDraft(spanBuilder, refDetail);
        }
    }

    /**
     * The GIF preview popup is created and initialised only once; later calls reuse it.
     */
    public void showPreviewPopup() {
        if (previewPopMenu == null) {
            previewPopMenu = new GifPreviewPopup(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, LayoutRes2.item_preview_pop_menu);
            previewPopMenu.init();
        }
    }

    //由其他页面传输回来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppendTextToInput(ChatItemFacade.AppendTextToInputEvent event) {
        // Focus is requested before appending, so the appended text lands in the active input.
        inputView.requestFocus();
        inputView.getText().append(event.text);
    }

    // 拍摄照片返回后发送图片
    @ActivityResult(requestCode = 153)
    public void onCameraEnd(Intent data) {
        // Result for request code 153. Each path in KEY_CHOOSE_LIST is sent as an image, with the
        // shared original-picture flag, and the list is scrolled after each send. A missing or
        // empty list sends nothing.
        if (data == null) {
            return;
        }
        if (!ensureReady()) {
            return;
        }
        ArrayList<String> pictureList = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
        boolean originalPicture = data.getBooleanExtra("isOriginalPicture", false);
        if (pictureList != null && pictureList.size() > 0) {
            for (String path : pictureList) {
                if (facade != null) {
                    getFacade().sendImgMessage(path, originalPicture);
                }
                scrollToLatest();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateBiDaEnd(BiDaSendEvent event) {
        //避免和其他会话共享的时候，发送到其他会话中进行处理操作。
        if (event.tag != null && !event.tag.equals(getContent())) {
            return;
        }

        if (!ensureReady()) {
            return;
        }

        // Empty content sends nothing, but the list is still scrolled and the input is still
        // cleared.
        if (!TextUtils.isEmpty(event.content)) {
            facade.sendBiDaMessage(event.content, event.imagePaths, event.type);
        }

        scrollToLatest();
        inputView.getText().clear();
    }

    @Override
    protected void onDestroy() {
        // The draft is saved first, while inputView and the facade are still usable. The nav popup
        // is unregistered here because showMessageNavigator registered it on the event bus.
        saveDraft();

        if (locationPopup != null) {
            locationPopup.dismiss();
        }
        if (messageNavPopup != null) {
            messageNavPopup.dismiss();
            getLander().getEventBus().unregister(messageNavPopup);
        }
        if (bottomLayout != null) {
            bottomLayout.resetMessagePanel();
        }
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableForwardMoreMsgEvent(DisableForwardMoreMsgEvent event) {
        super.onDisableForwardMoreMsgEvent(event);
        // Leaving multi-select forward mode brings the input back.
        inputView.setVisibility(View.VISIBLE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableForwardMoreMsgEvent(EnableForwardMoreMsgEvent event) {
        super.onEnableForwardMoreMsgEvent(event);
        // Entering multi-select forward mode hides the input.
        inputView.setVisibility(View.GONE);
    }

    //    选择全屏输入的返回编辑框的取消事件处理，输入框保留之前的输出内容
    @ActivityResult(requestCode = 514, resultCode = Activity.RESULT_CANCELED)
    public void onFullScreenInputCancel(Intent data) {
        // Request 514 cancelled: the input gets back the Editable that onContentLongPress stored
        // in EditableHolder.
        inputView.setText(EditableHolder.getInstance(lander).getEditable());
    }

    //接受全屏输入确认之后的回调函数
    @ActivityResult(requestCode = 514, resultCode = Activity.RESULT_OK)
    public void onFullScreenInputOk(Intent data) {
        //清空输入框，发送全屏输入框的内容
        Editable editable = EditableHolder.getInstance(lander).getEditable();
        // The input is cleared before sending. canLongRef is false, so any attached reference is
        // ignored and the text goes out as a plain text message.
        inputView.setText("");
        onSend(editable, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press is checked. If the keyboard or panel is open it
        // is collapsed and the key is consumed; otherwise normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (inputView.isKeyboardShown()
                    || bottomLayout.isShown()) {
                inputView.resetInput();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onLosePanelAndFocusInput(CloseKeyBoardEvent event) {
        // Events that arrive after destroy, finish or stop are dropped.
        if (activity.isDestroyed() || activity.isFinishing() || stopped) {
            return;
        }
        inputView.resetInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        if (activity.isDestroyed() || activity.isFinishing() || stopped) {
            return;
        }
        // The sticky event is removed so it is not delivered again, then a "has sent" dialog is
        // shown for 2000 ms.
        getLander().getEventBus().removeStickyEvent(event);
        ((LoginedActivityHelper) activityHelper).showSuccessDialog(StringIds.has_sent, 2000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a facade the default message cannot be read, so nothing is applied.
        if (getFacade() != null) {
            applyDefaultMessage();
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden, then onPrepare clears the recall manager before the base pause
        // runs.
        if (inputView != null) {
            inputView.hideKeyboard();
        }
        onPrepare();
        super.onPause();
    }

    @Override
    public void onRecallMessage(RecallMessageManager.RecallMessageEvent event) {
        super.onRecallMessage(event);
        // The recalled message id is passed to the facade's recall manager only when both the
        // facade and the manager exist.
        if (getFacade() != null && getFacade().getRecallManager() != null) {
            getFacade().getRecallManager().onRecalled(event.message.msgId);
        }
    }

    @ActivityResult(requestCode = 260)
    public void onRecordVideoComplete(Intent data) {
        // Result for request code 260. It reads the recorded PictureModel and the original flag
        // and sends them as a video; it returns early on null data or when ensureReady fails.
        if (data == null) {
            return;
        }
        if (!ensureReady()) {
            return;
        }
        PictureModel voModel = (PictureModel) data.getParcelableExtra(
                "KEY_RECORD_VIDEO_MODEL");
        boolean originalVideo =
                data.getBooleanExtra(
                        "isOriginalPicture", false);

        LogUtils.logInfo(String.format("录制视频发送", voModel.toString()));
        getFacade().sendVideo(voModel, originalVideo, null);
        scrollToLatest();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        LogUtils.logDebug("firstVisibleItem:" + firstVisibleItem + ",totalItemCount:" + totalItemCount);
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // While the location popup is showing, the tracker works on the first child row. When that
        // row's top is within getItemTopPx() + 20 px of the list's top padding, the message just
        // above it is added to the popup. Example: a 30 px item top, 0 padding and a row top of
        // -40 gives 40, which is at most 50, so messageList[first - 1] is added.
        if (locationPopup != null && locationPopup.isShowing()
                && firstVisibleItem > 0
                && facade.messageList.size() > 0) {

            int itemIndex = firstVisibleItem - listView.getFirstVisiblePosition();

            LogUtils.logDebug("itemView.index:" + itemIndex);
            View itemView = listView.getChildAt(itemIndex);
            //当前角标对应view的top减去当前的ListView.getPaddingTop可以得到，当前滚动的距离
            LogUtils.logDebug("itemView.getTop():" + (itemView != null ? itemView.getTop() : -1));
            LogUtils.logDebug("mListView.getPaddingTop():" + listView.getPaddingTop());
            if (itemView != null) {
                if ((Math.abs(itemView.getTop() - listView.getPaddingTop()) <= (getItemTopPx() + 20)) && firstVisibleItem > 0) {
                    locationPopup.addMessage(facade.messageList.get(firstVisibleItem - 1));
                }
            }


        }
        // The last visible index is found by removing header rows. Example: first 10, 5 visible
        // and 1 header gives 13. Indexes past the end, or below 0, fall back to the last message,
        // which is then reported to the nav popup as read.
        if (messageNavPopup != null && messageNavPopup.isShowing()) {
            //底部消息，就是滚动最底部显示的最后一个消息。
            MessageVO endMessage;
            int position = firstVisibleItem + visibleItemCount - listView.getHeaderViewsCount() - 1;
            if (position > facade.messageList.size() - 1) {
                endMessage = facade.messageList.get(facade.messageList.size() - 1);
            } else if (position > -1) {
                endMessage = facade.messageList.get(position);
            } else {
                endMessage = facade.messageList.get(facade.messageList.size() - 1);
            }
            messageNavPopup.onMessageRead(endMessage);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }


    @ActivityResult(requestCode = 257)
    public void onSelectFileEnd(Intent data) {
        if (data == null) {
            return;
        }

        if (!ensureReady()) {
            return;
        }

        ArrayList<MobileFileVO> selectList = data
                .getParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST");
        if (selectList == null) {
            return;
        }
        int fileCount = selectList.size();

        if (fileCount <= 0) {
            return;
        }

        for (int index = 0; index < fileCount; index++) {

            MobileFileVO file = selectList.get(index);
            LogUtils.logDebug("发送的文件：" + file.name);
            if (TextUtils.isEmpty(file.path)) {
                continue;
            }
            File sendFile = new File(file.path);
            if (!sendFile.exists()) {
                continue;
            }
            // A file is treated as video only when the video feature flag is on, the MIME type is
            // video and the name ends in .mp4 or .mov; any other video falls through to the file
            // branch.
            if (FeatureFlags.videoMsgEnabled && MimeTypeUtils.isVideoMime(file.type) &&
                    (file.name.endsWith(".mp4") || file.name.endsWith(".mov"))) {
                PictureModel model = new PictureModel();
                MediaMetadataRetriever retriever = null;
                String height;
                String width;
                String duration;
                // Height, width and duration must each be present and positive, read in that
                // order. The first one that fails releases the retriever and skips the file. A
                // parse or data-source error also skips it.
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(file.path);
                    height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (!TextUtils.isEmpty(height) && Integer.parseInt(height) > 0) {
                        width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        if (!TextUtils.isEmpty(width) && Integer.parseInt(width) > 0) {
                            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            if (!TextUtils.isEmpty(duration) && Long.parseLong(duration) > 0) {
                                retriever.release();
                            } else {
                                retriever.release();
                                continue;
                            }
                        } else {
                            retriever.release();
                            continue;
                        }
                    } else {
                        retriever.release();
                        continue;
                    }
                } catch (IllegalArgumentException | IOException ex) {
                    // 无效的视频。
                    ex.printStackTrace();
                    try { retriever.release(); } catch (IOException ignored) { }
                    continue;
                }
                model.path = file.path;
                model.name = file.name;
                // Size comes from the string field length; values parsed here already passed the
                // positivity checks above.
                model.size = Long.parseLong(file.length);
                model.type = file.type;
                model.height = Integer.parseInt(height);
                model.width = Integer.parseInt(width);
                model.duration = Long.parseLong(duration);
                model.isRecordVideo = false;
                // Not a recording, so isRecordVideo is false and the video is sent at original
                // quality.
                getFacade().sendVideo(model, true, null);
                scrollToLatest();
            } else if (MimeTypeUtils.isImageMime(file.type)) {
                if (facade != null) {
                    getFacade().sendImage(file.path, true, null);
                }
                scrollToLatest();
            } else {
                if (facade != null) {
                    getFacade().sendFileMessage(file.path, null);
                }
                scrollToLatest();
            }
        }
    }

    /**
     * Result for request code 256. A null or empty KEY_CHOOSE_LIST_MODEL list returns early;
     * otherwise the list, its size and the original flag go to sendPictures.
     */
    @ActivityResult(requestCode = 256)
    public void onSelectPictureEnd(Intent data) {
        if (data == null) {
            return;
        }
        if (!ensureReady()) {
            return;
        }
        ArrayList<PictureModel> pictureList = data.getParcelableArrayListExtra("KEY_CHOOSE_LIST_MODEL");
        if (pictureList == null) return;
        int fileCount = pictureList.size();

        if (fileCount <= 0) {
            return;
        }
        boolean originalPicture = data.getBooleanExtra("isOriginalPicture", false);
        sendPictures(pictureList, fileCount, originalPicture);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendAtMessage(SendAtMessageEvent event) {
        try {
            // The @-message is sent only by the chat whose id matches the event's target; failures
            // are printed.
            if (getContent().equals(event.getTargetId())) {
                getFacade().sendTextMessage(event.getAtContent());
                scrollToLatest();
            }
        } catch (APIServerException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendHandyFile(SendHandyFileEvent event) {
        LogUtils.logDebug("handyFileDO:" + event.file);
        // No target id is compared here; it sends once ensureReady passes, and API errors are
        // shown as a toast.
        if (!ensureReady()) {
            return;
        }
        try {
            getFacade().sendHandyFile(event.file);
            scrollToLatest();
        } catch (APIServerException e) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(e));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendTeamworkFileMessage(SendTeamworkFileEvent event) {
        LogUtils.logDebug("send teamwork file event:" + event.teamworkId);
        if (!ensureReady()) {
            return;
        }
        // Only the chat whose id matches event.targetId sends the teamwork file.
        if (!getContent().equals(event.targetId)) {
            return;
        }
        getFacade().sendWpsFile(event.url, event.teamworkId, event.docType, event.title, event.domainId);
        scrollToLatest();
    }

    @Override
    public String getContent() {
        return getDataParams().getParam("id");
    }

    /**
     * The "openKey" route parameter overrides the caller's default. Boolean.parseBoolean returns
     * true only for "true" in any case, so any other non-empty value gives false. When the
     * parameter is absent, the default is returned.
     */
    protected boolean isAutoFocus(boolean defaultFocus) {
        RouteRequest request = getDataParams();
        //是否自动唤起键盘。
        String autoFocus = request.getParam("openKey");
        if (!TextUtils.isEmpty(autoFocus)) {
            defaultFocus = Boolean.parseBoolean(autoFocus);
        }
        return defaultFocus;
    }

    @Override
    public SpannableStringBuilder toSpannableBuilder() {
        // Returns a new builder over the current input text, so the caller works on a copy.
        return new SpannableStringBuilder(inputView.getText());
    }

    @Override
    public void onInputReset() {
        // Resetting the input also drops any attached reference message.
        getRefHolder().reset();
    }

    @Override
    public void onPrepare() {
        if (facade != null) {
            facade.getRecallManager().clear();
        }
    }

    /**
     * Order matters here. bottomLayout is built before the input view, and the input view is added
     * to ll_chat_layout before bottomLayout, so the panel sits below it. sessionHelper is built
     * last, and applyDefaultMessage later reads enterType from it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        headerTitleView = (TextView) findViewById(ViewIds.tv_header_title_object_type);
        int type = getType();
        String content = getContent();

        bottomLayout = new ChatBottomLayout(this, this, type, content);
        maskView = findViewById(ViewIds.view_mask);
        //初始化表情panel
        expressionPanel = new GifSearchPopup(this, chatLayout, true, 3, new GifSearchListener() {
            @Override
            public void onGifSelected(ExpressionDO expressionDO) {
                facade.sendExpression(expressionDO);
                scrollToLatest();
            }

            @Override
            public void onPopupShown() {
                maskView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPopupDismissed() {
                maskView.setVisibility(View.GONE);
            }

            @Override
            public void onKeywordSearch(String keyword) {
            }
        });

        // The subclass's input view is created only now, after bottomLayout and the expression
        // popup exist.
        inputView = createInputView();
        LinearLayout chatLayout = findViewById(ViewIds.ll_chat_layout);
        chatLayout.addView(inputView);
        inputView.setLander(getLander());
        chatLayout.addView(bottomLayout);

        AppHelper.getAppConfig(activity);
        sessionHelper = new AppSessionPrefs(activity, AppConfig.appCode, AppHelper.getAppConfig(activity).versionString);

    }

    private void scrollToMsg(long msgId) {
        // Wraps a single id so it goes through the same load-then-select path as the location
        // popup.
        loadAndScrollTo(Observable.just(msgId));
    }

    @Override
    protected void addMessage(MessageDO message, boolean isTempMessage) {
        // When the list is not auto-scrolling, a message from someone other than the current user
        // is queued on the new-message bar. The check runs on the UI thread.
        super.addMessage(message, isTempMessage);
        if (!autoScroll) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message.getFrom().equals(getLander().getId())) {
                        //从自己到自己不显示是消息通知
                        return;
                    }
                    //显示消息提示，有新消息
                    showMessageNavigator(message.getMsgId());
                }
            });
        }
    }

    /**
     * The bar is created once, registered on the event bus and anchored to the input and panel.
     * Each new id is added as pending.
     */
    protected void showMessageNavigator(long messageId) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (messageNavPopup == null) {
            messageNavPopup = new NewMessageBarPopup(findViewById(ViewIds.ll_chat_layout));
            getLander().getEventBus().register(messageNavPopup);
            messageNavPopup.setAnchors(inputView, bottomLayout);
            messageNavPopup.setOnTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the bar scrolls to the first pending message. If that message is
                    // not in the list, position starts at size, one past the last row. Header rows
                    // are added, so index 12 with 1 header scrolls to 13, and then all pending
                    // messages are marked read.
                    long pendingMsgId = messageNavPopup.getFirstPendingId();
                    int position = facade.messageList.size();
                    for (MessageVO vo : facade.messageList) {
                        if (vo.getMsgId() == pendingMsgId) {
                            position = facade.messageList.indexOf(vo);
                            break;
                        }
                    }
                    position += listView.getHeaderViewsCount();
                    //滚动到选中的item，然后隐藏消息提示。
                    listView.smoothScrollToPosition(position);
                    messageNavPopup.markPendingRead();
                }
            });
        }
        messageNavPopup.addPendingId(messageId);
    }

    /**
     * Replaces any previous popup. It is shown only if the activity is not finishing. Each id the
     * popup emits shows a loading state on the main thread and then goes to loadAndScrollTo.
     */
    private void showLocationPopup(MsgLocationDto lastLocation, List<Long> currentPageMsgIds) {
        //展示popupwindow
        locationPopup = new MsgLocationPopup(findViewById(ViewIds.ll_chat_layout), facade, lastLocation, currentPageMsgIds);
        if (!isFinishing()) {
            locationPopup.showWithAnimation();
        }

        loadAndScrollTo(locationPopup.getCountObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long msgId) throws Exception {
                        locationPopup.showLoading();
                    }
                }));
    }

    /**
     * 加载指定消息观察者，并且跳转到指定位置
     *
     * @param msgIdObservable 消息id观察者
     */
    private void loadAndScrollTo(Observable<Long> msgIdObservable) {
        // A one-element array lets the inner classes record the target id for the final selection
        // step.
        final long[] targetMsgId = new long[1];
        msgIdObservable.observeOn(Schedulers.io())
                .map(new Function<Long, List<MessageVO>>() {
                    @Override
                    public List<MessageVO> apply(Long msgId) throws Exception {
                        // If the id is already in messageList an empty list is returned so nothing
                        // is loaded; otherwise facade.loadMessages fetches the messages around
                        // that id off the main thread.
                        targetMsgId[0] = msgId;
                        // 判断是否加载，如果存在则不加载。
                        for (MessageVO vo : facade.messageList) {
                            if (vo.getMsgId().equals(msgId)) {
                                return new ArrayList<>();
                            }
                        }
                        //刷新数据，跳转到指定的位置
                        return facade.loadMessages(msgId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<MessageVO>>() {
                    @Override
                    public void accept(List<MessageVO> items) throws Exception {
                        // Loaded messages are prepended at index 0 and the adapter refreshed
                        // before the selection step.
                        facade.messageList.addAll(0, items);
                        adapter.notifyDataSetChanged();
                    }
                })
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MessageVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MessageVO> items) {
                        // Selects each row whose id equals the target, offset by the header count.
                        // If ids are unique, exactly one row is selected.
                        for (int i = 0; i < facade.messageList.size(); i++) {
                            int position = listView.getHeaderViewsCount() + i;
                            MessageVO vo = facade.messageList.get(i);
                            if (vo.getMsgId().equals(targetMsgId[0])) {
                                listView.setSelection(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both an error and completion hide the location popup.
                        locationPopup.hideWithAnimation();
                    }

                    @Override
                    public void onComplete() {
                        locationPopup.hideWithAnimation();
                    }
                });
    }

    /**
     * Text is appended to, not replacing, what is already in the input. The reference goes to the
     * attachRef hook, sending is enabled and the keyboard opens after a delay unless "openKey"
     * says false, since the default here is true.
     */
    protected void insertDraft(CharSequence spanBuilder, RefDetail refDetail) {
        inputView.getText().append(spanBuilder);
        attachRef(refDetail);
        inputView.enableSend();
        if (isAutoFocus(true)) {
            /*默认开启或者存在草稿的 自动获取焦点，打开软键盘*/
            // 延迟弹出软键盘
            inputView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputView.showKeyboard();
                }
            }, 364);
        }
    }

    /**
     * Empty hook for subclasses to show the reference; it may receive null when there is no
     * reference.
     */
    protected void attachRef(RefDetail refDetail) {
    }

    @Override
    protected boolean onChatTouch(View v, MotionEvent event) {
        LogUtils.logDebug("X:" + event.getRawX() + ",Y:" + event.getRawY() + ",getAction:" + event.getAction());
        // On ACTION_DOWN above the input's top edge, while the input is focused or the panel is
        // shown, the input is reset. Example: input at screen y 1600 and a touch at y 900
        // collapses it. Every event then goes to the long-press detector and the base handler.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下才算
            int viewHeight = (int) event.getRawY();
            int[] location = new int[2];
            inputView.getLocationOnScreen(location);
            //如果位置高于输入框，并且其他地方也在使用表情键盘
            if (viewHeight < location[1] && (inputView.isFocused()
                    || bottomLayout.isShown())) {
                inputView.resetInput();
            }
        }
        gestureDetector.onTouchEvent(event);
        return super.onChatTouch(v, event);
    }

    /**
     * Reached from the list's long-press gesture.
     */
    public void onContentLongPress() {
        // The input's text goes to the full-screen editor through EditableHolder; its result
        // comes back under request 514.
        EditableHolder.getInstance(lander).setEditable(inputView.getText());
        startActivityForResult(new Intent(this, FullScreenInputActivity.class), 514);
    }

    /**
     * 发送文本消息或者引用消息
     *
     * @param text       内容
     * @param canLongRef true 且存在引用时发送引用消息
     */
    @Override
    public boolean onSend(CharSequence text, boolean canLongRef) {
        if (!ensureReady()) {
            return false;
        }
        try {
            // The reference is used only when canLongRef is true and the holder has one; otherwise
            // the text goes out as a plain text message. On an API error a toast is shown and
            // false is returned.
            if (canLongRef && getRefHolder().getRefDetail() != null) {
                getFacade().sendRefMessage(getRefHolder().getRefDetail(), text);
            } else {
                getFacade().sendTextMessage(text);
            }
            scrollToLatest();
            return true;
        } catch (APIServerException e) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getMessage(e));
            return false;
        }
    }

    /**
     * fileCount bounds the loop. Items with tempType "video" are sent as video when the feature
     * flag is on and as a file otherwise. "image/gif" items are sent through sendPicture, and
     * anything else as an image with the original flag. The list scrolls after each item.
     */
    protected void sendPictures(ArrayList<PictureModel> pictureList, int fileCount, boolean originalPicture) {
        for (int index = 0; index < fileCount; index++) {
            PictureModel item = pictureList.get(index);
            if (facade != null) {
                boolean supportVideo = FeatureFlags.videoMsgEnabled;
                if ("video".equals(item.tempType)) {
                    if (supportVideo) {
                        getFacade().sendVideo(item, originalPicture, null);
                    } else {
                        getFacade().sendFileMessage(item.path,"");
                    }
                } else if ("image/gif".equals(item.tempType)) {
                    getFacade().sendPicture(item);
                } else {
                    getFacade().sendImgMessage(item.path, originalPicture);
                }
            }
            scrollToLatest();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onVoiceReady(String filePath, String text, int duration) {
        if (!ensureReady()) {
            return;
        }
        facade.sendVoice(filePath, text, duration);
        scrollToLatest();
    }
}

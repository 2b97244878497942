/*
 * Full-screen pager over chat message previews, opened through a route whose intent is held in
 * RouteIntentHolder. onCreate builds the helper from that intent and creates MessagePreviewHelper
 * for the call and chat type. It then finds the start item among the previews of the requested
 * message, appends more previews, and opens the pager on that item; most failures on this path
 * close through finishPreview. Swiping near either end of a long list loads more previews on a
 * background thread and rebuilds the pager on the UI thread. Bus handlers react to deleted files,
 * recalls and successful shares, and the save and share buttons act on currentMessage.
 */
package im.valmeno.ui.message.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import app.message.helper.RouteIntentHolder;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.thread.function.FunctionException;
import im.valmeno.common.utils.thread.function.ReturningMethodFunction;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.viewpager.QTViewPager;
import im.valmeno.ui.message.adapter.MessagePreviewAdapter;
import im.valmeno.ui.message.facade.MessagePreviewHelper;
import im.valmeno.ui.message.model.MessagePreviewVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends Activity directly, so the lander, data params, background threads and dialogs all come
 * through activityHelper rather than a base class.
 */
@Route(path = "/message/preview")
public class MessagePreviewActivity<T extends LoginedActivityHelper> extends Activity {

    /**
     * Created in initViewPager; it stays null until onCreate gets that far.
     */
    MessagePreviewAdapter previewAdapter;

    /**
     * compare returns 1 when o2 is no older than o1, for example times 100 and 200, or two equal
     * times. Otherwise it returns 0, for example 200 and 100; it never returns a negative value.
     */
    QtList<MessagePreviewVO> messageList = new QtList<MessagePreviewVO>(new Comparator<MessagePreviewVO>() {
        @Override
        public int compare(MessagePreviewVO o1, MessagePreviewVO o2) {
            // FIXME 是否需要判断时间相等情况
            return ((o2.msgTime - o1.msgTime) >= 0) ? 1 : 0;
        }
    });
    /**
     * Null until onCreate builds it; onDeleteFile returns early while it is null.
     */
    public MessagePreviewHelper previewFacade;
    private QTViewPager viewPager;
    private ImageView saveButton;
    private ImageView shareButton;
    private LinearLayout saveAndShareLayout;
    /**
     * Pager position of currentMessage. It is set from messageList.indexOf in onCreate and
     * refreshPager, and from the pager in onPageSelected.
     */
    public int currentIndex;
    /**
     * The item on screen; save and share always act on it.
     */
    MessagePreviewVO currentMessage;
    protected T activityHelper;

    /**
     * The save/share bar starts hidden until updateButtonVisibility decides.
     */
    private void findViews() {
        viewPager = findViewById(ViewIds.vp_my_viewpager);
        saveAndShareLayout = findViewById(ViewIds.ll_save_and_share);
        saveAndShareLayout.setVisibility(View.GONE);
        saveButton = findViewById(ViewIds.iv_save_btn);
        shareButton = findViewById(ViewIds.iv_share_btn);
    }

    /**
     * Close paths go through here to pair finish() with the preview exit animation.
     */
    private void finishPreview() {
        finish();
        overridePendingTransition(AnimationResources.activity_preview_img_exit, AnimationResources.activity_preview_img_enter);
    }

    private void initListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save uses only the local path, which onCreate sets for the opening item from
                // RouteIntentHolder. An empty path shows the not-available toast instead of
                // writing anything.
                String path = currentMessage.path;
                if (TextUtils.isEmpty(path)) {
                    QtToast.showToast(getApplicationContext(), StringIds.chat_save_img_has_not);
                    return;
                }
                try {
                    ImageUtils.addImageToAlbum(getApplicationContext(), path);
                    QtToast.showToast(getApplicationContext(), StringIds.chat_save_img_success);
                } catch (IOException e) {
                    e.printStackTrace();
                    QtToast.showToast(getApplicationContext(), StringIds.chat_save_img_fail);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share screen is opened with CLEAR_TOP and receives the fields copied by
                // fillShareParams.
                RouteBuilder builder = RouteBuilder.of(activityHelper.getActivity(), "/message/share");
                builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fillShareParams(currentMessage, builder);
                builder.navigate();
            }
        });
    }

    /**
     * 更新保存和分享按钮的可见性
     */
    private void updateButtonVisibility() {
        // Save visibility depends only on configuration, while share also depends on the current
        // message; the bar hides only when both buttons hide. Example: save is enabled and the
        // message is not shareable, so the bar and save show and share is hidden.
        saveAndShareLayout.setVisibility(View.VISIBLE);

        // 分享按钮：配置允许分享并且当前消息可分享时才会显示
        boolean isShowShareButton = previewFacade.isShareEnabled() && previewFacade.isShared(currentMessage);
        // 保存按钮的，如果配置允许保存，才会显示
        boolean isShowSaveButton = previewFacade.isSaveEnabled();

        saveAndShareLayout.setVisibility((!isShowSaveButton && !isShowShareButton) ? View.GONE : View.VISIBLE);
        shareButton.setVisibility(isShowShareButton ? View.VISIBLE : View.GONE);
        saveButton.setVisibility(isShowSaveButton ? View.VISIBLE : View.GONE);
    }

    private void initViewPager() {
        previewAdapter = new MessagePreviewAdapter(this, messageList, previewFacade);
        viewPager.setAdapter(previewAdapter);
        // Opens on the currentIndex computed at the end of onCreate.
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                LogUtils.logDebug("newposition" + position);
                // The offset passed to preloadAdjacent is the new index minus the old one, so its
                // sign gives the swipe direction: moving from 3 to 2 gives -1 and from 3 to 4
                // gives +1.
                int lastCurrentIndex = currentIndex;
                currentIndex = position;
                currentMessage = messageList.get(position);

                // 分享按钮：配置允许分享并且当前消息可分享时才会显示，切换图片后重新检测
                if (previewFacade.isShareEnabled() && previewFacade.isShared(currentMessage)) {
                    shareButton.setVisibility(View.VISIBLE);
                } else {
                    shareButton.setVisibility(View.GONE);
                }

                preloadAdjacent(position, currentMessage, currentIndex - lastCurrentIndex);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("state", "" + state);

                //页面正在自动滑向目标位置时
                if (state == 2) {
                    Log.i("position", "" + currentIndex);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 from a launched activity also closes the preview.
        if (resultCode == 2) {
            finishPreview();
        }
    }

    @Override
    public void onBackPressed() {
        finishPreview();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist first, because the route data and lander come from it. A
        // DataException is reported to MobileAnalysisService and closes the screen.
        try {
            initActivityHelper();
        } catch (DataException e) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            finishPreview();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_msg_preview);
        findViews();
        // msgId must be a decimal string in the data params. Long.valueOf throws
        // NumberFormatException on null or non-numeric text, and nothing here catches it.
        Long msgId = Long.valueOf(activityHelper.getDataParams().getString("msgId"));
        String callId = activityHelper.getDataParams().getString("callId");
        String chatType = activityHelper.getDataParams().getString("chatType");

        // An empty callId calls finishPreview without returning, so the rest of onCreate still
        // runs; finish() only schedules the close.
        if (TextUtils.isEmpty(callId)) {
            finishPreview();
        }
        try {
            // Any exception while building the helper is reported and closes the preview.
            previewFacade = new MessagePreviewHelper(this.activityHelper.getLander(), callId, chatType, this.activityHelper.getDataParams());
        } catch (Exception e) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            finishPreview();
            return;
        }

        // 回调触发时关闭预览
        previewFacade.setOnChangeListener(new MessagePreviewHelper.OnChangeListener() {
            @Override
            public void onChanged() {
                finishPreview();
            }
        });

        // 消息列表展示数据
        try {
            // A DbException from loading is only printed below, which leaves currentMessage null
            // and ends at the error toast.
            MessageDO message = previewFacade.getMessage(msgId);
            // 开始展示的数据
            MessagePreviewVO currentBodySpec = null;

            // 先加载第一条数据，开始展示的数据
            MessagePreviewVO currentPreview = new MessagePreviewVO();
            currentPreview.msgId = msgId;
            currentPreview.url = activityHelper.getDataParams().getString("url");

            List<MessagePreviewVO> messages = previewFacade.toPreviews(message);
            // The start item is found through MessagePreviewVO.equals against a probe carrying
            // only msgId and the route url. No match leaves currentMessage null.
            int index = messages.indexOf(currentPreview);
            if (index != -1) {
                currentBodySpec = messages.get(index);
            }

            if (currentBodySpec != null) {
                currentMessage = currentBodySpec;
            }
            messageList.addAll(messages);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Reached when the message failed to load or none of its previews matched.
        if (currentMessage == null) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorMessage(66505));
            finishPreview();
            return;
        }
        try {
            // The return value is ignored; the call only surfaces a ClassCastException before the
            // pager is built, with the same error toast and close.
            previewFacade.getItemFacade();
        } catch (ClassCastException e) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorMessage(66505));
            e.printStackTrace();
            finishPreview();
            return;
        }
        // The local path for the opening item comes from RouteIntentHolder, not from the preview
        // model.
        currentMessage.path = RouteIntentHolder.getInstance().path;
        // Previews around the start item's id and time are appended. currentIndex is read from the
        // list only afterwards, so the pager opens on the start item.
        messageList.addAll(previewFacade.loadAllPreviews(currentMessage.msgId, currentMessage.msgTime));
        currentIndex = messageList.indexOf(currentMessage);
        updateButtonVisibility();
        initViewPager();
        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent fileEvent) {
        // previewFacade is null when onCreate ended early, and getUrl needs it.
        if (previewFacade == null) {
            return;
        }
        String currentUrl = previewFacade.getUrl(currentMessage);
        // If the deleted file is the one on screen, a non-cancelable dialog must be confirmed
        // before the activity finishes.
        if (fileEvent.path.equals(currentUrl)) {
            QtAlertDialog okDialog = DialogFactory.createOkDialog(
                    this.activityHelper.getActivity()
                    , this.activityHelper.getActivity().getString(StringIds.error_4002)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activityHelper.getActivity().finish();
                        }
                    });
            okDialog.setCancelable(false);
            okDialog.show();
            return;
        } else {
            int position = 0;
            for (; position < messageList.size(); position++) {
                MessagePreviewVO message = messageList.get(position);
                String imageUrl = previewFacade.getUrl(message);
                if (fileEvent.path.equals(imageUrl)) {
                    // A match at or before the current page stops the loop without removing it,
                    // except at index 0. Example with currentIndex 3: a match at 1 removes
                    // nothing; a match at 0 or at 5 is removed and the adapter notified.
                    if (position <= currentIndex) {
                        if (position != 0) {
                            // 滑动到这张图的前面了
                            break;
                        }
                    }
                    messageList.remove(position);
                    previewAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // activityHelper is null when initActivityHelper threw, so the check lets a failed create
        // still be destroyed.
        if (activityHelper != null) {
            activityHelper.onActivityDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessageShareSucc(ShareSuccessEvent shareSuccessEvent) {
        // RequiresApi matches isDestroyed(), added in API 17. Removing the sticky event keeps it
        // from being delivered again to a later subscriber.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        activityHelper.getLander().getBus().removeStickyEvent(shareSuccessEvent);
        activityHelper.showSuccessDialog(StringIds.has_sent, 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallMessage(RecallMessageManager.RecallMessageEvent recallMessageEvent) {
        MessagePreviewVO messageSpec = new MessagePreviewVO();
        // The probe has only msgId set, so a match relies on MessagePreviewVO.equals accepting it.
        messageSpec.msgId = recallMessageEvent.message.getMsgId();
        // 当前显示的消息撤回了,弹出提示框。单击 确定， 返回
        if (currentMessage.equals(messageSpec)) {
            // The recalled message is the one on screen: a non-cancelable dialog, then finish.
            QtAlertDialog okDialog = DialogFactory.createOkDialog(
                    this.activityHelper.getActivity(), this.activityHelper.getActivity().getString(StringIds.error_666008), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activityHelper.getActivity().finish();
                        }
                    }
            );
            okDialog.setCancelable(false);
            okDialog.show();
        } else if (messageList.contains(messageSpec)) {
            // Another recalled item is removed from the list and the adapter refreshed.
            messageList.remove(messageSpec);
            previewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Triggers loading when a swipe lands two items from either end. Example with 10 items
     * (lastIndex 9): swiping forward onto 7 loads next messages, and swiping back onto 2 loads
     * previous ones. lastIndex is captured before loading so the UI-thread step can compare
     * against it.
     */
    public void preloadAdjacent(final int position, final MessagePreviewVO currentMessage, int offset) {
        final int lastIndex = messageList.size() - 1;
        // Lists of four or fewer items (lastIndex up to 2) never trigger loading.
        if (offset < 0 && lastIndex > 2) {
            if (position == 2) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadPreviousMessages(lastIndex, currentMessage);
                    }
                };
                // Runs on the helper's background thread; the load methods switch back to the UI
                // thread before touching messageList.
                activityHelper.runOnBackgroundThread(runnable);
            }
        } else if (offset > 0 && lastIndex > 2) {
            if (position == lastIndex - 2) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadNextMessages(lastIndex, currentMessage);
                    }
                };
                activityHelper.runOnBackgroundThread(runnable);
            }
        }
    }

    protected void initActivityHelper() throws DataException {
        // With no intent in RouteIntentHolder there is no route data, and the DataException lets
        // onCreate report and close.
        if (RouteIntentHolder.getInstance().intent == null) {
            throw new DataException("Init data exception,PreviewDataHelper.getInstance().intent is null.");
        } else {
            RouteRequest request = new RouteRequest(RouteIntentHolder.getInstance().intent);
            LanderContainer lander = null;
            try {
                // The lander comes from a getLander function carried by the route request. If that
                // function is missing, is not a ReturningMethodFunction, fails or returns another
                // type, lander stays null and the helper is built from the request alone.
                VarargsFunction getLander = request.getFunction("getLander");
                if (getLander instanceof ReturningMethodFunction) {
                    try {
                        lander = (LanderContainer) ((ReturningMethodFunction) getLander).call();
                    } catch (FunctionException | ClassCastException e) {
                        e.printStackTrace();
                    }
                } else {
                    LogUtils.logDebug("'getLander' not is 'ReturnFunction',His:" + getLander);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lander != null) {
                // Unchecked cast to T. onActivityCreate follows construction, and onDestroy pairs
                // it with onActivityDestroy.
                this.activityHelper = (T) new LoginedActivityHelper(this, request, lander);
            } else {
                this.activityHelper = (T) new LoginedActivityHelper(this, request);
            }
            this.activityHelper.onActivityCreate();
        }
    }

    public void refreshPager() {
        // Re-setting the adapter rebuilds the pages. The index is then re-read, because inserting
        // items before the current one moves it, and the jump is made without animation.
        viewPager.setAdapter(previewAdapter);
        currentIndex = messageList.indexOf(currentMessage);
        viewPager.setCurrentItem(currentIndex, false);
        previewAdapter.setPendingPosition(currentIndex);
    }

    public void loadNextMessages(final int lastIndex, MessagePreviewVO currentMessage) {
        LogUtils.logDebug("is last img");
        // Queries newer previews after the given message's id and time through queryPreviews.
        final List<MessagePreviewVO> modles = previewFacade.queryPreviews(currentMessage.msgId, currentMessage.msgTime);
        if (modles != null && modles.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageList.addAll(modles);
                    // Example: lastIndex 9 and five previews appended gives size 15, which differs
                    // from 9, so the pager is refreshed.
                    if (lastIndex != messageList.size()) {
                        refreshPager();
                    }
                }
            });
        }
    }

    /**
     * Protected so a subclass can change the params. isOriginal is passed as a string built by
     * concatenation; the other fields keep their types.
     */
    protected void fillShareParams(MessagePreviewVO vo, RouteBuilder builder) {
        builder.putValue("type", vo.getType());
        builder.putValue("text", vo.getBody());
        // 下载链接用于下载图片
        builder.putString("url", vo.url);
        // 消息本地路径
        builder.putString("path", vo.path);
        // 文件类型
        builder.putValue("contentType", vo.contenttype);
        builder.putValue("describe", vo.describe);
        // 文件名
        builder.putValue("fileName", vo.name);
        // 文件大小
        builder.putValue("fileLength", vo.length);
        // 图片高度
        builder.putValue("imageHeight", vo.imageHeight);
        // 图片宽度
        builder.putValue("imageWidth", vo.imageWidth);
        // 是否原图
        builder.putString("isOriginal", "" + vo.isOriginal);

        builder.putValue("domainId", vo.domainId);
        // 消息是否可分享
        builder.putValue("share", vo.share);
        // 消息是否可下载
        builder.putValue("download", vo.download);
    }

    public void loadPreviousMessages(final int lastIndex, MessagePreviewVO currentMessage) {
        LogUtils.logDebug("is first img");
        // Queries older previews before the given message's id and time through
        // queryPreviewsFromDb, then prepends them on the UI thread.
        final List<MessagePreviewVO> modles = previewFacade.queryPreviewsFromDb(currentMessage.msgId, currentMessage.msgTime);
        if (modles != null && modles.size() > 0) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  messageList.addAll(0, modles);
                                  // Example: lastIndex 9 and five previews prepended makes size -
                                  // 1 equal 14, which differs from 9, so the pager is refreshed
                                  // and the current item found again.
                                  if (lastIndex != messageList.size() - 1) {
                                      refreshPager();
                                  }
                              }
                          }
            );
        }
    }

}

/*
 * Shows one task's details screen: a scrolling list whose header view renders the task's fields,
 * followed by its replies, with a reply input bar and emoji panel below. onCreate reads the task
 * id from the route params and builds a TaskDetailsFacade, which holds the current TaskDO, the
 * replies list, the hasMore flag and the member mode that every refresh method reads. findView
 * then wires the views, and three loads start: the cached task, the first reply page, and
 * refreshReplies with taskDetailCallback. When a TaskDO arrives, initView re-renders the header
 * through the refresh methods in a fixed order. Main-thread EventBus subscribers filter events by
 * task id, patch or replace the facade's task, then redraw only the parts affected.
 */
package im.valmeno.ui.task.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import app.reminder.ReminderOptions;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.activity.KeepSingleActivityEvent;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.emoji.EmojiTextView;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.manager.task.event.CancelTaskEvent;
import im.valmeno.manager.task.event.ChangeReplyTaskEvent;
import im.valmeno.manager.task.event.ChangeTaskEvent;
import im.valmeno.manager.task.event.CompletedTaskEvent;
import im.valmeno.manager.task.event.DeleteTaskEvent;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.manager.task.event.OnReceiveTaskEvent;
import im.valmeno.manager.task.event.TaskQRCodeStatuEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskReplyDO;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.adapter.TaskReplyAdapter;
import im.valmeno.ui.task.event.ChangeJoinTaskEvent;
import im.valmeno.ui.task.event.JoinTaskEvent;
import im.valmeno.ui.task.event.NoJoinTaskEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;
import im.valmeno.ui.task.facade.TaskDetailsFacade;
import im.valmeno.ui.task.ui.SendButtonController;
import im.valmeno.ui.task.ui.TaskActionMenu;
import im.valmeno.ui.task.ui.emojipannel.EmojiBottomLayout;
import im.valmeno.ui.task.ui.emojipannel.EmojiInputController;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.StringResources;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.ShareQRCodeWindow;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.ui.chooseimage.Utils;
import im.valmeno.views.ui.scan.CaptureActivity;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.ParamEncoder;

import task.join.dialog.KeyboardVisibilityWatcher;
import task.join.dialog.TaskJoinBar;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The path is registered with ARouter, so other screens open this one through RouteBuilder; the
 * same builder is used below to reach the sibling /task/... screens, passing the task id as a
 * string extra.
 */
@Route(path = "/task/details")
public class TaskDetailsActivity extends LoginedTitleActivity implements TaskActionMenu.TaskActionListener {
    /**
     * Root layout of the screen. The header, empty and fail views are inflated against it only for
     * layout params (attachToRoot is false), and KeyboardVisibilityWatcher observes it for
     * keyboard changes.
     */
    private LinearLayout listContainer;
    private RelativeLayout titleLayout;
    private ImageView backButton;
    private TextView titleText;
    private ImageView moreButton;
    private LinearLayout headerLayout;
    LinearLayout cancelHintLayout;
    private EmojiTextView contentText;
    private View lineView;
    private View signCountLine;
    private ImageView avatarImage;
    private TextView createNameText;
    private TextView createTimeText;
    private TextView taskTimeText;
    private TextView remindText;
    private RelativeLayout memberLayout;
    private TextView allMemberText;
    private ImageView memberArrow;
    private TextView unreadText;
    private TextView whatSignText;
    private ImageView qrCodeImage;
    private RelativeLayout qrCodeLayout;
    private RelativeLayout signCountLayout;
    private View codeIntervalView;
    private TextView qrCodeText;
    private TextView signMemberText;
    private LinearLayout attachmentLayout;
    private TextView attachmentCountText;
    /**
     * Join and reply bar, created in onCreate after findView. refreshVisibility is called after
     * each change to the feedback state, each send, and each keyboard hide, so the bar's state
     * tracks taskFacade.task.
     */
    private TaskJoinBar inputPanel;
    private TextView feedbackStateText;
    private RecyclerView replyList;
    private TaskReplyAdapter replyAdapter;
    private TaskActionMenu moreMenu;
    private RelativeLayout replyHeaderLayout;
    private TextView replyCountText;
    private KeyboardVisibilityWatcher keyboardWatcher;
    private LinearLayout bottomLayout;
    /**
     * Reply input. Its text is saved as a draft in onPause and written back from task.replyDraft
     * whenever refreshReplyInfo runs.
     */
    private MyEditText inputEdit;
    protected EmojiBottomLayout emojiLayout;
    EmojiInputController emojiPannelController;
    SendButtonController replyInputController;
    /**
     * Holds the per-app session settings; only getEnterType() is read, and a value of 1 lets the
     * keyboard's editor action send a reply.
     */
    AppSessionPrefs sendModeChecker;

    private RelativeLayout addressLayout;
    private RelativeLayout linkLayout;
    private TextView sceneModeText;
    private TextView videoModeText;
    private TextView addressText;
    private TextView linkText;
    private TextView ccAllMemberText;
    private RelativeLayout ccMemberLayout;
    private ImageView ccArrowImage;
    private LinearLayout emptyLayout;
    private LinearLayout failLayout;
    /**
     * Attached to the adapter only while taskFacade.hasMore is 1. Each load-more request asks the
     * facade for further replies with 0 as its first argument; the result goes to
     * replyListCallback.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            taskFacade.loadReplies(0, replyListCallback);
        }
    };
    /**
     * failTextView and loadingProgressBar both live in failLayout, which starts out as the list's
     * empty view. Toggling the two views switches that view between a loading spinner and a
     * tappable retry text.
     */
    private TextView failTextView;
    private ProgressBar loadingProgressBar;
    /**
     * Created in onCreate and shared with TaskJoinBar. Most handlers below read taskFacade.task
     * directly and expect a task to have been loaded already.
     */
    TaskDetailsFacade taskFacade;
    /**
     * Callback for taskFacade.cancelTask. On success the header is updated and the change is
     * broadcast through onCancelTaskSuccess; on failure the exception message is formatted through
     * ErrorMessages and shown as a toast.
     */
    SimpleCallback cancelTaskCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object value) {
            onCancelTaskSuccess();
        }

        @Override
        public void onFailure(Exception e) {
            QtToast.showToast(TaskDetailsActivity.this, ErrorMessages.format((Object) e.getMessage()));
        }
    };
    /**
     * Callback for taskFacade.deleteTask. Success closes the screen through onDeleteTaskSuccess;
     * failure only shows a toast.
     */
    SimpleCallback deleteTaskCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception e) {
            QtToast.showToast(TaskDetailsActivity.this, ErrorMessages.format((Object) e.getMessage()));
        }

        @Override
        public void onSuccess(Object v) {
            onDeleteTaskSuccess();
        }
    };


    /**
     * Receives the result of refreshReplies. The failure path depends on whether a task is already
     * on screen: with none, the screen has nothing to show, so it toasts and finishes.
     */
    SimpleCallback taskDetailCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception e) {
            dismissProgressDialog();
            if (taskFacade.task == null) {
                QtToast.showToast(TaskDetailsActivity.this, ErrorMessages.format((Object) e.getMessage()));
                finish();
            } else if (e.getMessage() != null && "45020".equals(e.getMessage())) {
                DialogFactory.createMessageDialog(TaskDetailsActivity.this, TaskDetailsActivity.this.getResources().getString(StringIds.task_detail_member_max)).show();
            }
        }

        @Override
        public void onSuccess(Object value) {
            // A value that is not a TaskDO leaves the current task in place, but it is still
            // passed to setTask. Only a real TaskDO triggers a full initView re-render.
            boolean valid = value instanceof TaskDO;
            if (valid) {
                taskFacade.task = (TaskDO) value;
            }

            taskFacade.setTask(taskFacade.task);
            if (valid) {
                taskFacade.task = (TaskDO) value;
                initView();
            }

        }
    };


    /**
     * The DeleteTaskEvent is posted before finish, while taskFacade.task still holds the deleted
     * task, so bus subscribers receive the full object.
     */
    private void onDeleteTaskSuccess() {
        dismissProgressDialog();
        getLander().getBus().post(new DeleteTaskEvent(taskFacade.task));
        finish();
    }

    /**
     * Called at the end of every first-page reply load. It hides the spinner and shows the retry
     * text, which stays visible only while failLayout is still the adapter's empty view.
     */
    private void showFailView() {
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        if (failTextView != null) {
            failTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the progress dialog, then fills the reply header from whatever the facade holds. If
     * taskFacade.task is already set right after construction, the header renders at once and
     * initView closes the dialog. Otherwise the dialog stays open until taskDetailCallback
     * supplies a task.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void loadDetails() {
        showProgressDialog("");
        refreshReplyInfo();
        if (taskFacade.task != null) {
            initView();
        }
    }

    /**
     * Creates the list, its header, and its empty and fail views. It must run before the header
     * field lookups in findView, because headerLayout is inflated here. Any scroll-state change
     * closes the keyboard or emoji input, so the list never scrolls under an open input.
     */
    private void initReplyList() {
        replyList = findViewById(ResourceIds.recyclerview_reply);
        replyList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.logDebug("onScrollStateChanged");
                emojiPannelController.dismissInput();

            }
        });
        emptyLayout = (LinearLayout) LayoutInflater.from(this).inflate(LayoutRes2.ll_empty_view, listContainer, false);
        failLayout = (LinearLayout) LayoutInflater.from(this).inflate(LayoutRes2.ll_fail_view, listContainer, false);
        failTextView = failLayout.findViewById(ResourceIds.tv_fail);
        loadingProgressBar = failLayout.findViewById(ResourceIds.ring_loading_progress_bar);
        // The retry hint gets its clickable-looking colour on a tail span. The span's start
        // depends on the app's language, not the system locale.
        String text = this.getResources().getString(StringIds.get_fail_retry);
        SpannableString spannableString = new SpannableString(text);
        if (LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            // In Chinese only the last three characters are coloured; for a 10-character string
            // the span covers offsets 7 to 10.
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(ColorRes2.task_reply_open)), text.length() - 3, text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // In other languages the span starts at a fixed offset of 12 and runs to the end of
            // the text.
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(ColorRes2.task_reply_open)), 12, text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        failTextView.setText(spannableString);
        // Tapping the retry text reloads the first reply page with a toast on failure; see
        // retryLoad.
        failTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
        // The header is inflated once and added to the adapter as a header view. Every task field
        // view below is looked up inside it, not in the activity layout.
        headerLayout = (LinearLayout) LayoutInflater.from(this).inflate(LayoutRes2.item_task_details_header, listContainer, false);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiPannelController.dismissInput();
            }
        });
        replyHeaderLayout = headerLayout.findViewById(ResourceIds.rl_reply);
        replyList.setLayoutManager(new LinearLayoutManager(ShareQRCodeWindow.context));
        // The adapter is built over taskFacade.replies. Later code appends to that list and calls
        // notifyDataSetChanged instead of passing new data to the adapter.
        replyAdapter = new TaskReplyAdapter(this, getLander(), taskFacade.replies);
        replyList.setAdapter(replyAdapter);
        replyAdapter.addHeaderView(headerLayout);
        // failLayout starts as the empty view with only the spinner showing, which serves as the
        // loading state. loadReplies later replaces it with emptyLayout on success, or leaves it
        // with the retry text on failure.
        replyAdapter.setEmptyView(failLayout);
        loadingProgressBar.setVisibility(View.VISIBLE);
        failTextView.setVisibility(View.GONE);
        // Keeps the task header visible while the empty view is shown, so a task with no replies
        // still displays its details.
        replyAdapter.setHeaderAndEmpty(true);

        // Checks hasMore with whatever value the facade holds at setup time; loadReplies and
        // replySendCallback check it again after each fetch and attach the listener then.
        if (taskFacade.hasMore == 1) {
            replyAdapter.setOnLoadMoreListener(loadMoreListener, replyList);
        }
    }

    /**
     * Updates the reply section from the facade. No code here ever hides the reply header, so once
     * any replies are loaded it stays visible.
     */
    @SuppressLint("StringFormatMatches")
    private void refreshReplyInfo() {
        if (replyHeaderLayout != null && taskFacade != null) {
            if (taskFacade.replies.size() > 0) {
                replyHeaderLayout.setVisibility(View.VISIBLE);
            }
        }
        if (replyCountText != null && taskFacade != null && taskFacade.task != null) {
            // The count shown is the larger of the server's replyCount and the number of replies
            // loaded locally. For example, a replyCount of 3 with 5 loaded replies shows 5.
            if (taskFacade.task.replyCount < taskFacade.replies.size()) {
                replyCountText.setText(String.format(this.getResources().getString(StringIds.reply), taskFacade.replies.size()));
            } else {
                replyCountText.setText(String.format(this.getResources().getString(StringIds.reply), taskFacade.task.replyCount));
            }

        }
        // Every call replaces the input text with the task's saved draft, including calls after a
        // send or after an event.
        if (inputEdit != null && taskFacade != null && taskFacade.task != null) {
            inputEdit.setText(taskFacade.task.replyDraft);
        }
    }

    /**
     * These three helpers set BaseQuickAdapter's load-more footer state for replyListCallback:
     * complete allows another page, end marks the list as fully loaded, and fail shows the
     * footer's retry state.
     */
    private void onLoadMoreComplete() {
        replyAdapter.loadMoreComplete();
    }

    private void onLoadMoreEnd() {
        replyAdapter.loadMoreEnd();
    }

    private void onLoadMoreFail() {
        replyAdapter.loadMoreFail();
    }

    /**
     * After replies are appended to taskFacade.replies, the adapter is redrawn and the reply count
     * and header are recomputed.
     */
    private void refreshReplyList() {
        if (replyAdapter != null) {
            replyAdapter.notifyDataSetChanged();
        }
        refreshReplyInfo();
    }


    /**
     * Chooses the member summary line and stores taskFacade.mode, which the member and CC click
     * handlers pass to the next screen as "position". Unanswered members take priority over
     * refused ones. With 0 unanswered and 2 refused, mode becomes 2 and the text reports 2 members
     * not joining; with both counts at 0, mode becomes 1. Only refreshCreateStatus calls this, and
     * only when totalCount is above 0.
     */
    @SuppressLint("StringFormatMatches")
    private void refreshMemberStatus() {
        if (taskFacade.task.unansweredCount != 0) {
            taskFacade.mode = 0;
            unreadText.setText(this.getResources().getString(StringIds.task_no_unanswered, taskFacade.task.unansweredCount));
        } else if (taskFacade.task.refusedCount == 0) {
            taskFacade.mode = 1;
            unreadText.setText(this.getString(StringIds.task_all_join));
        } else {
            taskFacade.mode = 2;
            unreadText.setText(this.getResources().getString(StringIds.task_detail_xx_no_join, taskFacade.task.refusedCount));
        }
        allMemberText.setTextColor(this.getResources().getColor(ColorRes2.high_text_color));
        String str = String.format(this.getResources().getString(StringIds.task_all_member),
                taskFacade.task.totalCount);
        allMemberText.setText(str);
    }


    /**
     * Writes the CC count into the CC row. It is called only when ccCount is above 0 and the
     * create status is neither 2 nor 4.
     */
    @SuppressLint("StringFormatMatches")
    private void refreshCcMember() {
        ccAllMemberText.setTextColor(this.getResources().getColor(ColorRes2.high_text_color));
        String str = String.format(this.getResources().getString(StringIds.task_all_member_cc),
                taskFacade.task.ccCount);
        ccAllMemberText.setText(str);
    }

    /**
     * Uses a plain background colour when no replies are loaded and white otherwise, so the empty
     * area below the header matches the empty view.
     */
    private void refreshListBackground() {
        if (taskFacade.replies.size() == 0) {
            replyList.setBackgroundResource(ColorRes2.background);
        } else {
            replyList.setBackgroundResource(ColorRes2.white);
        }
    }

    /**
     * Puts the spinner back before reloading the first page. Passing true makes a second failure
     * show a toast, which the initial silent load in onCreate does not do.
     */
    private void retryLoad() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        failTextView.setVisibility(View.GONE);
        loadReplies(true);

    }

    /**
     * The scene and video rows are shown or hidden independently, so a task can show both. An
     * empty place or URL leaves the row visible with whatever text it already had.
     */
    private void refreshSiteAndVideo() {
        if (taskFacade.task.onSite) {
            sceneModeText.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(taskFacade.task.onSitePlace)) {
                addressText.setText(taskFacade.task.onSitePlace);
            }
        } else {
            sceneModeText.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
        }

        if (taskFacade.task.video) {
            videoModeText.setVisibility(View.VISIBLE);
            linkLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(taskFacade.task.videoUrl)) {
                linkText.setText(taskFacade.task.videoUrl);
                linkText.setTextColor(this.getResources().getColor(ColorRes2.text_link));
            }
        } else {
            videoModeText.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The attachment row appears only when fileCount is positive; for example, a fileCount of 3
     * shows "3".
     */
    private void refreshAttachment() {
        if (taskFacade.task.fileCount > 0) {
            attachmentLayout.setVisibility(View.VISIBLE);
            attachmentCountText.setText(taskFacade.task.fileCount + "");
        } else {
            attachmentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The sign-in block is shown only when completeModel is 2; for any other value all of its
     * views are hidden.
     */
    private void refreshSignArea() {
        if (taskFacade.task.completeModel == 2) {
            codeIntervalView.setVisibility(View.VISIBLE);
            qrCodeLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            // When sign-in is open (signInState 1) or this user is the originator, the row offers
            // the QR code and the signed-member count. The qrCodeLayout click handler in findView
            // tests the same condition to pick a route.
            if (taskFacade.task.signInState == 1 || taskFacade.isOriginator()) {
                qrCodeImage.setImageResource(DrawableIds.icon_meeting_qr_code);
                qrCodeText.setText(getString(StringIds.sign_code));
                signMemberText.setVisibility(View.VISIBLE);
                signCountLayout.setVisibility(View.VISIBLE);
                signCountLine.setVisibility(View.VISIBLE);
                // For any user other than the originator, a canGetQRCode of 0 hides the code entry
                // while the sign count row stays visible. onTaskQRCodeStatu updates this flag.
                if ((!taskFacade.isMeOriginator()) && taskFacade.task.canGetQRCode == 0) {
                    qrCodeLayout.setVisibility(View.GONE);
                }
            } else {
                // Otherwise the same row becomes a scan button, and its click starts the camera
                // flow in startSignScan.
                signMemberText.setVisibility(View.GONE);
                qrCodeText.setText(getString(StringIds.sign));
                qrCodeImage.setImageResource(DrawableIds.icon_task_scan);
                signCountLayout.setVisibility(View.GONE);
                signCountLine.setVisibility(View.GONE);
            }
        } else {
            codeIntervalView.setVisibility(View.GONE);
            qrCodeLayout.setVisibility(View.GONE);
            signCountLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            signCountLine.setVisibility(View.GONE);


        }
    }

    /**
     * In English the time goes on its own line under the creator's name; in other languages it
     * sits at the right edge of the name row. Rules are only added to the existing params, never
     * removed.
     */
    private void refreshCreateTime() {
        createTimeText.setText(getString(StringIds.sent_at, DateUtils2.formatRelativeDayWithTime(taskFacade.task.createTime)));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) createTimeText.getLayoutParams();
        if (LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            params.addRule(RelativeLayout.BELOW, ResourceIds.tv_create_name);
            params.addRule(RelativeLayout.ALIGN_LEFT, ResourceIds.tv_create_name);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        createTimeText.setLayoutParams(params);

    }

    /**
     * Sets the badge next to the task. An originator sees it only for a cancelled task. A user
     * with sign-in open sees the sign reminder in the app colour. Everyone else sees a badge
     * chosen by feedbackState: 1 or any unknown value hides it, 2 shows "joined", and 3 shows "not
     * joined". A cancelState of 1 then overrides that choice with "cancelled".
     */
    private void refreshFeedbackState() {
        int state = taskFacade.task.feedbackState;
        if (taskFacade.isOriginator()) {
            if (taskFacade.isCancelled()) {
                feedbackStateText.setVisibility(View.VISIBLE);
                feedbackStateText.setText(this.getResources().getString(StringIds.task_cancel));
            } else {
                feedbackStateText.setVisibility(View.GONE);
            }
            feedbackStateText.setTextColor(this.getResources().getColor(ColorRes2.grey_text));
            feedbackStateText.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray);
        } else if (taskFacade.isSignInOpen()) {
            feedbackStateText.setTextColor(this.getResources().getColor(ColorRes2.app_color));
            feedbackStateText.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray_sign);
            feedbackStateText.setVisibility(View.VISIBLE);
            feedbackStateText.setText(this.getResources().getString(StringIds.signderemind));

        } else {
            feedbackStateText.setTextColor(this.getResources().getColor(ColorRes2.grey_text));
            feedbackStateText.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray);
            if (state == 1) {
                feedbackStateText.setVisibility(View.GONE);
            } else if (state == 2) {
                feedbackStateText.setVisibility(View.VISIBLE);
                feedbackStateText.setText(this.getResources().getString(StringIds.task_join_task_list));
                // For a task that is both on-site and video, the "joined" badge names the chosen
                // mode: confirmAttendType 1 gets the scene style, and any other value gets the
                // video style.
                if (taskFacade.task.onSite && taskFacade.task.video) {
                    if (taskFacade.task.confirmAttendType == 1) {
                        feedbackStateText.setText(this.getResources().getString(StringIds.task_attend_scene_confirmed));
                        feedbackStateText.setTextColor(this.getResources().getColor(ColorRes2.color_100_4D79F3));
                        feedbackStateText.setBackground(this.getResources().getDrawable(DrawableIds.bg_task_mode_scene));
                    } else {
                        feedbackStateText.setText(this.getResources().getString(StringIds.task_attend_video_confirmed));
                        feedbackStateText.setTextColor(this.getResources().getColor(ColorRes2.color_100_FFBF47));
                        feedbackStateText.setBackground(this.getResources().getDrawable(DrawableIds.bg_task_mode_video));
                    }
                }

            } else if (state == 3) {
                feedbackStateText.setVisibility(View.VISIBLE);
                feedbackStateText.setText(this.getResources().getString(StringIds.task_no_join_task_list));
            } else {
                feedbackStateText.setVisibility(View.GONE);
            }
            if (taskFacade.task.cancelState == 1) {
                feedbackStateText.setVisibility(View.VISIBLE);
                feedbackStateText.setText(this.getResources().getString(StringIds.task_cancel));
            }
        }
        // The 3dp horizontal padding is applied last because setting a background drawable can
        // replace the view's padding.
        int v = DensityUtils.dpToPx(this, 3.0F);
        feedbackStateText.setPadding(v, 0, v, 0);
    }

    /**
     * The more button is hidden only for a user other than the originator on a task that is not
     * cancelled, not expired and without open sign-in, while feedback is open. An executor always
     * sees it, even in that case.
     */
    private void refreshMoreButton() {
        if (!taskFacade.isMeOriginator() && !taskFacade.isCancelled() && !taskFacade.isExpired() &&

                !taskFacade.isSignInOpen() && taskFacade.isFeedbackOpen()) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }
        if (taskFacade.isExecutor()) {
            moreButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * For createStatus 2 and 4, the member and CC rows show a status text and lose their arrows
     * and unread line. Any other value shows the real counts, and rows with a count of 0 are
     * hidden. The row click handlers in findView navigate only when createStatus is 3.
     */
    @SuppressLint("StringFormatMatches")
    private void refreshCreateStatus() {
        TaskDO task = taskFacade.task;
        if (task.createStatus == 2) {
            allMemberText.setText(this.getResources().getString(StringIds.sending));
            ccAllMemberText.setText(this.getResources().getString(StringIds.sending));
            memberArrow.setVisibility(View.GONE);
            ccArrowImage.setVisibility(View.GONE);
            unreadText.setVisibility(View.GONE);
            allMemberText.setTextColor(this.getResources().getColor(ColorRes2.middle_text_color));
        } else if (task.createStatus == 4) {
            allMemberText.setText(this.getResources().getString(StringIds.task_details_send_fail));
            ccAllMemberText.setText(this.getResources().getString(StringIds.task_details_send_fail));
            allMemberText.setTextColor(this.getResources().getColor(ColorRes2.send_fail));
            ccAllMemberText.setTextColor(this.getResources().getColor(ColorRes2.send_fail));
            memberArrow.setVisibility(View.GONE);
            ccArrowImage.setVisibility(View.GONE);
            unreadText.setVisibility(View.GONE);
        } else {
            if (task.totalCount > 0) {
                memberArrow.setVisibility(View.VISIBLE);
                memberLayout.setVisibility(View.VISIBLE);
                unreadText.setVisibility(View.VISIBLE);
                allMemberText.setVisibility(View.VISIBLE);
                refreshMemberStatus();
            } else {
                memberLayout.setVisibility(View.GONE);
            }
            if (taskFacade.task.ccCount > 0) {
                ccArrowImage.setVisibility(View.VISIBLE);
                ccMemberLayout.setVisibility(View.VISIBLE);
                refreshCcMember();

            } else {
                ccMemberLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Picks the sign summary from unsignedCount. For example, with totalCount 10 and ccCount 2: 0
     * unsigned shows the signed text with 10, 12 unsigned shows "no one signed", and 4 unsigned
     * shows the unsigned text with 4.
     */
    @SuppressLint("StringFormatMatches")
    private void refreshSignCount() {
        TaskDO task = taskFacade.task;
        int signCount = task.unsignedCount;
        String text;
        if (signCount == 0) {
            text = String.format(this.getResources().getString(StringIds.task_sign_member),
                    taskFacade.task.totalCount);

        } else if (signCount == task.totalCount + task.ccCount) {
            text = this.getResources().getString(StringIds.task_no_sign);
        } else {
            text = String.format(this.getResources().getString(StringIds.task_no_sign_member),
                    taskFacade.task.unsignedCount);
        }
        signMemberText.setText(text);
    }

    /**
     * The start time is formatted relative to the current day. If taskEndTime is non-zero, "~" and
     * the end time are appended using the date_time_format_day pattern. A taskEndTime of 0 means
     * no end time is shown.
     */
    private void refreshTaskTime() {
        String text = DateUtils2.formatRelativeDayWithTime(taskFacade.task.taskDatetime);
        if (taskFacade.task.taskEndTime != 0L) {
            text = text + "~" + DateUtils2.formatDateWithPattern(taskFacade.task.taskEndTime, this.getResources().getString(StringIds.date_time_format_day));
        }
        taskTimeText.setText(text);
        String remindString = ReminderOptions.getReminderOption(this, taskFacade.task.reminderMinute);
        remindText.setText(remindString);
    }


    /**
     * initView hides this explanation link on every render, and no code here shows it again; its
     * click listener in findView opens a message dialog.
     */
    private void hideWhatSign() {
        whatSignText.setVisibility(View.GONE);
    }


    /**
     * Finds and wires every view. initReplyList runs first because it inflates headerLayout, which
     * almost all later lookups use. The click handlers read taskFacade.task at click time, not at
     * wiring time.
     */
    private void findView() {
        listContainer = findViewById(ResourceIds.layout);
        titleLayout = findViewById(ResourceIds.title_layout);
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar scrolls back to adapter position 0, which is the task
                // header.
                scrollToReplyPosition(replyList, 0);
            }
        });
        initReplyList();
        backButton = findViewById(ResourceIds.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText = findViewById(ResourceIds.tv_title);
        moreButton = findViewById(ResourceIds.iv_point);
        titleText.setText(this.getResources().getString(StringIds.meeting_details));
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu(v);
            }
        });
        replyCountText = headerLayout.findViewById(ResourceIds.tv_reply);
        cancelHintLayout = headerLayout.findViewById(ResourceIds.ll_cancel_hint);
        cancelHintLayout.setVisibility(View.GONE);
        contentText = headerLayout.findViewById(ResourceIds.tv_content);
        contentText.setTextIsSelectable(true);
        lineView = headerLayout.findViewById(ResourceIds.view_line);
        signCountLine = headerLayout.findViewById(ResourceIds.view_line_sign_count);
        avatarImage = headerLayout.findViewById(ResourceIds.iv_avatar);
        createNameText = headerLayout.findViewById(ResourceIds.tv_create_name);
        createTimeText = headerLayout.findViewById(ResourceIds.tv_create_time);
        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        taskTimeText = headerLayout.findViewById(ResourceIds.tv_task_time);
        remindText = headerLayout.findViewById(ResourceIds.tv_task_remind);
        memberLayout = headerLayout.findViewById(ResourceIds.rl_member);

        memberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member feedback list only once createStatus is 3. The tab position is
                // taken from the mode that refreshMemberStatus last set.
                if (taskFacade.task.createStatus == 3) {
                    RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/feed/back");
                    routeBuilder.putString("taskId", taskFacade.task.taskId);
                    routeBuilder.putValue("position", taskFacade.mode);
                    routeBuilder.putValue("originatorId", taskFacade.task.originatorId);
                    routeBuilder.navigate();
                }
            }
        });
        allMemberText = headerLayout.findViewById(ResourceIds.tv_all_member);
        memberArrow = headerLayout.findViewById(ResourceIds.iv_member_arrow);
        unreadText = headerLayout.findViewById(ResourceIds.tv_unread);
        whatSignText = headerLayout.findViewById(ResourceIds.what_sign);
        whatSignText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String detail = getResources().getString(StringIds.what_sign_detail);
                DialogFactory.createMessageDialog(TaskDetailsActivity.this, detail)
                        .show();
            }
        });

        qrCodeLayout = headerLayout.findViewById(ResourceIds.rl_code);
        signCountLayout = headerLayout.findViewById(ResourceIds.rl_sign_count);
        qrCodeImage = headerLayout.findViewById(ResourceIds.iv_code);
        qrCodeText = headerLayout.findViewById(ResourceIds.tv_code);
        codeIntervalView = headerLayout.findViewById(ResourceIds.view_code_interval);
        signMemberText = headerLayout.findViewById(ResourceIds.tv_sign_member);

        qrCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same condition as refreshSignArea. When the QR entry is shown, it opens
                // the QR code screen (only when createStatus is 3); otherwise it starts the camera
                // scan.
                if (taskFacade.task.signInState == 1 || taskFacade.isOriginator()) {
                    if (taskFacade.task.createStatus == 3) {
                        RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/qrcode");
                        routeBuilder.putString("taskId", taskFacade.task.taskId);
                        routeBuilder.navigate();
                    }
                } else {
                    startSignScan();
                }

            }
        });


        // Unlike the other rows, the sign count row navigates without checking createStatus.
        signCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/sign/sign");
                routeBuilder.putString("taskId", taskFacade.task.taskId);
                routeBuilder.putValue("originatorId", taskFacade.task.originatorId);
                routeBuilder.navigate();
            }
        });

        attachmentLayout = headerLayout.findViewById(ResourceIds.ll_attachment);
        attachmentCountText = headerLayout.findViewById(ResourceIds.tv_attachment_number);
        attachmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskFacade.task.createStatus == 3) {
                    RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/preview/attachment");
                    routeBuilder.putString("taskId", taskFacade.task.taskId);
                    routeBuilder.navigate();
                }
            }
        });

        feedbackStateText = headerLayout.findViewById(ResourceIds.tv_feedback_state);
        inputEdit = findViewById(ResourceIds.et_input);
        inputEdit.setHint(this.getResources().getString(StringIds.reply_hint));
        bottomLayout = findViewById(ResourceIds.ll_create_bottom);
        emojiLayout = new EmojiBottomLayout(this);
        bottomLayout.addView(emojiLayout);
        // Replies are limited to 500 characters.
        inputEdit.addLengthFilter(500);
        emojiPannelController = new EmojiInputController(this, inputEdit);
        replyInputController = new SendButtonController(this, inputEdit);

        emojiPannelController.setVisibilityListener(emojiLayout);
        // The emoji panel starts disabled. pannelListener handles emoji taps, and sendListener
        // handles the send button from SendButtonController.
        emojiPannelController.setPanelEnabled(false);
        emojiLayout.setPannelCallBack(pannelListener);
        replyInputController.setSendListener(sendListener);
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's editor action sends a reply only when the enter-type setting is 1
                // and the facade's tryAcquireClick returns true; empty text is ignored. Returning
                // false leaves the action unconsumed, so the default editor handling still runs.
                if (sendModeChecker.getEnterType() == 1 && taskFacade.tryAcquireClick()) {
                    if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                        inputPanel.refreshVisibility();
                        emojiPannelController.dismissInput();
                        showProgressDialog("");
                        taskFacade.sendReply(inputEdit.getText().toString(), replySendCallback);
                    }
                }
                return false;
            }
        });

        addressLayout = headerLayout.findViewById(ResourceIds.ll_task_address);
        linkLayout = headerLayout.findViewById(ResourceIds.ll_task_link_url);
        sceneModeText = headerLayout.findViewById(ResourceIds.tv_mode_scene);
        videoModeText = headerLayout.findViewById(ResourceIds.tv_mode_video);
        addressText = headerLayout.findViewById(ResourceIds.tv_task_address);
        linkText = headerLayout.findViewById(ResourceIds.tv_task_link_url);
        ccAllMemberText = headerLayout.findViewById(ResourceIds.tv_all_member_cc);
        ccMemberLayout = headerLayout.findViewById(ResourceIds.rl_member_cc);
        ccArrowImage = headerLayout.findViewById(ResourceIds.iv_member_arrow_cc);

        ccMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskFacade.task.createStatus == 3) {
                    RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/cc/list");
                    routeBuilder.putString("taskId", taskFacade.task.taskId);
                    routeBuilder.putValue("position", taskFacade.mode);
                    routeBuilder.putValue("originatorId", taskFacade.task.originatorId);
                    routeBuilder.navigate();
                }
            }
        });


        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link opens only when the task has a non-empty video URL.
                if (!TextUtils.isEmpty(taskFacade.task.videoUrl)) {
                    AppLauncher.openUrl(taskFacade.task.videoUrl);

                }
            }
        });


        // Each long press opens the facade's copy dialog for that field's current text. Returning
        // true consumes the press, so no click follows it.
        taskTimeText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                taskFacade.showCopyDialog(taskTimeText.getText());
                return true;
            }
        });

        addressText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                taskFacade.showCopyDialog(addressText.getText());
                return true;
            }
        });

        linkText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                taskFacade.showCopyDialog(linkText.getText());
                return true;
            }
        });


    }

    /**
     * Renders the whole header from taskFacade.task, which must be non-null. Every full refresh
     * runs through here: the first load, task change, completion, finish and receive events. It
     * ends by closing the progress dialog that loadDetails opened.
     */
    private void initView() {

        refreshFeedbackState();
        inputPanel.refreshVisibility();

        AvatarUtil.loadRoundAvatar(TaskDetailsActivity.this, avatarImage, taskFacade.task.avatar);
        createNameText.setText(taskFacade.task.originatorName);
        refreshCreateTime();
        contentText.setText(taskFacade.task.content);
        refreshSiteAndVideo();
        refreshTaskTime();
        refreshCreateStatus();
        refreshSignCount();
        refreshSignArea();
        refreshMoreButton();
        hideWhatSign();
        refreshAttachment();
        refreshReplyInfo();

        dismissProgressDialog();

    }

    /**
     * After a cancel succeeds, only the feedback badge is redrawn from the current
     * taskFacade.task. CancelTaskEvent is then posted so other screens receive the same task.
     */
    private void onCancelTaskSuccess() {
        dismissProgressDialog();

        refreshFeedbackState();
        QtToast.showToast(TaskDetailsActivity.this, StringIds.task_cancel_success);
        CancelTaskEvent cancelTaskEvent = new CancelTaskEvent(taskFacade.task);
        this.getLander().getBus().post(cancelTaskEvent);
    }

    /**
     * Asks for confirmation first. Only the OK button shows progress and calls cancelTask; the
     * result comes back through cancelTaskCallback.
     */
    @Override
    public void cancel() {
        LogUtils.logDebug("cancel");
        DialogFactory.createTitledDialog(this, "",
                this.getResources().getString(StringIds.cancel_task_notify),
                getString(StringResources.ok),
                getString(StringResources.cancel),
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        showProgressDialog("");
                        taskFacade.cancelTask(taskFacade.task, cancelTaskCallback);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    /**
     * Copying is allowed only for a task with at least one member; otherwise a not_copy toast is
     * shown and no route is opened.
     */
    @Override
    public void copy() {
        if (taskFacade.task.totalCount > 0) {
            RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/copy/task");
            routeBuilder.putString("taskId", taskFacade.taskId);
            routeBuilder.navigate();
        } else {
            QtToast.showToast(this, StringIds.not_copy);
        }
    }


    /**
     * onCreate posts a KeepSingleActivityEvent with itself. Each other subscribed
     * TaskDetailsActivity then finishes, while the sender ignores its own event because the hash
     * codes match. As a result, only the newest details screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(KeepSingleActivityEvent event) {
        if ((event.activity instanceof TaskDetailsActivity) && event.activity.hashCode() != hashCode()) {
            finish();
        }
    }

    /**
     * Handles the result of the scan started by openCaptureActivity, which uses request code
     * 0x2502. The result code must also be 0x3334. The scanned string must pass
     * ParamEncoder.isBlocked and carry this task's taskId. It then opens the sign-in screen with
     * the scanned completeSource and completeWay 2. Every other scan shows the same "not this
     * task's sign code" toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x2502 && resultCode == 0x3334) {
            String resultStr = data.getStringExtra("result");
            LogUtils.logDebug("resultStr" + resultStr);
            if (ParamEncoder.isBlocked(resultStr)) {
                Map<String, String> map = ParamEncoder.parseParams(resultStr);
                if (map.get("taskId") != null && map.get("taskId").equals(taskFacade.taskId)) {
                    RouteBuilder routeBuilder = RouteBuilder.of(TaskDetailsActivity.this, "/task/sign/in");
                    routeBuilder.putString("taskId", taskFacade.taskId);
                    routeBuilder.putString("completeSource", map.get("completeSource"));
                    routeBuilder.putValue("completeWay", 2);
                    routeBuilder.navigate();
                } else {
                    QtToast.showToast(this, StringIds.no_sign_code_task_scan_remind);
                }
            } else {
                QtToast.showToast(this, StringIds.no_sign_code_task_scan_remind);
            }
        }

    }

    /**
     * Only feedbackState is copied from the event, and only the input bar is refreshed. The header
     * badge keeps its old text until another refresh runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeJoinTaskEvent(ChangeJoinTaskEvent event) {
        if (event.taskId != null && event.taskId.equals(taskFacade.taskId)) {
            {
                taskFacade.task.feedbackState = event.state;
                inputPanel.refreshVisibility();
            }
        }
    }

    /**
     * Replaces the whole task with the event's copy but redraws only the reply section, which also
     * writes the event task's replyDraft back into the input. The RequiresApi annotations in this
     * class match Activity.isDestroyed, which needs API 17.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onChangeReplyTaskSuccess(ChangeReplyTaskEvent event) {
        if (!TextUtils.isEmpty(event.task.taskId) && event.task.taskId.equals(taskFacade.taskId)) {
            taskFacade.task = event.task;
            refreshReplyInfo();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onChangeTaskSuccess(ChangeTaskEvent event) {
        // Events can arrive while the activity is closing, so a destroyed or finishing activity
        // skips the success dialog and the re-render.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!TextUtils.isEmpty(event.task.taskId) && event.task.taskId.equals(taskFacade.taskId)) {
                // The success dialog is shown for 2000 ms, and the whole header is then rebuilt
                // from the event's task.
                activityHelper.showSuccessDialog(StringIds.change_success, 2000L);
                taskFacade.task = event.task;
                initView();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCompletedTask(CompletedTaskEvent event) {
        // A completed task replaces the cached one and the whole header is re-rendered, so the
        // badge, sign area and more button all reflect the new state.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!TextUtils.isEmpty(event.task.taskId) && event.task.taskId.equals(taskFacade.taskId)) {
                taskFacade.task = event.task;
                initView();
            }

        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With adjustResize, the window shrinks when the keyboard opens, keeping the reply input
        // and the list's bottom visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(LayoutRes2.activity_task_details);
        getDataParams().getString("showSuccess");
        String taskId = getDataParams().getString("taskId");
        // With no taskId there is nothing to load, so the screen finishes and shows task_no_exist.
        // It returns before the facade or any views are set up.
        if (TextUtils.isEmpty(taskId)) {
            finish();
            QtToast.showToast(this, StringIds.task_no_exist);
            return;
        }
        AppHelper.getAppConfig(this.activity);
        // The session preferences are keyed by the app code and the current version string, and
        // they are read only for the send-on-enter setting.
        sendModeChecker = new AppSessionPrefs(this.activity, AppConfig.appCode, AppHelper.getAppConfig(this.activity).versionString);
        taskFacade = new TaskDetailsFacade(getActivity(), getLander(), taskId);
        findView();
        // inputPanel must exist before loadDetails, because initView calls
        // inputPanel.refreshVisibility whenever a cached task is rendered at once.
        inputPanel = new TaskJoinBar(this, taskFacade);
        inputPanel.setReplyListener(focusListener);
        // Three loads start in parallel. loadDetails renders any cached task, loadReplies(false)
        // fetches the first reply page without a failure toast, and refreshReplies sends its
        // result to taskDetailCallback, which renders the fetched task.
        loadDetails();
        loadReplies(false);
        taskFacade.refreshReplies(taskDetailCallback);
        keyboardWatcher = new KeyboardVisibilityWatcher(listContainer, this);
        keyboardWatcher.setListener(new KeyboardVisibilityWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                LogUtils.logDebug("keyBoardShow");
            }

            @Override
            public void onKeyboardHidden(int height) {
                LogUtils.logDebug("keyBoardHide");
                // When the keyboard closes, the bar is refreshed only if the emoji panel is not
                // open; with the panel open, input mode is still active.
                if (!emojiLayout.isPanelShown()) {
                    inputPanel.refreshVisibility();
                }
            }
        });
        // Posted after setup so that any older details screen closes through finishSelf.
        getLander().getBus().post(new KeepSingleActivityEvent(this));

    }

    /**
     * Copies the four feedback fields into the cached task without replacing it. The badge, member
     * summary, more button and input bar are then redrawn, which covers everything those fields
     * drive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackTaskEvent(OnFeedBackTaskEvent event) {
        if (event.task.taskId != null && event.task.taskId.equals(taskFacade.taskId)) {
            taskFacade.task.refusedCount = event.task.refusedCount;
            taskFacade.task.unansweredCount = event.task.unansweredCount;
            taskFacade.task.feedbackState = event.task.feedbackState;
            taskFacade.task.confirmAttendType = event.task.confirmAttendType;
            refreshFeedbackState();
            refreshCreateStatus();
            refreshMoreButton();
            inputPanel.refreshVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onFinishTaskEvent(OnFinishTaskEvent event) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!TextUtils.isEmpty(event.taskId) && event.taskId.equals(taskFacade.taskId)) {
                // The facade's getTask supplies the updated task; if it returns null, the screen
                // is left as it is.
                TaskDO task = taskFacade.getTask(event.taskId);
                if (task != null) {
                    taskFacade.task = task;
                    initView();
                }
            }
        }
    }

    /**
     * The first back press closes the emoji panel and is consumed; otherwise back finishes the
     * screen. Repeated key events from holding the key are skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (emojiLayout.isShown()) {
                emojiLayout.hidePanel();
                return true;
            }
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posted after a participant or CC change has reloaded the members. The task is fetched again,
     * and taskDetailCallback re-renders it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        taskFacade.refreshReplies(taskDetailCallback);
    }


    /**
     * Closes the keyboard and saves the current input as the task's reply draft. refreshReplyInfo
     * writes that draft back the next time it runs.
     */
    @Override
    protected void onPause() {
        if (emojiPannelController != null) {
            emojiPannelController.hideKeyboard();
        }
        taskFacade.saveReplyDraft(inputEdit.getText().toString());
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onReceiveTaskEvent(OnReceiveTaskEvent event) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!TextUtils.isEmpty(event.taskId) && event.taskId.equals(taskFacade.taskId)) {
                // Event type 5 closes the screen; any other type for this task reloads it from the
                // facade and re-renders, if the facade returns a task.
                if (event.type == 5) {
                    finish();
                } else {
                    TaskDO task = taskFacade.getTask(event.taskId);
                    if (task != null) {
                        taskFacade.task = task;
                        initView();
                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskQRCodeStatu(TaskQRCodeStatuEvent event) {
        // The event's qrCodeUrl field is compared with this task's id. On a match only
        // canGetQRCode is stored, and the sign area shows the new value at the next
        // refreshSignArea.
        if (event.qrCodeUrl != null && event.qrCodeUrl.equals(taskFacade.taskId)) {
            taskFacade.task.canGetQRCode = event.status;
        }
    }

    /**
     * Posts NoJoinTaskEvent on the facade's bus. The state on screen changes only when a later
     * feedback or join event for this task arrives.
     */
    @Override
    public void markNoJoin() {
        NoJoinTaskEvent event = new NoJoinTaskEvent(taskFacade.task.taskId);
        taskFacade.lander.getBus().post(event);
    }

    /**
     * Deletes without asking for confirmation. The progress dialog stays open until
     * deleteTaskCallback runs.
     */
    @Override
    public void deleteTask() {
        showProgressDialog("");
        LogUtils.logDebug("delete");
        taskFacade.deleteTask(taskFacade.task, deleteTaskCallback);
    }

    /**
     * Requests the camera permission. A denial, or a grant where Utils.getCameraInstance() returns
     * false, shows camera_can_not_available; only a usable camera opens the scanner for this task.
     */
    public void startSignScan() {
        LogUtils.logDebug("sign");
        QTPermission.with(this).permission(Manifest.permission.CAMERA)
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        QtToast.showToast(getActivity().getApplicationContext(), StringIds.camera_can_not_available);
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (Utils.getCameraInstance()) {
                            openCaptureActivity(taskFacade.taskId);
                        } else {
                            QtToast.showToast(getActivity().getApplicationContext(), StringIds.camera_can_not_available);
                        }
                    }
                })
                .start();
    }

    /**
     * Starts the scanner through getActivity() with request code 0x2502, the code onActivityResult
     * checks. The extras tell the scanner that the scan comes from this task and that it should
     * not handle the result itself.
     */
    private void openCaptureActivity(String taskId) {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("fromTask", true);
        intent.putExtra("isHandle", false);
        intent.putExtra("taskId", taskId);
        getActivity().startActivityForResult(intent, 0x2502);
    }

    private void loadReplies(boolean showToast) {
        // Fetches replies after the boundary reply that getBoundaryReply(1) returns, passing 1, 20
        // and true as the facade's paging arguments.
        taskFacade.fetchReplies(taskFacade.getBoundaryReply(1), 1, new SimpleCallback<List<TaskReplyDO>>() {
            @Override
            public void onSuccess(List<TaskReplyDO> list) {
                // On success the empty view switches to emptyLayout, so a task without replies
                // shows the plain empty state instead of the spinner or retry text. Only a
                // non-empty page is appended, triggers a redraw and enables paging when hasMore is
                // 1.
                showFailView();
                if (replyAdapter != null) {
                    replyAdapter.setEmptyView(emptyLayout);
                }
                if (list != null && list.size() > 0) {
                    replyHeaderLayout.setVisibility(View.VISIBLE);
                    taskFacade.replies.addAll(list);
                    refreshReplyList();
                    if (taskFacade.hasMore == 1 && replyAdapter != null) {
                        replyAdapter.setOnLoadMoreListener(loadMoreListener, replyList);
                    }
                }
                refreshListBackground();
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onFailure(Exception e) {
                // On failure, failLayout stays as the empty view and shows its retry text only
                // when no replies were loaded before; in that case the count shows 0. Replies
                // already loaded stay on screen.
                showFailView();
                if (showToast) {
                    QtToast.showToast(getActivity().getApplicationContext(), StringIds.get_reply_fail);
                }
                if (taskFacade.replies.size() == 0) {
                    if (replyAdapter != null) {
                        replyAdapter.setEmptyView(failLayout);
                    }
                    replyCountText.setText(String.format(getResources().getString(StringIds.reply),
                            0));
                }
                refreshListBackground();

            }
        }, 20, true);
    }

    /**
     * Result of a load-more request. Any returned replies are appended to taskFacade.replies, and
     * the footer state is then set from hasMore: 1 allows another page, anything else marks the
     * end. A failure keeps the loaded replies and shows the footer's failure state.
     */
    SimpleCallback replyListCallback = new SimpleCallback<List<TaskReplyDO>>() {
        @Override
        public void onSuccess(List<TaskReplyDO> value) {
            if (value != null && value.size() > 0) {
                taskFacade.replies.addAll(value);
            }
            if (taskFacade.hasMore == 1) {
                onLoadMoreComplete();
            } else {
                onLoadMoreEnd();
            }
        }

        @Override
        public void onFailure(Exception e) {
            onLoadMoreFail();
        }
    };


    OnItemClickListener pannelListener = new OnItemClickListener() {

        @Override
        public void onTouchClick(View v, int eventType, MotionEvent event) {

        }

        @Override
        public void clickItem(Object object) {
            // EmojiItem taps insert the emoji's unicode text at the cursor, and a
            // PannelPlaceholder tap deletes one emoji. Other item types are ignored.
            if (object instanceof EmojiItem) {
                // add a new emoji
                emojiPannelController.insertText(((EmojiItem) object).getUnicode());
            } else if (object instanceof PannelPlaceholder) {
                // delete a emoji
                emojiPannelController.deleteEmoji();
            }
        }

        @Override
        public void clickNavigationBarItem(int sectionIndex) {
            // call when the nav item clicked
        }

        @Override
        public void longClickItem(final Object object) {

        }

    };


    /**
     * Called when the reply action in TaskJoinBar is tapped. It makes the input focusable and
     * focused, then opens the soft keyboard for typing.
     */
    TaskJoinBar.ReplyListener focusListener = new TaskJoinBar.ReplyListener() {
        @Override
        public void onReplyClick() {
            inputEdit.requestFocus();
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            emojiPannelController.showKeyboardInput();
        }
    };


    /**
     * Shared by the send button and the keyboard's editor action. A failure shows only a toast and
     * keeps the typed text, so it can be sent again.
     */
    SimpleCallback replySendCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception e) {
            dismissProgressDialog();
            QtToast.showToast(TaskDetailsActivity.this, StringIds.reply_fail);
        }

        @Override
        public void onSuccess(Object value) {
            dismissProgressDialog();
            // Clears the input, redraws, and then fetches replies after the current boundary reply
            // (with 0 as the direction-style argument) so the new reply appears. Only a non-empty
            // result is appended.
            inputEdit.setText("");
            refreshReplyList();
            taskFacade.fetchReplies(taskFacade.getBoundaryReply(1), 0, new SimpleCallback<List<TaskReplyDO>>() {
                @Override
                public void onSuccess(List<TaskReplyDO> list) {
                    if (list != null && list.size() > 0) {
                        taskFacade.replies.addAll(list);
                        refreshReplyList();
                        if (taskFacade.hasMore == 1) {
                            replyAdapter.setOnLoadMoreListener(loadMoreListener, replyList);
                        }
                    }
                }
            }, 20, true);

        }
    };


    /**
     * Called by SendButtonController with the input text. It uses the same tryAcquireClick check
     * as the editor action, then hides the input and shows progress until replySendCallback runs.
     */
    SendButtonController.OnSendListener sendListener = new SendButtonController.OnSendListener() {
        @Override
        public void onSend(CharSequence input) {
            if (taskFacade.tryAcquireClick()) {
                inputPanel.refreshVisibility();

                LogUtils.logDebug("--send" + input);
                emojiPannelController.dismissInput();
                showProgressDialog("");
                taskFacade.sendReply(input.toString(), replySendCallback);
            }
        }
    };

    @Override
    public void changeAttendToVideo() {
        // Each join or attend change here posts a JoinTaskEvent with a state number: 2 for video,
        // 1 for on-site.
        JoinTaskEvent joinTaskEvent = new JoinTaskEvent(taskFacade.task.taskId, 2);
        taskFacade.lander.getBus().post(joinTaskEvent);
    }

    @Override
    public void markJoin() {
        int state;
        // Joining picks the mode from the task: an on-site task posts state 1 and any other task
        // posts state 2. For example, onSite true gives JoinTaskEvent(taskId, 1).
        if (taskFacade.task.onSite) {
            state = 1;
        } else {
            state = 2;
        }
        JoinTaskEvent joinTaskEvent = new JoinTaskEvent(taskFacade.task.taskId, state);
        taskFacade.lander.getBus().post(joinTaskEvent);
    }

    @Override
    public void changeAttendToScene() {
        JoinTaskEvent joinTaskEvent = new JoinTaskEvent(taskFacade.task.taskId, 1);
        taskFacade.lander.getBus().post(joinTaskEvent);
    }

    @Override
    public void changeToJoin() {
        int state;
        // Uses the same onSite rule as markJoin.
        if (taskFacade.task.onSite) {
            state = 1;
        } else {
            state = 2;
        }
        JoinTaskEvent joinTaskEvent = new JoinTaskEvent(taskFacade.task.taskId, state);
        taskFacade.lander.getBus().post(joinTaskEvent);
    }

    @Override
    public void changeParticipants() {
        // After the executor chooser succeeds, a toast is shown and the member list is reloaded.
        // Once that reload succeeds, an OnServiceObtainTaskMemberEvent is posted, and
        // onObtainComplete handles it by fetching the task again. A failure in the chooser shows
        // the formatted error.
        taskFacade.chooseExecutors(new SimpleCallback() {
            @Override
            public void onSuccess(Object value) {
                QtToast.showToast(getActivity(), StringIds.change_success);

                taskFacade.loadExecutors(taskFacade.taskId, new SimpleCallback() {
                    @Override
                    public void onSuccess(Object value) {
                        getLander().getBus().post(new OnServiceObtainTaskMemberEvent());
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(getActivity(), ErrorMessages.format(e));

            }
        });
    }

    @Override
    public void changeCc() {
        // Works like changeParticipants but opens the CC chooser. It also ends with loadExecutors
        // and the same member event, so the header is refreshed through onObtainComplete.
        taskFacade.chooseCcMembers(new SimpleCallback() {
            @Override
            public void onSuccess(Object value) {
                QtToast.showToast(getActivity(), StringIds.change_success);


                taskFacade.loadExecutors(taskFacade.taskId, new SimpleCallback() {
                    @Override
                    public void onSuccess(Object value) {
                        getLander().getBus().post(new OnServiceObtainTaskMemberEvent());
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(getActivity(), ErrorMessages.format(e));

            }
        });
    }

    @Override
    public void changeMeeting() {
        LogUtils.logDebug("change");
        // The change screen opens only for a task with at least one member; otherwise the
        // not_cancel toast is shown.
        if (taskFacade.task.totalCount > 0) {
            RouteBuilder routeBuilder = RouteBuilder.of(this, "/task/change/send");
            routeBuilder.putString("taskId", taskFacade.taskId);
            routeBuilder.navigate();
        } else {
            QtToast.showToast(this, StringIds.not_cancel);
        }
    }

    @Override
    public void changeToNoJoin() {
        // Has the same effect as markNoJoin: it posts a NoJoinTaskEvent for this task on the
        // facade's bus.
        NoJoinTaskEvent event = new NoJoinTaskEvent(taskFacade.task.taskId);
        taskFacade.lander.getBus().post(event);
    }


    private void showMoreMenu(View v) {
        // A new menu is built on every tap from the current task and the current user's id, so the
        // items it offers reflect the latest task state.
        moreMenu = new TaskActionMenu(getActivity(), taskFacade.task, this.getLander().getId());
        moreMenu.setListener(this);
        moreMenu.showMenu(v);
    }


    /**
     * Scrolls smoothly to an adapter position. For targets above or below the visible range,
     * RecyclerView scrolls to it. For a visible target, the list scrolls by the target's top minus
     * the first visible item's top, counting that top as 0 when it is off-screen. For example,
     * with item 2 at the top and the target at top 300, it scrolls by 300.
     */
    private void scrollToReplyPosition(RecyclerView recyclerView, final int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // target is on screen: scroll by the distance between its top and the first visible item's top
            int top = layoutManager.findViewByPosition(firstItem).getTop();
            int dy = layoutManager.findViewByPosition(position).getTop();
            recyclerView.smoothScrollBy(0, dy - (top < 0 ? 0 : top));
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }


}

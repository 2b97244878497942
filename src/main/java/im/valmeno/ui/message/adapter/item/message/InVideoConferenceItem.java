/*
 * Shows a received video-conference invitation with sender, creation time and meeting number, and
 * decides on tap whether to join, ask for an update or warn. A tap first logs an analytics event,
 * then checks the OS version, the invitation's ver against CURRENT_SUPPOTT_VER, and
 * MeetingManager's call state and meeting id. The long-press menu adds a copy-meeting-number
 * entry, which onDialogClick matches by its label. On wide screens onCreateView narrows the
 * content view to half the screen width.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.model.detail.VideoConferenceDetail;
import im.valmeno.manager.video.conferencing.MeetingManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.StringResources;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.DateUtils2;

import java.util.ArrayList;

public class InVideoConferenceItem extends BaseItem<VideoConferenceDetail> {
    /**
     * The highest invitation ver this item can join; a larger ver routes the tap to the update
     * dialog.
     */
    static final int CURRENT_SUPPOTT_VER = 1;
    /**
     * Read from context in a field initializer, which runs after the BaseItem constructor has set
     * it.
     */
    final String textCopyMeetingNumber = context.getResources().getString(StringIds.video_conference_copy_meeting_number);
    TextView itemChatSenderName;
    TextView tvCreateTime;
    TextView tvMeetingNumber;
    LinearLayout llItemContent;
    public InVideoConferenceItem(LayoutInflater inflater, ViewGroup root) {
        this(LayoutRes2.item_chat_receive_video_conference, inflater, root);
    }

    protected InVideoConferenceItem(int layoutResId, LayoutInflater inflater, ViewGroup root) {
        super(layoutResId, inflater, root);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        llItemContent.setOnClickListener(view -> {
            // The analytics event is logged on every tap, before any check. Below KITKAT the tap
            // only shows the unsupported dialog. Otherwise an invitation with ver above 1, for
            // example 2, shows the update dialog.
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_joinMeeting");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                showVideoConferenceNonsupport();
            } else if (getMessageVO().getDetail().ver > CURRENT_SUPPOTT_VER) {
                showUpdateDialog();
            } else if (MeetingManager.getInstance(getFacade().getLander()).getCallState() != 0 && MeetingManager.getInstance(getFacade().getLander()).getCallState() != 1) {
                joinMeeting();
            } else {
                if (MeetingManager.getInstance(getFacade().getLander()).getMeetingId().equals(getMessageVO().getDetail().meetingNumber)) {
                    joinMeeting();
                } else {
                    showHavingMeeting();
                }
            }
        });
        llItemContent.setOnLongClickListener(this);
    }

    @Override
    protected void findView() {
        super.findView();
        itemChatSenderName = (TextView) findViewById(ViewIds.item_chat_sender_name);
        tvCreateTime = (TextView) findViewById(ViewIds.tv_create_time);
        tvMeetingNumber = (TextView) findViewById(ViewIds.tv_meeting_number);
        llItemContent = (LinearLayout) findViewById(ViewIds.view_chat_content);
    }

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> items) {
        items.add(textCopyMeetingNumber);
        return super.getDialogItem(items);
    }

    @Override
    protected void initForwardParams(MessageVO<VideoConferenceDetail> messageVO, RouteBuilder routeBuilder) {
        super.initForwardParams(messageVO, routeBuilder);
        routeBuilder.putString("meetingNumber", messageVO.getDetail().meetingNumber);
        routeBuilder.putValue("ver", messageVO.getDetail().ver);
        routeBuilder.putString("senderAid", messageVO.getDetail().senderAid);
        routeBuilder.putString("senderName", messageVO.getDetail().senderName);
        routeBuilder.putValue("createTime", messageVO.getDetail().createTime);
    }

    protected void initViewWidth() {
        LinearLayout view = (LinearLayout) findViewById(ViewIds.view_chat_content);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Only screens wider than 500dp in pixels get a fixed width. At 1600px wide with 500dp
        // equal to 1000px, the content is set to 800px; narrower screens keep the layout's own
        // width.
        if (screenWidth > DensityUtils.dpToPx(context, 500)) {
            params.width = screenWidth / 2;
            view.setLayoutParams(params);
        }
    }

    @Override
    public BaseItem onCreateView() {
        super.onCreateView();
        // The width is adjusted after the base class has created the view.
        initViewWidth();
        return this;
    }

    @Override
    protected void onDialogClick(MessageVO<VideoConferenceDetail> messageVO, DialogInterface dialogInterface, String text) {
        if (text.equals(textCopyMeetingNumber)) {
            copyMeetingNumber();
        } else {
            super.onDialogClick(messageVO, dialogInterface, text);
        }
    }

    @Override
    public void render(MessageVO<VideoConferenceDetail> message) {
        super.render(message);
        // Each line is set only when its value is present; a null name or number, or a createTime
        // of 0, leaves that TextView's existing text unchanged.
        if (message.getDetail().senderName != null) {
            itemChatSenderName.setText(getActivity().getString(StringIds.video_conference_invite, message.getDetail().senderName));
        }
        if (message.getDetail().createTime != 0) {
            tvCreateTime.setText(getActivity().getString(StringIds.video_conference_create_time, DateUtils2.formatDateWithYesterday(message.getDetail().createTime)));
        }
        if (message.getDetail().meetingNumber != null) {
            tvMeetingNumber.setText(getActivity().getString(StringIds.video_conference_meeting_number, message.getDetail().meetingNumber));
        }
    }

    private void copyMeetingNumber() {
        ClipboardManager clipboard = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        clipboard.setPrimaryClip(ClipData.newPlainText(null, getMessageVO().getDetail().meetingNumber));
        QtToast.showToast(getActivity(), getActivity().getString(StringResources.copy_borad_success), 2000);
    }

    private void joinMeeting() {
        // Passes the same meeting values used for forwarding, except createTime.
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/video_conferencing/launch");
        routeBuilder.putString("meetingNumber", messageVO.getDetail().meetingNumber);
        routeBuilder.putValue("ver", messageVO.getDetail().ver);
        routeBuilder.putString("senderAid", messageVO.getDetail().senderAid);
        routeBuilder.putString("senderName", messageVO.getDetail().senderName);
        routeBuilder.navigate();
    }

    private void showHavingMeeting() {
        Dialog dialog = DialogFactory.createOkDialogCancelable(getActivity(), getActivity().getResources().getString(StringIds.video_conference_ongoing), (dialog1, which) -> dialog1.dismiss(), true);
        dialog.show();
    }

    private void showUpdateDialog() {
        Dialog dialog = DialogFactory.createPositiveDialogCancelable(getActivity(), getActivity().getResources().getString(StringIds.video_conference_update_hint), getActivity().getResources().getString(StringIds.go_update), (dialog1, which) -> {
            AppLauncher.openUrl(HelpLinks.websiteUrl + "/download");
        }, true);
        dialog.show();
    }

    private void showVideoConferenceNonsupport() {
        Dialog dialog = DialogFactory.createPositiveDialogCancelable(getActivity(), getActivity().getResources().getString(StringResources.system_version_nonsupport_video_conference), getActivity().getResources().getString(StringResources.ok), (dialog1, which) -> dialog1.dismiss(), false);
        dialog.show();
    }
}

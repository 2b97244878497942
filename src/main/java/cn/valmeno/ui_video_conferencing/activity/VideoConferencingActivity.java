package cn.valmeno.ui_video_conferencing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.cisdi.im.R;

import cn.valmeno.ui_video_conferencing.event.LaunchActivityFinishEvent;
import cn.valmeno.ui_video_conferencing.facade.VideoConferencingFacade;
import cn.valmeno.ui_video_conferencing.service.VideoMeetingNotificationService;

import im.valmeno.common.AppHelper;
import im.valmeno.manager.video.conferencing.MeetingManager;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * The meeting in progress, opened by the launch and join screens once the video service took the
 * call ("meetingNumber", "senderId", "senderName"), or without them from the ongoing-meeting
 * notification, when it shows the meeting the account is in. It shows the meeting's number and who
 * started it, opens the participant list and hangs up.
 */
@Route(path = "/video_conferencing/index")
public class VideoConferencingActivity extends BaseLoginedActivity {
    String meetingNumber;
    String senderId;
    String senderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_conferencing);
        VideoConferencingFacade meeting = VideoConferencingFacade.getInstance(getLander());
        meetingNumber = getIntent().getStringExtra("meetingNumber");
        senderId = getIntent().getStringExtra("senderId");
        senderName = getIntent().getStringExtra("senderName");
        if (meetingNumber == null) {
            meetingNumber = meeting.getMeetingNumber();
            senderId = meeting.getSenderId();
            senderName = meeting.getSenderName();
        }
        ((TextView) findViewById(R.id.tv_meeting_num)).setText(meetingNumber);
        ((TextView) findViewById(R.id.tv_sender_name)).setText(senderName);
        findViewById(R.id.btn_participants).setOnClickListener(v -> QtRouter.getInstance()
                .build("/video_conferencing/participant")
                .withString("meetingNumber", meetingNumber)
                .withString("senderId", senderId)
                .withString("senderName", senderName)
                .navigation());
        findViewById(R.id.btn_hang_up).setOnClickListener(v -> hangUp());
    }

    /** Sent to the background mid-meeting, the app shows the ongoing-meeting notice, which leads back here. */
    @Override
    protected void onStop() {
        super.onStop();
        if (MeetingManager.getInstance(getLander()).isInCall() && AppHelper.asQtApplication(this).isAppBackground()) {
            startService(new Intent(this, VideoMeetingNotificationService.class));
        }
    }

    private void hangUp() {
        MeetingManager.getInstance(getLander()).hangUp(meetingNumber);
        VideoConferencingFacade.getInstance(getLander()).reset();
        AppHelper.eventBus.post(new LaunchActivityFinishEvent());
        finish();
    }
}

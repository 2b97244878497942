package cn.valmeno.ui_video_conferencing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.login.AccountLander;
import cn.valmeno.ui_video_conferencing.activity.VideoConferenceParticipantActivity;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.video.conferencing.MeetingManager;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video meetings of part P8 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoMeetingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aStartedMeetingJoinedByItsNumberListsItsParticipants() throws Exception {
        StandInServer server = StandInServer.start();
        P3Services.register();
        AccountLander lin = P3Services.signIn(app, server, "13800000111", "Lin Tao");
        AccountLander li = P3Services.signIn(app, server, "13800000112", "Li Lei");
        String number = MeetingManager.getInstance(li).createMeeting().data.meetingNumber;
        AtomicReference<String> joined = new AtomicReference<>();
        MeetingManager.getInstance(lin).joinMeeting(number, null, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String externalUserId) {
                joined.set(externalUserId);
            }
        });
        P7Steps.waitUntil(() -> joined.get() != null);
        assertEquals(lin.getId(), joined.get());

        Intent intent = new Intent(app, VideoConferenceParticipantActivity.class).putExtra("meetingNumber", number)
                .putExtra("senderId", li.getId()).putExtra("senderName", "Li Lei");
        View root = Robolectric.buildActivity(VideoConferenceParticipantActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        P7Steps.waitUntil(() -> shows(root, "Lin Tao") && shows(root, "Li Lei"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

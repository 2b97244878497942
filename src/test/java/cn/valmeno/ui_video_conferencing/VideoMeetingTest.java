/*
 * Drives video meetings end to end under Robolectric, with a StandInServer that each test starts
 * and the @After method stops. The first test has one account create a meeting through
 * MeetingManager and a second join it by number, then opens the participant screen and waits for
 * both display names to show. The second makes a group, launches a meeting from it, checks that
 * the server's member list holds the caller, then stops both activities and looks for the started
 * notification service. The third joins by number from the quick-start screen and checks the
 * meeting screen and the joiner's history. Results that arrive later are polled with
 * P7Steps.waitUntil.
 */
package cn.valmeno.ui_video_conferencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.login.AccountLander;
import cn.valmeno.ui_video_conferencing.activity.VideoConferenceLaunchActivity;
import cn.valmeno.ui_video_conferencing.activity.VideoConferenceParticipantActivity;
import cn.valmeno.ui_video_conferencing.activity.VideoConferencingActivity;
import cn.valmeno.ui_video_conferencing.activity.QuickStartVideoConferenceActivity;
import android.widget.EditText;
import androidx.lifecycle.LiveData;
import cn.valmeno.ui_video_conferencing.facade.VideoConferenceSettingFacade;
import cn.valmeno.ui_video_conferencing.service.VideoMeetingNotificationService;
import im.valmeno.manager.video.conferencing.model.VideoConferenceRecord;
import java.util.List;
import app.channel.group.ChannelCreator;
import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import com.alibaba.android.arouter.launcher.QtRouter;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.manager.video.conferencing.model.VideoMeetingMemberSO;
import android.Manifest;
import java.util.Collections;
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
import org.robolectric.android.controller.ActivityController;

/** The video meetings of part P8 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoMeetingTest {
    /**
     * Robolectric builds a fresh application for each test, so this field always refers to the
     * current test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        // Each test starts its own server, and this stop runs even when a test fails partway.
        StandInServer.stop();
    }

    @Test
    public void aStartedMeetingJoinedByItsNumberListsItsParticipants() throws Exception {
        StandInServer server = StandInServer.start();
        AccountLander lin = P3Services.signIn(app, server, "13800000111", "Lin Tao");
        AccountLander li = P3Services.signIn(app, server, "13800000112", "Li Lei");
        // The meeting number from the synchronous createMeeting result is all the joiner gets, so
        // the join below shows that the number alone locates the meeting.
        String number = MeetingManager.getInstance(li).createMeeting().data.meetingNumber;
        // The join reports through a callback. The AtomicReference gives the test thread a visible
        // slot, and null means no success yet. Only onSuccess is overridden, so a failed join
        // leaves it null and the wait below never succeeds.
        AtomicReference<String> joined = new AtomicReference<>();
        MeetingManager.getInstance(lin).joinMeeting(number, null, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String externalUserId) {
                joined.set(externalUserId);
            }
        });
        P7Steps.waitUntil(() -> joined.get() != null);
        // The callback's argument is expected to be the joiner's own account id.
        assertEquals(lin.getId(), joined.get());

        // The intent names the meeting and gives the creator as sender, the extras the participant
        // screen is opened with.
        Intent intent = new Intent(app, VideoConferenceParticipantActivity.class).putExtra("meetingNumber", number)
                .putExtra("senderId", li.getId()).putExtra("senderName", "Li Lei");
        // setup() takes the activity through create, start and resume so its views exist, and the
        // decor view lets shows() search the whole window.
        View root = Robolectric.buildActivity(VideoConferenceParticipantActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // The participant list fills in after the screen opens, so both names are polled for
        // rather than checked once.
        P7Steps.waitUntil(() -> shows(root, "Lin Tao") && shows(root, "Li Lei"));
    }

    @Test
    public void startingAMeetingInAGroupReachesTheMeetingScreenWithTheMeetingTheServerMade() throws Exception {
        StandInServer server = StandInServer.start();
        AccountLander li = P3Services.signIn(app, server, "13800000113", "Li Lei");
        MyAccountDO mine = new MyAccountDO();
        mine.id = li.getId();
        mine.accountName = "Li Lei";
        // The account's own display name is stored through the ContactService resolved for that
        // account id, before any group or meeting is made.
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).updateMyAccountInfo(mine);
        // The group is created with the signed-in account as its only member, and its id is what
        // the launch intent carries.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Collections.singletonList(li.getId()), null).getData().id;
        // The group detail is fetched from the server and saved into GroupRepository, so the group
        // is held locally as well before the launch.
        GroupRepository.getInstance(li).saveGroup(GroupManager.getInstance(li).fetchGroupDetail(groupId));
        // Camera and audio permissions are granted up front so the meeting flow does not stop at a
        // permission check.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Intent launch = new Intent(app, VideoConferenceLaunchActivity.class).putExtra("channelId", groupId);
        ActivityController<VideoConferenceLaunchActivity> launcher = Robolectric.buildActivity(VideoConferenceLaunchActivity.class, launch).setup();
        // Robolectric records the launcher's startActivity without running it. P7Steps.nextStarted
        // hands back that intent, and a real controller is built from it so its lifecycle can be
        // driven later.
        ActivityController<VideoConferencingActivity> screen = Robolectric.buildActivity(VideoConferencingActivity.class,
                P7Steps.nextStarted(VideoConferencingActivity.class)).setup();
        VideoConferencingActivity meeting = screen.get();
        // The test never chooses a meeting number, so it reads back the one the server made from
        // the screen.
        String number = ((TextView) meeting.findViewById(com.cisdi.im.R.id.tv_meeting_num)).getText().toString();
        boolean joined = false;
        for (VideoMeetingMemberSO member : MeetingManager.getInstance(li).getMemberList(number).data) {
            // The OR keeps joined true once any member matches the caller. An empty member list
            // leaves it false and fails the assertion.
            joined |= li.getId().equals(member.accountId);
        }
        assertTrue(joined);

        // the app sent to the background mid-meeting shows the ongoing-meeting notice
        launcher.pause().stop();
        // With the meeting screen stopped after the launcher, none of the test's activities is in
        // the foreground.
        screen.pause().stop();
        Intent started;
        do {
            // getNextStartedService removes one recorded start at a time. The loop skips other
            // services until it finds the notification service or the queue runs out.
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !VideoMeetingNotificationService.class.getName().equals(started.getComponent().getClassName()));
        // A null here means every recorded service start was checked and none was the notification
        // service.
        assertTrue(started != null);
    }

    @Test
    public void joiningAMeetingByItsNumberReachesTheMeetingScreenAndIsRecorded() throws Exception {
        StandInServer server = StandInServer.start();
        AccountLander li = P3Services.signIn(app, server, "13800000114", "Li Lei");
        // The creator makes the meeting before the joiner signs in, so the joiner knows it only by
        // the number typed below.
        String number = MeetingManager.getInstance(li).createMeeting().data.meetingNumber;
        AccountLander han = P3Services.signIn(app, server, "13800000115", "Han Meimei");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        QuickStartVideoConferenceActivity home = Robolectric.buildActivity(QuickStartVideoConferenceActivity.class).setup().get();
        // The join item opens the number entry, which may not exist right away, hence the wait for
        // et_conference_id.
        home.findViewById(com.cisdi.im.R.id.item_join_video_conference).performClick();
        P7Steps.waitUntil(() -> home.findViewById(com.cisdi.im.R.id.et_conference_id) != null);
        ((EditText) home.findViewById(com.cisdi.im.R.id.et_conference_id)).setText(number);
        home.findViewById(com.cisdi.im.R.id.btn_join_meeting).performClick();

        // P7Steps.nextActivity gives the meeting screen that the join button started.
        VideoConferencingActivity meeting = P7Steps.nextActivity(VideoConferencingActivity.class);
        assertEquals(number, ((TextView) meeting.findViewById(com.cisdi.im.R.id.tv_meeting_num)).getText().toString());
        // The sender name shows the meeting creator, not the account that joined.
        assertEquals("Li Lei", ((TextView) meeting.findViewById(com.cisdi.im.R.id.tv_sender_name)).getText().toString());
        // the join is recorded among the meetings Han joined, and the screen closes
        P7Steps.waitUntil(home::isFinishing);
        // The history comes back as LiveData that fills in later, so the value is polled until it
        // is non-null.
        LiveData<List<VideoConferenceRecord>> joined = new VideoConferenceSettingFacade(han).getVideoConferenceHistory().getData();
        P7Steps.waitUntil(() -> joined.getValue() != null);
        // The joiner joins only this meeting in the test, so the first history record is expected
        // to be it.
        assertEquals(number, joined.getValue().get(0).getMeetingNumber());
    }

    /**
     * Searches the view tree depth-first and returns at the first match. A TextView matches only
     * if isShown() holds, meaning it and all its ancestors are visible, and its text contains the
     * string, so "Li Lei" also matches "Li Lei (host)". Views that are neither a TextView nor a
     * ViewGroup give false.
     */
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

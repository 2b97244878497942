package im.valmeno.ui.teleconferencing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.sync.CallRecordRepository;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A conference's record opened from the conference record list, with the card of a number called
 * in it; deleting a record from that list; and rating a conference on the feedback page its call
 * screen opens when it is concluded.
 */
@RunWith(RobolectricTestRunner.class)
public class CallDetailAndFeedbackJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Li Lei, with his own info as the app's sync keeps it, and his conference with Han Meimei, who
     * has an account, and Wang Wu's number, which has none, placed as the call screen places it (the
     * caller first); the conference's id.
     */
    private String conference(String mobile, String hanMobile, String wangMobile) throws Exception {
        AccountLander li = P3Services.signIn(app, server, mobile, "Li Lei");
        MyAccountDO mine = new MyAccountDO();
        mine.id = li.getId();
        mine.accountName = "Li Lei";
        mine.mobile = mobile;
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).updateMyAccountInfo(mine);
        List<AccountDO> members = Arrays.asList(member(li.getId(), mobile, "Li Lei"),
                member(server.addAccount(hanMobile, "Han Meimei", ""), hanMobile, "Han Meimei"), member(wangMobile, wangMobile, "Wang Wu"));
        CallRecordRepository calls = CallRecordRepository.getInstance(li);
        return calls.callMembers(members, calls.getDomainId("mpty"), null, null, null).getData();
    }

    @Test
    public void aConferenceRecordShowsItsMembersAndTheCardOfANumberInIt() throws Exception {
        conference("13800000121", "13800000122", "13800000123");
        RouteBuilder.of("/call/tel/conference").navigate();
        View records = P7Steps.nextActivity(TelConferenceActivity.class).getWindow().getDecorView();
        P7Steps.waitUntil(() -> shownRecord(records, "Han Meimei") != null);
        shownRecord(records, "Han Meimei").performClick();

        CallDetailActivity detail = P7Steps.nextActivity(CallDetailActivity.class);
        View header = detail.findViewById(ViewIds.gv_user);
        assertTrue(P7Steps.click(header, "W"));
        CallUserActivity card = P7Steps.nextActivity(CallUserActivity.class);
        assertEquals("Wang Wu", ((TextView) card.findViewById(ViewIds.tv_avatar)).getText().toString());
        assertEquals("13800000123", ((TextView) card.findViewById(ViewIds.tv_mobile)).getText().toString());
    }

    @Test
    public void aConferenceIsRatedOnItsFeedbackPage() throws Exception {
        String id = conference("13800000124", "13800000125", "13800000126");
        // as the call screen opens it when it concludes the conference
        RouteBuilder.of("/call/feedback").putValue("isSingleCall", false).putString("mptyId", id).putString("mptyType", "mpty").navigate();
        CallFeedbackActivity feedback = P7Steps.nextActivity(CallFeedbackActivity.class);
        View submit = feedback.findViewById(ViewIds.btn_submit);
        assertFalse(submit.isClickable());

        feedback.findViewById(ViewIds.tv_feedback_04).performClick();
        ((EditText) feedback.findViewById(ViewIds.et_feedback)).setText("clear line");
        submit.performClick();
        P7Steps.waitUntil(() -> !server.phoneCallFeedback(id).isEmpty());
        assertEquals(List.of("mpty \"" + app.getString(StringResources.call_feedback_good) + "\", \"clear line\""),
                server.phoneCallFeedback(id));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aConferenceRecordDeletedOnTheListLeavesTheRecords() throws Exception {
        conference("13800000127", "13800000128", "13800000129");
        RouteBuilder.of("/call/tel/conference").navigate();
        TelConferenceActivity list = P7Steps.nextActivity(TelConferenceActivity.class);
        View records = list.getWindow().getDecorView();
        P7Steps.waitUntil(() -> shownRecord(records, "Han Meimei") != null);
        // the app keeps the records it fetched: asked again, with nothing new on the server, it still has it
        CallRecordRepository calls = CallRecordRepository.getInstance(list.getLander());
        assertEquals(1, calls.getRecentCalls(1).size());
        shownRecord(records, "Han Meimei").performLongClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringResources.delete)));
        P7Steps.waitUntil(() -> shownRecord(records, "Han Meimei") == null);

        // the records read afresh, as after a new sign-in: neither the app's store nor the server has it
        calls.setRecordsLastUpdateTime("mpty", 0);
        assertTrue(calls.getRecentCalls(1).isEmpty());
    }

    private static AccountDO member(String id, String mobile, String name) {
        AccountDO account = new AccountDO();
        account.id = id;
        account.mobile = mobile;
        account.accountName = name;
        return account;
    }

    /** The record row shown with names starting with that one on the record list, as a user touches it; null when none shows. */
    private static View shownRecord(View root, String name) {
        RecyclerView list = root.findViewById(ViewIds.rv_call_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && ((TextView) row.findViewById(ViewIds.tv_name)).getText().toString().startsWith(name)) {
                return row.findViewById(ViewIds.ll_name);
            }
        }
        return null;
    }
}

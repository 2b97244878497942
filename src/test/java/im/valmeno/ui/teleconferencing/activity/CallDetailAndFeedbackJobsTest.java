package im.valmeno.ui.teleconferencing.activity;

import static org.junit.Assert.assertEquals;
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
import im.valmeno.common.callback.SimpleCallback;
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
 * A call record's detail, the card of a number called in it and calling it again; and rating a
 * conference on the feedback page its call screen opens when it is concluded.
 */
@RunWith(RobolectricTestRunner.class)
public class CallDetailAndFeedbackJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        P3Services.register();
        P7Steps.contactServices();
        P7Steps.page(QtCallActivity.class, "/call/qtcall");
        P7Steps.page(CallDetailActivity.class, "/call/detail");
        P7Steps.page(CallUserActivity.class, "/call/user/detail");
        P7Steps.page(CallActivity.class, "/tel/call");
        P7Steps.page(CallFeedbackActivity.class, "/call/feedback");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** An account of an enterprise, with its own info and call balance as the app's sync keeps them. */
    private AccountLander caller(String mobile) throws Exception {
        AccountLander li = P3Services.signIn(app, server, mobile, "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        ContactService contacts = QtRouter.getInstance().navigation(li.getId(), ContactService.class);
        assertTrue(contacts.syncEnterprise());
        MyAccountDO mine = new MyAccountDO();
        mine.id = li.getId();
        mine.accountName = "Li Lei";
        mine.mobile = mobile;
        contacts.updateMyAccountInfo(mine);
        assertTrue(CallRecordRepository.getInstance(li).refreshCallBalance());
        return li;
    }

    @Test
    public void aCallBackRecordShowsItsNumbersCardAndCallsItAgain() throws Exception {
        AccountLander li = caller("13800000121");
        RouteBuilder.of("/call/qtcall").navigate();
        View calls = P7Steps.nextActivity(QtCallActivity.class).getWindow().getDecorView();
        // a number called and hung up while the record screen is open is listed on it when the call ends
        RouteBuilder.of("/tel/call").putValue("needDialog", false).withFunction("get_call_users",
                args -> ((SimpleCallback) args[0]).onSuccess(List.of(member("", "13800000122", "Han Meimei")))).navigate();
        CallActivity firstCall = P7Steps.nextActivity(CallActivity.class);
        P7Steps.waitUntil(() -> server.lastPhoneCall(li.getId()) != null);
        String first = server.lastPhoneCall(li.getId());
        firstCall.findViewById(ViewIds.btn_finish).performClick();
        P7Steps.waitUntil(() -> clickShownRecord(calls, "Han Meimei"));
        CallDetailActivity detail = P7Steps.nextActivity(CallDetailActivity.class);
        assertEquals("Han Meimei", ((TextView) detail.findViewById(ViewIds.tv_name)).getText().toString());

        // a number with no account shows its name on a badge, which opens the number's card
        detail.findViewById(ViewIds.tv_avatar).performClick();
        CallUserActivity card = P7Steps.nextActivity(CallUserActivity.class);
        assertEquals("13800000122", ((TextView) card.findViewById(ViewIds.tv_mobile)).getText().toString());
        assertEquals("Han Meimei", ((TextView) card.findViewById(ViewIds.tv_avatar)).getText().toString());

        detail.findViewById(ViewIds.btn_call).performClick();
        CallActivity call = P7Steps.nextActivity(CallActivity.class);
        P7Steps.waitUntil(() -> !first.equals(server.lastPhoneCall(li.getId())));
        assertEquals(Arrays.asList("13800000121 calling", "13800000122 calling"),
                server.phoneCallLines(server.lastPhoneCall(li.getId())));
        call.findViewById(ViewIds.btn_finish).performClick();
        P7Steps.waitUntil(call::isFinishing);
    }

    @Test
    public void aConcludedConferenceIsRatedOnItsFeedbackPage() throws Exception {
        AccountLander li = caller("13800000123");
        List<AccountDO> members = Arrays.asList(member(server.addAccount("13800000124", "Han Meimei", ""), "13800000124", "Han Meimei"),
                member(server.addAccount("13800000125", "Wang Wu", ""), "13800000125", "Wang Wu"));
        // as the call screens hand their picked members to the call
        RouteBuilder.of("/tel/call").putValue("needDialog", false)
                .withFunction("get_call_users", args -> ((SimpleCallback) args[0]).onSuccess(members)).navigate();
        CallActivity call = P7Steps.nextActivity(CallActivity.class);
        P7Steps.waitUntil(() -> server.lastPhoneCall(li.getId()) != null);
        String id = server.lastPhoneCall(li.getId());
        call.findViewById(ViewIds.btn_conclude_meeting).performClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringResources.ok)));

        CallFeedbackActivity feedback = P7Steps.nextActivity(CallFeedbackActivity.class);
        View submit = feedback.findViewById(ViewIds.btn_submit);
        assertTrue(!submit.isClickable());
        feedback.findViewById(ViewIds.tv_feedback_04).performClick();
        ((EditText) feedback.findViewById(ViewIds.et_feedback)).setText("clear line");
        submit.performClick();
        P7Steps.waitUntil(() -> !server.phoneCallFeedback(id).isEmpty());
        assertEquals(List.of("mpty \"" + app.getString(StringResources.call_feedback_good) + "\", \"clear line\""),
                server.phoneCallFeedback(id));
        assertTrue(feedback.isFinishing());
    }

    private static AccountDO member(String id, String mobile, String name) {
        AccountDO account = new AccountDO();
        account.id = id;
        account.mobile = mobile;
        account.accountName = name;
        return account;
    }

    /** Taps the record row shown with that name on the record list, as a user does. */
    private static boolean clickShownRecord(View root, String name) {
        RecyclerView list = root.findViewById(ViewIds.rv_call_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && name.contentEquals(((TextView) row.findViewById(ViewIds.tv_name)).getText())) {
                return row.findViewById(ViewIds.ll_name).performClick();
            }
        }
        return false;
    }
}

/*
 * Robolectric tests of phone calls against a StandInServer that is started before each test and
 * stopped after it, with the main looper drained before the stop. caller signs an account in, adds
 * it to a new team, syncs its enterprises, stores its own info with its mobile number and
 * refreshes its call balance, asserting that each sync succeeds. The keypad tests route to
 * QtCallActivity and dial a number. The call tests route to CallActivity and hand it members
 * through the get_call_users function, then drive the call while the server answers lines. Every
 * test checks the server's per-line state strings.
 */
package im.valmeno.ui.teleconferencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import im.valmeno.ui.teleconferencing.activity.CallActivity;
import im.valmeno.ui.teleconferencing.activity.QtCallActivity;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import com.cisdi.im.start.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone calls placed through the stand-in server: a call-back dialled on the call screen's keypad,
 * and a conference whose lines are picked up, muted and hung up.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallJobsTest {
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

    /** An account of an enterprise, with its own info and call balance as the app's sync keeps them. */
    private AccountLander caller(String mobile) throws Exception {
        AccountLander li = P3Services.signIn(app, server, mobile, "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        ContactService contacts = QtRouter.getInstance().navigation(li.getId(), ContactService.class);
        // syncEnterprise and refreshCallBalance must both return true, or the test fails here
        // rather than on a later screen.
        assertTrue(contacts.syncEnterprise());
        MyAccountDO mine = new MyAccountDO();
        mine.id = li.getId();
        mine.accountName = "Li Lei";
        // The assertions below expect this number as the first line of every call this account
        // places.
        mine.mobile = mobile;
        contacts.updateMyAccountInfo(mine);
        assertTrue(CallRecordRepository.getInstance(li).refreshCallBalance());
        return li;
    }

    @Test
    public void aNumberDialledOnTheKeypadIsCalledBack() throws Exception {
        AccountLander li = caller("13800000111");
        RouteBuilder.of("/call/qtcall").navigate();
        QtCallActivity calls = P7Steps.nextActivity(QtCallActivity.class);
        // Opens the keypad and drains the main looper so its views are shown before the number is
        // typed.
        calls.findViewById(ViewIds.rl_dial_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) calls.findViewById(ViewIds.et_phone)).setText("02812345678");
        calls.findViewById(ViewIds.btn_dial).performClick();

        // Dialling opens CallActivity; the server's call then lists the caller's line and the
        // dialled line, both still calling.
        P7Steps.nextActivity(CallActivity.class);
        P7Steps.waitUntil(() -> server.lastPhoneCall(li.getId()) != null);
        assertEquals(Arrays.asList("13800000111 calling", "02812345678 calling"),
                server.phoneCallLines(server.lastPhoneCall(li.getId())));
    }

    @Test
    public void anEmptyNumberDialledOnTheKeypadAsksForOne() throws Exception {
        AccountLander li = caller("13800000115");
        RouteBuilder.of("/call/qtcall").navigate();
        QtCallActivity calls = P7Steps.nextActivity(QtCallActivity.class);
        calls.findViewById(ViewIds.rl_dial_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dialling with the field left empty shows a toast asking for a number.
        calls.findViewById(ViewIds.btn_dial).performClick();

        assertEquals(app.getString(StringResources.input_phone_number),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // No call reaches the server.
        assertEquals(null, server.lastPhoneCall(li.getId()));
    }

    @Test
    public void aConferenceIsPickedUpMutedAndHungUp() throws Exception {
        AccountLander li = caller("13800000112");
        // Unlike in the keypad tests, the account is connected before routing to the call screen.
        P7Steps.connect(li);
        // Two callees are created on the server, each given its mobile number as its name through
        // member.
        List<AccountDO> members = Arrays.asList(member(server.addAccount("13800000113", "Han Meimei", ""), "13800000113"),
                member(server.addAccount("13800000114", "Wang Wu", ""), "13800000114"));

        // as the call screens hand their picked members to the call
        RouteBuilder.of("/tel/call").putValue("needDialog", false)
                .withFunction("get_call_users", args -> ((SimpleCallback) args[0]).onSuccess(members)).navigate();
        CallActivity call = P7Steps.nextActivity(CallActivity.class);
        P7Steps.waitUntil(() -> server.lastPhoneCall(li.getId()) != null);
        // Once the server has the call, the caller's line and the first callee's line are
        // answered, while the second callee's line stays calling.
        String id = server.lastPhoneCall(li.getId());
        server.answerPhoneCall(id, "13800000112");
        server.answerPhoneCall(id, "13800000113");
        // The test waits for the self-mute button to become enabled before muting everyone.
        P7Steps.waitUntil(() -> call.findViewById(ViewIds.btn_self_mute).isEnabled());

        // Muting everyone marks every line except the caller's as muted, whether it was picked up
        // or is still calling.
        StartApp.tap(call, call.findViewById(ViewIds.btn_all_mute));
        P7Steps.waitUntil(() -> server.phoneCallLines(id).contains("13800000113 pick_up muted"));
        assertEquals(Arrays.asList("13800000112 pick_up", "13800000113 pick_up muted", "13800000114 calling muted"),
                server.phoneCallLines(id));

        StartApp.tap(call, call.findViewById(ViewIds.btn_conclude_meeting));
        // Ending the meeting asks for confirmation, which is given through the OK text.
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringResources.ok)));
        P7Steps.waitUntil(call::isFinishing);
        // After the end every line is hung up, and the callees' lines keep their muted flag.
        assertEquals(Arrays.asList("13800000112 hang_up", "13800000113 hang_up muted", "13800000114 hang_up muted"),
                server.phoneCallLines(id));
    }

    @Test
    public void aSingleCallFinishedHangsUpItsLines() throws Exception {
        AccountLander li = caller("13800000116");
        P7Steps.connect(li);
        List<AccountDO> members = Arrays.asList(member(server.addAccount("13800000117", "Han Meimei", ""), "13800000117"));

        RouteBuilder.of("/tel/call").putValue("needDialog", false)
                .withFunction("get_call_users", args -> ((SimpleCallback) args[0]).onSuccess(members)).navigate();
        CallActivity call = P7Steps.nextActivity(CallActivity.class);
        P7Steps.waitUntil(() -> server.lastPhoneCall(li.getId()) != null);
        String id = server.lastPhoneCall(li.getId());
        // the single call's header (not the member grid) shows the callee once the app has the call, as its Finish ends that call
        P7Steps.waitUntil(() -> ((TextView) call.findViewById(ViewIds.ll_single_header).findViewById(ViewIds.tv_name)).getText().toString().equals("13800000117"));
        StartApp.tap(call, call.findViewById(ViewIds.btn_finish));
        P7Steps.waitUntil(call::isFinishing);
        // Waits until both lines, the caller's and the callee's, read hang_up.
        P7Steps.waitUntil(() -> server.phoneCallLines(id).equals(Arrays.asList("13800000116 hang_up", "13800000117 hang_up")));
    }

    /**
     * Builds an AccountDO with an id and a mobile number and uses the number as the display name,
     * which is why the single call's header shows the number.
     */
    private static AccountDO member(String id, String mobile) {
        AccountDO account = new AccountDO();
        account.id = id;
        account.mobile = mobile;
        account.accountName = mobile;
        return account;
    }
}

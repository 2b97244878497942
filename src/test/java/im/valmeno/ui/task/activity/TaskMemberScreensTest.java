/*
 * Drives a task's member screens through the router against a server started fresh for each test,
 * with accounts signed in through P3Services. Each test first seeds the server: givenTask has the
 * giver's phone create and store a task, and answer has a member store it and post a feedback
 * state. The test then opens a screen by route and polls its fragments and views until the
 * expected names, counts or toasts appear. The tests rely on the screens acting for the account
 * signed in last, so the order of the signIn calls decides who counts as the giver.
 */
package im.valmeno.ui.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.lander.feedback.FeedbackMemberFragment;
import app.lander.feedback.ReadMemberFragment;
import app.lander.feedback.TaskMemberFeedBackFragment;
import app.lander.feedback.TaskMemberListFragment;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import im.valmeno.ui.task.event.ChooseTimeSuccessEvent;
import im.valmeno.common.utils.HashUtils;
import standin.server.StandInServer;
import task.sign.list.ReadSignListFragment;
import task.sign.list.UnreadSignListFragment;

import com.alibaba.android.arouter.launcher.QtRouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A task's member screens (part P8) against the stand-in server: who answered a meeting and who
 * did not, who is copied, who signed in, the task's time and its sign-in code.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskMemberScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs whatever is still queued on the main thread while the server is up, so that work
        // does not reach a server that has already stopped.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Builds a member entry that carries only an id and a display name, which is what the task's
     * executor and cc lists are given here.
     */
    private static AccountDO account(String id, String name) {
        AccountDO account = new AccountDO();
        account.id = id;
        account.accountName = name;
        return account;
    }

    /** A task Li gives the executors, copying cc (or no one), as Li's phone stored it; its id. */
    private static String givenTask(AccountLander li, List<AccountDO> executors, AccountDO cc) throws Exception {
        // The task is due one day (86,400,000 ms) from now, with the first executor passed to
        // task() by id and name; userDOList is then set to every executor.
        SendTaskParams params = TaskJobsTest.task("Design review", System.currentTimeMillis() + 86_400_000L,
                executors.get(0).id, executors.get(0).accountName);
        params.userDOList = executors;
        // A null cc gives an empty list rather than null, so the task is sent with nobody copied.
        params.ccDOList = cc == null ? new ArrayList<>() : List.of(cc);
        TaskManager lis = TaskManager.getInstance(li);
        String id = lis.createTask(params).data.taskId;
        // Reads the created task back from the server and stores it on Li's phone, so screens that
        // load the stored task can find it.
        lis.saveTask(lis.toTaskDO(lis.fetchTaskDetails(1, id, 0)));
        return id;
    }

    /**
     * Stores the task on the member's phone, then posts the answer; the tests show that state 2
     * lists the member under taking part and state 3 under not taking part.
     */
    private static void answer(AccountLander member, String taskId, int feedbackState) {
        TaskManager mine = TaskManager.getInstance(member);
        mine.saveTask(mine.toTaskDO(mine.fetchTaskDetails(1, taskId, 0)));
        // A response code of 0 is taken as success, so a refused answer fails the test here rather
        // than later on a screen.
        assertEquals(0L, (long) mine.updateFeedback(taskId, feedbackState, "", 0).code);
    }

    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        // Screens add their tab fragments asynchronously, so this polls until one of the wanted
        // type is attached before picking the first such fragment.
        P7Steps.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().get());
    }

    private static boolean shows(Fragment page, String text) {
        // A fragment whose view is not yet created counts as not showing the text, so a waitUntil
        // around this keeps polling instead of failing.
        return page.getView() != null && TaskJobsTest.shows(page.getView(), text);
    }

    private TaskFeedBackActivtiy openFeedback(String taskId, String originatorId) throws Exception {
        // The feedback screen takes the task id and its giver's id as extras; it compares the
        // giver's id with the current account to decide whether to show the operation bar.
        RouteBuilder.of("/task/feed/back").putString("taskId", taskId).putString("originatorId", originatorId)
                .putString("position", "1").navigate();
        return P7Steps.nextActivity(TaskFeedBackActivtiy.class);
    }

    /** Han takes part, Wang does not, Zhao has not answered; Li (last signed in) gave the task. */
    private String answeredMeeting(String mobile, List<AccountLander> landers) throws Exception {
        // Each account's phone number is the test's prefix plus one digit, e.g. "1380000021" + "1"
        // gives "13800000211", so tests never share accounts.
        AccountLander han = P3Services.signIn(app, server, mobile + "1", "Han Meimei");
        AccountLander wang = P3Services.signIn(app, server, mobile + "2", "Wang Fang");
        AccountLander zhao = P3Services.signIn(app, server, mobile + "3", "Zhao Lei");
        AccountLander li = P3Services.signIn(app, server, mobile + "4", "Li Lei");
        // Zhao is made an executor but never answers, which leaves him in the not-answered tab.
        String taskId = givenTask(li, List.of(account(han.getId(), "Han Meimei"), account(wang.getId(), "Wang Fang"),
                account(zhao.getId(), "Zhao Lei")), null);
        answer(han, taskId, 2);
        answer(wang, taskId, 3);
        // Li goes first and Zhao second; the tests read them back as landers.get(0) and
        // landers.get(1).
        landers.add(li);
        landers.add(zhao);
        return taskId;
    }

    @Test
    public void theFeedbackTabsListWhoTakesPartWhoDoesNotAndWhoHasNotAnswered() throws Exception {
        List<AccountLander> landers = new ArrayList<>();
        String taskId = answeredMeeting("1380000021", landers);
        TaskFeedBackActivtiy screen = openFeedback(taskId, landers.get(0).getId());

        ReadMemberFragment notAnswered = page(screen, ReadMemberFragment.class);
        TaskMemberFeedBackFragment joining = page(screen, TaskMemberFeedBackFragment.class);
        FeedbackMemberFragment notJoining = page(screen, FeedbackMemberFragment.class);
        // Each of the three tabs loads its members separately, so all three are awaited together
        // before any negative check.
        P7Steps.waitUntil(() -> shows(notAnswered, "Zhao Lei") && shows(joining, "Han Meimei")
                && shows(notJoining, "Wang Fang"));
        assertFalse(shows(joining, "Wang Fang"));
        assertFalse(shows(notAnswered, "Han Meimei"));
        // the one who gave the task may change who takes part and remind who has not answered
        assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.ll_operation).getVisibility());
        // Reminding the members who have not answered opens a dialog whose option is picked by its
        // text.
        screen.findViewById(ResourceIds.btn_notify_not_response).performClick();
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.task_notify_by_system));
        // The reminder is sent to the server, so the success toast can arrive only after a round
        // trip; it is polled for rather than read at once.
        P7Steps.waitUntil(() -> ShadowToast.getLatestToast() != null
                && app.getString(StringIds.task_notify_send_success).equals(toast()));
    }

    @Test
    public void anAnswerPushedToTheScreenMovesTheMemberAndCountsTheTabs() throws Exception {
        List<AccountLander> landers = new ArrayList<>();
        String taskId = answeredMeeting("1380000022", landers);
        AccountLander li = landers.get(0);
        AccountLander zhao = landers.get(1);
        // Zhao's token is cached before Li's phone connects, so his answer leaves Li's connection up
        P7Steps.syncAccountInfo(zhao);
        P7Steps.connect(li);
        TaskFeedBackActivtiy screen = openFeedback(taskId, li.getId());
        ReadMemberFragment notAnswered = page(screen, ReadMemberFragment.class);
        TaskMemberFeedBackFragment joining = page(screen, TaskMemberFeedBackFragment.class);
        P7Steps.waitUntil(() -> shows(notAnswered, "Zhao Lei") && shows(joining, "Han Meimei"));

        // Zhao answers on his phone: the server pushes it to Li, whose task sync stores it and tells the screens
        answer(zhao, taskId, 2);

        // Zhao must appear under taking part and also leave the not-answered tab; the second check
        // stops a stale copy from passing.
        P7Steps.waitUntil(() -> shows(joining, "Zhao Lei") && !shows(notAnswered, "Zhao Lei"));
        // nobody is left without an answer: that tab shows so, and the tabs count their members
        P7Steps.waitUntil(() -> TaskJobsTest.shows(screen.findViewById(common.ui.base.id.tabLayout),
                app.getString(StringIds.task_feed_back_confirmed) + "(2)"));
        // Han and Zhao both answered with state 2, so the confirmed tab reads "(2)" and the
        // not-replied tab reads "(0)".
        assertTrue(TaskJobsTest.shows(screen.findViewById(common.ui.base.id.tabLayout),
                app.getString(StringIds.task_feed_back_not_reply) + "(0)"));
    }

    @Test
    public void theCcListShowsWhoIsCopiedAndLetsTheGiverChangeIt() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000231", "Han Meimei");
        // Wang exists only on the server and never signs in; the test needs nothing more than his
        // id to copy him.
        String wang = server.addAccount("13800000232", "Wang Fang", HashUtils.hash("x"));
        AccountLander li = P3Services.signIn(app, server, "13800000233", "Li Lei");
        String taskId = givenTask(li, List.of(account(han.getId(), "Han Meimei")), account(wang, "Wang Fang"));

        RouteBuilder.of("/task/cc/list").putString("taskId", taskId).putString("originatorId", li.getId()).navigate();
        TaskCCListActivity screen = P7Steps.nextActivity(TaskCCListActivity.class);
        TaskMemberListFragment list = page(screen, TaskMemberListFragment.class);
        P7Steps.waitUntil(() -> shows(list, "Wang Fang"));
        // Han is an executor, not a cc, so he must not appear in the cc list.
        assertFalse(shows(list, "Han Meimei"));
        // Li signed in last and gave the task, so the cc screen offers its change bar.
        assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.ll_operation).getVisibility());
    }

    @Test
    public void whoDidNotGiveTheTaskSeesTheCcListWithoutTheChangeBar() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000241", "Li Lei");
        String wang = server.addAccount("13800000242", "Wang Fang", HashUtils.hash("x"));
        // Han signs in last, so the cc screen acts for Han, who did not give the task.
        AccountLander han = P3Services.signIn(app, server, "13800000243", "Han Meimei");
        String taskId = givenTask(li, List.of(account(han.getId(), "Han Meimei")), account(wang, "Wang Fang"));
        TaskManager hans = TaskManager.getInstance(han);
        // Han's phone stores the task as well, so the cc screen can load it for him.
        hans.saveTask(hans.toTaskDO(hans.fetchTaskDetails(1, taskId, 0)));

        RouteBuilder.of("/task/cc/list").putString("taskId", taskId).putString("originatorId", li.getId()).navigate();
        TaskCCListActivity screen = P7Steps.nextActivity(TaskCCListActivity.class);
        TaskMemberListFragment list = page(screen, TaskMemberListFragment.class);
        P7Steps.waitUntil(() -> shows(list, "Wang Fang"));
        // The bar is GONE, not just invisible, for anyone who is not the giver.
        assertEquals(View.GONE, screen.findViewById(ResourceIds.ll_operation).getVisibility());
    }

    @Test
    public void theSignInListsShowWhoSignedInAndWhoDidNot() throws Exception {
        // Zhao is only a server account and never signs in or scans, so he stays in the not-signed
        // list.
        String zhao = server.addAccount("13800000251", "Zhao Lei", HashUtils.hash("x"));
        AccountLander li = P3Services.signIn(app, server, "13800000252", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13800000253", "Han Meimei");
        MyAccountDO mine = new MyAccountDO();
        mine.id = han.getId();
        mine.accountName = "Han Meimei";
        // Han's own account record, with his id and name, is stored in his contact service before
        // he scans the code.
        QtRouter.getInstance().navigation(han.getId(), ContactService.class).updateMyAccountInfo(mine);
        String taskId = givenTask(li, List.of(account(han.getId(), "Han Meimei"), account(zhao, "Zhao Lei")), null);
        // Han scans the task's sign-in code
        RouteBuilder.of("/task/sign/in").putString("taskId", taskId).navigate();
        // Scanning first shows the sign-in screen, then the success screen once the server has
        // accepted it.
        P7Steps.nextActivity(SignInActivity.class);
        P7Steps.nextActivity(TaskSignSuccessActivity.class);

        // Signs Li in again so the sign list opens for the giver rather than for Han.
        P3Services.signIn(app, server, "13800000252", "Li Lei");
        RouteBuilder.of("/task/sign/sign").putString("taskId", taskId).putString("originatorId", li.getId()).navigate();
        TaskSignActivity screen = P7Steps.nextActivity(TaskSignActivity.class);
        ReadSignListFragment notSigned = page(screen, ReadSignListFragment.class);
        UnreadSignListFragment signed = page(screen, UnreadSignListFragment.class);
        P7Steps.waitUntil(() -> shows(signed, "Han Meimei") && shows(notSigned, "Zhao Lei"));
        assertFalse(shows(signed, "Zhao Lei"));
        assertFalse(shows(notSigned, "Han Meimei"));
        // Only Han signed in, so the signed tab's count reads "(1)".
        P7Steps.waitUntil(() -> TaskJobsTest.shows(screen.findViewById(common.ui.base.id.tabLayout),
                app.getString(StringIds.task_signed) + "(1)"));
        // the one who gave the task may export the report
        assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.tv_ok).getVisibility());
    }

    /** Takes the time the screen hands on. */
    public static class Chosen {
        /**
         * Holds the last time event received; it stays null when the screen refuses the chosen
         * time.
         */
        public ChooseTimeSuccessEvent event;

        @Subscribe
        public void onChosen(ChooseTimeSuccessEvent chosen) {
            event = chosen;
        }
    }

    /**
     * The day goes in as its epoch milliseconds written as a string; the OK click is followed by
     * draining the main looper, so the toast, any event and finish() have all run before the
     * caller checks them.
     */
    private ChooseTimeActivity chooseTime(AccountLander li, Calendar day, String time, String endTime) throws Exception {
        RouteBuilder.of("/task/choose/time").putString("date", String.valueOf(day.getTimeInMillis()))
                .putString("time", time).putString("endTime", endTime).navigate();
        ChooseTimeActivity screen = P7Steps.nextActivity(ChooseTimeActivity.class);
        screen.findViewById(ResourceIds.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void choosingATasksTimeHandsTheDayAndTimesOn() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000261", "Li Lei");
        Chosen chosen = new Chosen();
        // The screen posts its result on the account's event bus, so the listener has to be
        // registered there before the screen opens.
        li.getEventBus().register(chosen);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        ChooseTimeActivity screen = chooseTime(li, tomorrow, "10:00", "11:30");
        // Unregistering before the assertions keeps the listener from outliving the test even if
        // an assertion fails.
        li.getEventBus().unregister(chosen);
        assertTrue(screen.isFinishing());
        assertNotNull(chosen.event);
        assertEquals("10:00", chosen.event.startTime);
        assertEquals("11:30", chosen.event.endTime);
        Calendar day = Calendar.getInstance();
        day.setTime(chosen.event.date);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));
    }

    private static String toast() {
        // Reads the text of the latest toast through its view, which is taken to be a TextView.
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void aTimeAlreadyPastOrAnEndBeforeTheStartIsRefused() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000271", "Li Lei");
        Chosen chosen = new Chosen();
        li.getEventBus().register(chosen);
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        // Midnight today is already past at any later moment of the day; no end time is given, so
        // only the start is checked.
        ChooseTimeActivity past = chooseTime(li, today, "00:00", null);
        assertEquals(app.getString(StringIds.time_nolegal_remind), toast());
        // Tomorrow keeps the start in the future, so only the end being before the start can be
        // what triggers the refusal.
        ChooseTimeActivity backwards = chooseTime(li, tomorrow, "10:00", "09:00");
        assertEquals(app.getString(StringIds.start_end_time_nolegal), toast());
        li.getEventBus().unregister(chosen);
        // A refused time keeps the screen open and posts no event.
        assertFalse(past.isFinishing());
        assertFalse(backwards.isFinishing());
        assertNull(chosen.event);
    }

    @Test
    public void theSignInCodeShowsAndItsSwitchIsKeptByTheServer() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000281", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13800000282", "Li Lei");
        String taskId = givenTask(li, List.of(account(han.getId(), "Han Meimei")), null);

        RouteBuilder.of("/task/qrcode").putString("taskId", taskId).navigate();
        TaskQRCodeActivity screen = P7Steps.nextActivity(TaskQRCodeActivity.class);
        ImageView code = screen.findViewById(ResourceIds.iv_code);
        // The code image loads asynchronously, so the test waits for a drawable before touching
        // the switch.
        P7Steps.waitUntil(() -> code.getDrawable() != null);
        SwitchButton open = screen.findViewById(ResourceIds.sbtn_qr_code);
        assertEquals(View.VISIBLE, open.getVisibility());
        // A new task starts with its code switch off.
        assertFalse(open.isChecked());

        // Switching on is sent to the server; the test checks the server through Han's fetch and
        // Li's stored copy, not the switch itself.
        open.setChecked(true);
        // Han's fetch reads the server directly, so canGetQRCode == 1 here shows the server kept
        // the switch.
        P7Steps.waitUntil(() -> TaskManager.getInstance(han).fetchTaskDetails(1, taskId, 0).data.task.canGetQRCode == 1);
        P7Steps.waitUntil(() -> {
            try {
                // Li's stored task is updated separately from the server; loadTask may throw until
                // it is, and that is treated as not yet.
                return TaskManager.getInstance(li).loadTask(taskId).canGetQRCode == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }
}

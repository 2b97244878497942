/*
 * Exercises the admin assistant screens for one manager account, on a fresh server for each test.
 * start signs Bob in, creates the enterprise, and adds Bob first and then an account created only
 * on the server. Each test then calls sendManageReport, whose record id links the report to the
 * screens that open it. Some tests build activities directly with Robolectric; others go through
 * StartApp.show and StartApp.tap and follow the started intent with P7Steps.nextStarted. The
 * report and shown helpers return null until their target appears, so they can sit inside
 * waitUntil conditions.
 */
package im.valmeno.ui.message.activity.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.model.detail.ManagerAssistDetail;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.assist.chat.AssistChatDetailActivity;
import im.valmeno.ui.message.activity.chat.QTAssistChatActivity;
import im.valmeno.ui.message.model.MessageVO;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The admin assistant: the server's report on an enterprise reaches its manager's assistant box,
 * whose detail page switches the assistant's reminders; the report's lists of members who have
 * not signed in lately, and never, open by record id and export.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerAssistJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander bob;
    private String domainId;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Bob manages the enterprise (its first member); Cat was added but has never signed in
        bob = P3Services.signIn(app, server, "13800000511", "Bob");
        // The returned domain id is used both for membership and for every sendManageReport call.
        domainId = server.addEnterprise("Acme");
        server.addMember(domainId, null, bob.getId());
        // The second account's password is hashed with AppConfig.encodedKey appended, and the id
        // from addAccount goes straight into addMember, so the account joins without ever signing
        // in.
        server.addMember(domainId, null, server.addAccount("13800000512", "Cat",
                HashUtils.hash("secret1" + AppConfig.encodedKey)));
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theReportReachesTheAssistantBoxWhoseRemindersSwitchOff() {
        // Connects, so the pushed report message reaches the assistant box; the list-only tests
        // load by record id and skip this.
        P7Steps.connect(bob);
        String recordId = server.sendManageReport(domainId);

        QTAssistChatActivity box = Robolectric.buildActivity(QTAssistChatActivity.class,
                new Intent(app, QTAssistChatActivity.class).putExtra("id", "qtManageHelper")).setup().get();
        // The checks run in order, each guarding the next from null: facade, then assistant, then
        // report.
        P7Steps.waitUntil(() -> box.getFacade() != null && box.getFacade().getAssistant() != null
                && report(box) != null);
        // The box's report must carry the record id that sendManageReport returned.
        assertEquals(recordId, report(box).recordId);
        assertEquals("Acme", report(box).title);

        AssistChatDetailActivity detail = Robolectric.buildActivity(AssistChatDetailActivity.class,
                new Intent(app, AssistChatDetailActivity.class).putExtra("id", "qtManageHelper")
                        .putExtra("chatType", "manager")).setup().get();
        View newMessages = detail.findViewById(ViewIds.ll_chat_detail_chat_new_msg);
        P7Steps.waitUntil(() -> newMessages.getVisibility() == View.VISIBLE);
        View remind = detail.findViewById(ViewIds.sbtn_chat_detail_chat_new_msg);
        // the stored flag first, then the server's switch once it is fetched
        P7Steps.waitUntil(() -> ((android.widget.Checkable) remind).isChecked());
        remind.performClick();
        // the tap's request shows a progress dialog until its answer sets the switch
        P7Steps.waitUntil(() -> P7Steps.dialogTexts() == null);
        // The server's stored flag and the on-screen switch must both read off, so the tap reached
        // the server and its answer was applied.
        assertFalse(server.helperReminds(bob.getId(), "qtManageHelper"));
        assertFalse(((android.widget.Checkable) remind).isChecked());
    }

    @Test
    public void membersNotSignedInLatelyAreListedAndExported() {
        String recordId = server.sendManageReport(domainId);
        NoLoginDetailsActivity screen = Robolectric.buildActivity(NoLoginDetailsActivity.class,
                new Intent(app, NoLoginDetailsActivity.class).putExtra("recordId", recordId)).setup().get();
        // Only Cat is expected; Bob signed in during start.
        P7Steps.waitUntil(() -> screen.adapter.getData().size() == 1);
        assertEquals("Cat", screen.dataModel.items.get(0).t.name);
        TextView count = screen.headerView.findViewById(ViewIds.tv_total_count_title);
        // The header's count text is compared exactly, with the count 1 in it.
        assertEquals("1 members have not signed in lately", count.getText().toString());

        screen.findViewById(ViewIds.bt_export).performClick();
        // The export is asynchronous, so this polls until the server holds one for this record
        // under no/login.
        P7Steps.waitUntil(() -> server.exportOf(recordId, "no/login") != null);
        // The export row starts with the name and phone of the member who never signed in,
        // followed by 0.
        assertTrue(server.exportOf(recordId, "no/login").contains("Cat,13800000512,0"));
    }

    @Test
    public void membersNeverSignedInAreListed() {
        String recordId = server.sendManageReport(domainId);
        NotActiveDetailsActivity screen = Robolectric.buildActivity(NotActiveDetailsActivity.class,
                new Intent(app, NotActiveDetailsActivity.class).putExtra("recordId", recordId)).setup().get();
        // totalCount stays at -1 until the first page has loaded.
        P7Steps.waitUntil(() -> screen.dataModel.totalCount != -1);
        // Flushes pending main-thread work so the items are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.dataModel.items.size());
        assertEquals("Cat", screen.dataModel.items.get(0).t.name);
        // No further page, since one page holds the single member.
        assertFalse(screen.dataModel.hasMore);
    }

    /** The report's link opens the list of members not signed in lately, for that report. */
    @Test
    public void theReportsLinkOpensItsList() throws Exception {
        P7Steps.connect(bob);
        String recordId = server.sendManageReport(domainId);
        Activity box = StartApp.show(new Intent(app, QTAssistChatActivity.class).putExtra("id", "qtManageHelper"));
        // The link text must render before it can be found and tapped.
        P7Steps.waitUntil(() -> OnScreen.shows(box.getWindow().getDecorView(), "Not signed in"));
        StartApp.tap(box, shown(box.getWindow().getDecorView(), "Not signed in"));

        // StartApp.show returns an Activity, so it is cast to reach the list's adapter and data
        // model.
        NoLoginDetailsActivity list = (NoLoginDetailsActivity) StartApp.show(P7Steps.nextStarted(NoLoginDetailsActivity.class));
        // The list opened from the link carries the record id of the report it came from.
        assertEquals(recordId, list.getIntent().getStringExtra("recordId"));
        P7Steps.waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("Cat", list.dataModel.items.get(0).t.name);
    }

    /** The box's detail button opens the assistant's details, which the server gives for the assistant. */
    @Test
    public void theDetailButtonOpensTheAssistantsDetails() throws Exception {
        Activity box = StartApp.show(new Intent(app, QTAssistChatActivity.class).putExtra("id", "qtManageHelper"));
        P7Steps.waitUntil(() -> OnScreen.shows(box.getWindow().getDecorView(), "Admin assistant"));
        // Only the header's detail icon is tapped; the detail screen's extras come from the box
        // itself.
        StartApp.tap(box, box.findViewById(ViewIds.iv_header_detail));

        Activity detail = StartApp.show(P7Steps.nextStarted(AssistChatDetailActivity.class));
        View newMessages = detail.findViewById(ViewIds.ll_chat_detail_chat_new_msg);
        View remind = detail.findViewById(ViewIds.sbtn_chat_detail_chat_new_msg);
        // The switch reads on here without any tap, and the server agrees on the next line.
        P7Steps.waitUntil(() -> newMessages.isShown() && ((android.widget.Checkable) remind).isChecked());
        assertTrue(server.helperReminds(bob.getId(), "qtManageHelper"));
    }

    /** The text view under the root that shows the text. */
    private static View shown(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches too; the first
        // match in depth-first order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The assistant's report among the box's messages, null while there is none. */
    private static ManagerAssistDetail report(QTAssistChatActivity box) {
        // Scans the facade's loaded messages and returns the first ManagerAssistDetail.
        for (MessageVO message : box.getFacade().messageList) {
            if (message.getDetail() instanceof ManagerAssistDetail) return (ManagerAssistDetail) message.getDetail();
        }
        return null;
    }
}

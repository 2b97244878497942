package contacts.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import app.emoji.ios.ResourceIds;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.ContactMarker;
import contacts.select.marker.impl.ListMarker;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The contact selector as a caller opens it: the caller's list of people shown in the selector,
 * two of them picked, and the picked ones handed back to the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsSelectorTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        // Started before each test and stopped after it, so no server state passes from one test
        // to the next.
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // The selector state kept statically is released after each test, before the server stops,
        // since statics outlive the test's Application.
        app.emoji.ios.ContactsSelector.releaseCurrent();
        StandInServer.stop();
    }

    @Test
    public void pickContactsAndGetThemBack() throws Exception {
        AccountLander lander = P3Services.signIn(application, server, "13800000061", "Li Lei");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<Selectable> people = Arrays.asList(new PersonItem("Han Meimei", "a1", null, "13800000062"),
                new PersonItem("Lin Tao", "a2", null, "13800000063"), new PersonItem("Jim", "a3", null, "13800000064"));
        List<String> picked = new ArrayList<>();

        ContactsSelector.Builder builder = ContactsSelector.create(caller, lander);
        // SelectConfig(true, 10) is multi-select with up to ten picks; the later tests use (false,
        // 1) for single-select and (true, 1) for a limit of one.
        builder.setConfig(new SelectConfig(true, 10));
        builder.addPage(new ListMarker(people));
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver selection) {
                // The ids arrive in the order they were picked, which the list equality check at
                // the end relies on.
                picked.addAll(selection.getAccountIds());
                return true;
            }
        });
        builder.open();

        // The selector may start after a delay, so the test polls the caller's started intents.
        // Peek leaves the intent queued; get then removes it.
        P7Steps.waitUntil(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SelectorActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric starts no activity by itself, so the intent is built into a real selector,
        // and setup runs create, start and resume.
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class, intent).setup().get();
        RecyclerView list = selector.findViewById(ResourceIds.rv_main);
        // The adapter holds all three people, but only two rows need to be laid out, since just
        // the first two are tapped.
        P7Steps.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() >= 2);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        selector.findViewById(ResourceIds.tv_ok).performClick();

        P7Steps.waitUntil(() -> !picked.isEmpty());
        assertEquals(Arrays.asList("a1", "a2"), picked);
    }

    /** The organisation page of an enterprise: its departments and members from the server. */
    @Test
    public void pickFromTheOrganisation() throws Exception {
        AccountLander lander = P3Services.signIn(application, server, "13800000065", "Li Lei");
        String han = server.addAccount("13800000066", "Han Meimei", "x");
        String team = server.addEnterprise("Blue Sky");
        // Both accounts are members at the enterprise's root, beside the Design department, so the
        // root page lists a person and a department.
        server.addMember(team, null, lander.getId());
        server.addMember(team, null, han);
        server.addOrganization(team, null, "Design");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();

        ContactsSelector.Builder builder = ContactsSelector.create(caller, lander);
        builder.setConfig(new SelectConfig(true, 10));
        builder.addPage(new ContactMarker(team, "root"));
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver selection) {
                picked.addAll(selection.getAccountIds());
                return true;
            }
        });
        builder.open();

        P7Steps.waitUntil(() -> shadowOf(caller).peekNextStartedActivity() != null);
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = selector.findViewById(ResourceIds.rv_main);
        // The rows come from the server, so the wait covers both the member's row and the
        // department's row.
        P7Steps.waitUntil(() -> rowWith(list, "Han Meimei") != null && rowWith(list, "Design") != null);
        rowWith(list, "Han Meimei").performClick();
        selector.findViewById(ResourceIds.tv_ok).performClick();

        P7Steps.waitUntil(() -> !picked.isEmpty());
        assertEquals(Arrays.asList(han), picked);
    }

    /** In single-select a tap hands the person back at once, with no confirming. */
    @Test
    public void singleSelectReturnsTheTap() throws Exception {
        AccountLander lander = P3Services.signIn(application, server, "13800000067", "Li Lei");
        List<String> picked = new ArrayList<>();
        // In single-select with one pick, the second row (Lin Tao, a2) is tapped and no OK is
        // pressed.
        RecyclerView list = openList(lander, new SelectConfig(false, 1), people(), picked);
        list.getChildAt(1).performClick();
        P7Steps.waitUntil(() -> !picked.isEmpty());
        assertEquals(Arrays.asList("a2"), picked);
    }

    /** In multi-select a pick past the limit shows the limit dialog and is left out. */
    @Test
    public void aPickPastTheLimitIsLeftOut() throws Exception {
        AccountLander lander = P3Services.signIn(application, server, "13800000068", "Li Lei");
        List<String> picked = new ArrayList<>();
        // With a limit of one, the first tap picks a1 and the second goes past the limit, which
        // opens the dialog with this text.
        RecyclerView list = openList(lander, new SelectConfig(true, 1).setOverLimitText("at most one"), people(), picked);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // Checked without waiting: the dialog is expected right after the tap.
        assertTrue(P7Steps.dialogShows("at most one"));
        // Clearing Robolectric's dialog record keeps the limit dialog out of later checks; the
        // dialog itself is not dismissed.
        ShadowDialog.reset();
        // openList returns only the list, so the selector's OK button is reached through the
        // list's root view.
        list.getRootView().findViewById(ResourceIds.tv_ok).performClick();
        P7Steps.waitUntil(() -> !picked.isEmpty());
        assertEquals(Arrays.asList("a1"), picked);
    }

    private static List<Selectable> people() {
        // Two people, a1 then a2, so openList waits for two rows and the tests can tap by index.
        return Arrays.asList(new PersonItem("Han Meimei", "a1", "Design"), new PersonItem("Lin Tao", "a2", "Sales"));
    }

    /**
     * Builds a caller and opens the selector with the given config and the people as one list
     * page. It builds the selector from the caller's intent and returns its list once each person
     * has a row. The listener adds the ids to picked.
     */
    private RecyclerView openList(AccountLander lander, SelectConfig config, List<Selectable> people,
            List<String> picked) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ContactsSelector.Builder builder = ContactsSelector.create(caller, lander);
        builder.setConfig(config);
        builder.addPage(new ListMarker(people));
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver selection) {
                picked.addAll(selection.getAccountIds());
                return true;
            }
        });
        builder.open();
        P7Steps.waitUntil(() -> shadowOf(caller).peekNextStartedActivity() != null);
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = selector.findViewById(ResourceIds.rv_main);
        P7Steps.waitUntil(() -> list.getChildCount() >= people.size());
        return list;
    }

    /**
     * Returns the first laid-out row with a view whose text contains the string, case ignored, or
     * null; rows not laid out are not searched.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

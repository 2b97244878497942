/*
 * Runs the drive's member, permission, share and filter screens under Robolectric against a server
 * that `start` fills with an enterprise, the signed-in account Li, a second account Han and a
 * space Li creates. Each test first prepares data on the server, or through DriveManager as Li. It
 * then opens one screen in `Host`, where the "screen" extra picks the fragment, and drives it with
 * clicks. Finally it checks both the views and what the server returns to fresh DriveManager
 * fetches. The member list behind `DriveHelperKtKt.getMemberListInatance()` is held outside any
 * one screen, so tests wait on it and `stop` empties it.
 */
package im.valmeno.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.login.AccountLander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.FileShareColleagueParam;
import im.valmeno.manager.file.model.drive.SpacePermissionListSO;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.drive.config.ListType;
import im.valmeno.ui.drive.config.TabType;
import im.valmeno.ui.drive.event.FileFilterEvent;
import im.valmeno.ui.drive.facade.MySpaceFacade;
import im.valmeno.ui.drive.fragment.DriveMemberFragment;
import im.valmeno.ui.drive.fragment.FileFilterFragment;
import im.valmeno.ui.drive.fragment.FolderPermissionSettingFragment;
import im.valmeno.ui.drive.fragment.SpaceMemberDeleteFragment;
import im.valmeno.ui.drive.fragment.SpaceMemberSettingFragment;
import im.valmeno.ui.drive.fragment.share.FileShareFragment;
import im.valmeno.ui.drive.fragment.share.FileShareMemberFragment;
import im.valmeno.ui.drive.fragment.share.SpecifiedMemberFragment;
import im.valmeno.ui.drive.helper.DriveHelperKtKt;
import im.valmeno.ui.drive.model.FileListVO;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import standin.server.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The drive's member, permission, share and filter screens against the stand-in server, opened as
 * the drive opens them: a space's members, its managers, the members a file is shared with, and
 * the file filter.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveMemberScreensTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    /**
     * Ids returned by the server in `start`, passed to every DriveManager call and screen argument
     * below.
     */
    private String han;
    private String team;
    private String space;

    @Before
    public void start() throws Exception {
        // The server must be running before `signIn`, which takes it as an argument.
        server = StandInServer.start();
        li = P3Services.signIn(application, server, "13800000191", "Li Lei");
        han = server.addAccount("13800000192", "Han Meimei", "x");
        team = server.addEnterprise("Blue Sky");
        // Both accounts join the enterprise before the space is made, so the space's permission
        // list later holds exactly Li and Han.
        server.addMember(team, null, li.getId());
        server.addMember(team, null, han);
        space = server.addSpace(team, li.getId(), "Plans");
    }

    @After
    public void stop() {
        // Drains work the last screen posted before the list is cleared and the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        // The list outlives each test, so without this the next `openPermissions` could see two
        // entries left over from the previous test and stop waiting too early.
        DriveHelperKtKt.getMemberListInatance().clear();
        StandInServer.stop();
    }

    /** Holds the screen the drive starts, by its arguments. */
    public static class Host extends BaseLoginedSupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before `super.onCreate` so the AppCompat views the fragments
            // inflate find an AppCompat theme.
            setTheme(com.cisdi.im.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            Bundle args = getIntent().getExtras();
            String screen = args.getString("screen");
            // The `"x".equals(screen)` form copes with a missing "screen" key, as in
            // `openPermissions`. That null, or any other value, falls through to the folder
            // permission screen.
            loadRootFragment(android.R.id.content, "share".equals(screen) ? FileShareFragment.Companion.newInstance(args)
                    : "filter".equals(screen) ? FileFilterFragment.Companion.newInstance(args)
                    : FolderPermissionSettingFragment.Companion.newInstance(args));
        }
    }

    private Host open(Bundle args) {
        // `setup()` takes the activity through create, start and resume, so `Host` has already
        // loaded its root fragment on return.
        return Robolectric.buildActivity(Host.class, new Intent(application, Host.class).putExtras(args)).setup().get();
    }

    /** The space's permission screen, as the space's menu opens it, once it has the members. */
    private Host openPermissions() {
        Bundle args = new Bundle();
        args.putString("folderId", space);
        args.putString("domainId", team);
        Host host = open(args);
        // Two means Li and Han. The member and manager screens opened from here read this same
        // list, so tapping in earlier would find it partly filled.
        P7Steps.waitUntil(() -> DriveHelperKtKt.getMemberListInatance().size() == 2);
        return host;
    }

    /** The screen the last tap started, once it shows. */
    private static <T extends Fragment> T screen(Host host, Class<T> type) {
        // Waits for the fragment's view as well as the fragment, so callers can use
        // `requireView()` on the result straight away.
        P7Steps.waitUntil(() -> host.findFragment((Class) type) != null && ((Fragment) host.findFragment((Class) type)).getView() != null);
        return type.cast(host.findFragment((Class) type));
    }

    private static RecyclerView rows(Fragment screen, int count) {
        // Idling first runs pending adapter updates. Requiring both the item count and the
        // laid-out child count to equal `count` makes `getChildAt(0)` to `getChildAt(count - 1)`
        // valid for the caller.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.requireView().findViewById(R.id.rvBaseRecycler);
        P7Steps.waitUntil(() -> rows.getAdapter().getItemCount() == count && rows.getChildCount() == count);
        return rows;
    }

    /**
     * Asks the server directly, as Li, rather than trusting the screens.
     */
    private int permissionInSpace(String accountId) throws Exception {
        for (SpacePermissionListSO.Account a : DriveManager.getInstance(li).fetchFolderPermissions(team, space).data.accountList) {
            if (a.accountId.equals(accountId)) return a.permission;
        }
        // An account missing from the list gives 0, so `assertEquals(0, ...)` below means the
        // account is no longer listed in the space.
        return 0;
    }

    private static void chooseInDialog(String text) {
        // `click` returns whether it found a view with that text in the newest dialog, so a
        // missing option fails here rather than later.
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    @Test
    public void aSpaceMemberGetsAnotherPermissionAndIsRemoved() throws Exception {
        Host host = openPermissions();
        host.findViewById(R.id.ll_space_member).performClick();
        // the space's members less its managers
        RecyclerView rows = rows(screen(host, SpaceMemberSettingFragment.class), 1);
        rows.getChildAt(0).performClick();
        // The upload option is shown in the dialog the row tap opened.
        chooseInDialog(application.getString(R.string.permisison_type_upload));
        // The screen's list must show Han at 2 before the server check, so the assertion below
        // does not race the update.
        P7Steps.waitUntil(() -> DriveHelperKtKt.getMemberListInatance().stream().anyMatch(m -> han.equals(m.accountId) && m.permission == 2));
        assertEquals(2, permissionInSpace(han));

        // The same row, now at its new permission, is tapped again to reach the remove option.
        rows.getChildAt(0).performClick();
        chooseInDialog(application.getString(R.string.drive_remove_member));
        P7Steps.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, permissionInSpace(han));
        // Li, the space's creator, keeps 6 after Han is removed.
        assertEquals(6, permissionInSpace(li.getId()));
    }

    @Test
    public void membersPickedInTheDeleteListLeaveTheSpace() throws Exception {
        Host host = openPermissions();
        host.findViewById(R.id.ll_space_member).performClick();
        SpaceMemberSettingFragment members = screen(host, SpaceMemberSettingFragment.class);
        RecyclerView memberRows = rows(members, 1);
        // Opens the delete list on top of the member screen, which stays below with `memberRows`
        // still attached.
        members.requireView().findViewById(R.id.tv_drive_delete_member).performClick();
        SpaceMemberDeleteFragment delete = screen(host, SpaceMemberDeleteFragment.class);
        RecyclerView rows = rows(delete, 1);
        // Picks Han's row, the only one, before confirming.
        rows.getChildAt(0).performClick();
        delete.requireView().findViewById(R.id.btn_delete_confirm).performClick();
        P7Steps.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, permissionInSpace(han));
        // Removing the picked members leaves the creator's permission untouched.
        assertEquals(6, permissionInSpace(li.getId()));
        // the members' screen below drops the removed member too
        P7Steps.waitUntil(() -> memberRows.getAdapter().getItemCount() == 0);
    }

    /** Has the space's creator make Han a manager too, as the managers' list adds one. */
    private void makeManager(String accountId) throws Exception {
        // 6 is the value the tests read back for Li as the space's creator.
        FileShareColleagueParam manager = new FileShareColleagueParam();
        manager.id = accountId;
        manager.permission = 6;
        // Han goes in the first list, and the other three lists are empty. It runs before any
        // screen opens, so the permission screen loads with Han already at 6.
        DriveManager.getInstance(li).updateFolderShareMembers(team, space, List.of(manager), List.of(), List.of(), List.of());
    }

    @Test
    public void aSpaceManagerIsListedAndRemoved() throws Exception {
        // Must come before `openPermissions` so the manager list starts with Han in it.
        makeManager(han);
        Host host = openPermissions();
        host.findViewById(R.id.ll_space_manager).performClick();
        DriveMemberFragment managers = screen(host, DriveMemberFragment.class);
        // the signed-in manager shows apart, above the others
        RecyclerView rows = rows(managers, 1);
        assertEquals(View.VISIBLE, managers.requireView().findViewById(R.id.ll_self_manager).getVisibility());
        assertEquals("Han Meimei", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Tapping Han's row before the delete action is what removes Han and not nobody.
        rows.getChildAt(0).performClick();
        managers.requireView().findViewById(R.id.tv_drive_delete_member).performClick();
        P7Steps.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, permissionInSpace(han));
        // The creator stays a manager with 6.
        assertEquals(6, permissionInSpace(li.getId()));
    }

    /**
     * Opens `FileShareFragment` for `file`. The name is always "budget.xlsx", which matches the
     * only file both callers create.
     */
    private Host openShare(String file) {
        Bundle args = new Bundle();
        args.putString("screen", "share");
        args.putString("resourceId", file);
        args.putString("domainId", team);
        args.putString("fileName", "budget.xlsx");
        return open(args);
    }

    private static String qtUsers(Host host) {
        // The count line of the specified-members row, which the tests compare with formatted
        // resource strings.
        return ((QtNextLinearLayout) host.findViewById(R.id.qnl_drive_share_qt_user)).getDescriptionView().getText().toString();
    }

    @Test
    public void aFilesSharedMembersAreCountedListedAndRemoved() throws Exception {
        // The returned file id becomes the share screen's "resourceId".
        String budget = server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1});
        // the public link is open to specified members, Han among them with edit rights
        DriveManager.getInstance(li).updateShareLink(team, 4, budget, ListType.FILE, 1, 3);
        FileShareColleagueParam shared = new FileShareColleagueParam();
        shared.id = han;
        shared.permission = 5;
        // Han is shared the file at permission 5, and the five trailing lists are left null.
        DriveManager.getInstance(li).updateFileShareMembers(team, budget, ListType.FILE, List.of(shared), null, null, null, null, null);
        Host host = openShare(budget);
        // Han is the only shared member, so the count line reads the `managers_info_count` string
        // formatted with 1.
        P7Steps.waitUntil(() -> qtUsers(host).equals(application.getString(R.string.managers_info_count, 1)));
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_share_scope_user).getVisibility());
        // The share screen fills the shared member list. The test waits for it before tapping
        // through to the members.
        P7Steps.waitUntil(() -> !DriveHelperKtKt.getMemberListInatance().isEmpty());

        host.findViewById(R.id.qnl_drive_share_qt_user).performClick();
        FileShareMemberFragment members = screen(host, FileShareMemberFragment.class);
        // A one-element array lets the polling lambda below store the page it finds.
        SpecifiedMemberFragment[] edit = new SpecifiedMemberFragment[1];
        P7Steps.waitUntil(() -> {
            for (Fragment page : members.getChildFragmentManager().getFragments()) {
                // Each page of the members screen carries a "permissionType" argument. The page
                // with 5 holds Han, who was shared at 5, and it is searched again on every poll
                // until it exists and has a view.
                if (page.requireArguments().getInt("permissionType") == 5) edit[0] = (SpecifiedMemberFragment) page;
            }
            return edit[0] != null && edit[0].getView() != null;
        });
        RecyclerView rows = rows(edit[0], 1);
        assertEquals("Han Meimei", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        rows.getChildAt(0).performClick();
        edit[0].requireView().findViewById(R.id.tv_drive_delete_member).performClick();
        P7Steps.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        // The server's own list confirms the removal, not just the empty adapter.
        assertTrue(DriveManager.getInstance(li).fetchShareColleagues(team, budget, ListType.FILE).data.accountList.isEmpty());
        // the share screen counts again
        P7Steps.waitUntil(() -> qtUsers(host).equals(application.getString(R.string.drive_file_go_add)));
    }

    /** Keeps the filter the filter screen hands back. */
    public static class Filtered {
        FileFilterEvent event;

        @Subscribe
        public void on(FileFilterEvent event) {
            this.event = event;
        }
    }

    /** The row of a filter section showing the text. */
    private static View row(RecyclerView list, String text) {
        // RecyclerView binds only the rows on screen. Scrolling to each position and idling brings
        // every row into view once, so a row lower down can still be found.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (shows(child, text)) return child;
            }
        }
        // Reached only when no bound row shows the text at any scroll position.
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        // `contentEquals` compares the shown characters, whatever `CharSequence` type the view
        // holds.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            // Searches nested layouts depth-first for any `TextView` with the text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private Host openFilter(MySpaceFacade list, Filtered filtered) {
        // The subscriber is registered before the screen opens, so an event posted on apply is not
        // missed.
        li.getBus().register(filtered);
        // as the list's filter header opens it
        Bundle args = new Bundle();
        args.putString("screen", "filter");
        args.putBoolean("needAllType", false);
        // The screen starts from the list's current filter, which the test later copies the result
        // back into.
        args.putParcelable("filterParam", list.getDriveFilterParam());
        args.putBoolean("needTimeType", true);
        return open(args);
    }

    @Test
    public void filesAreFilteredByType() throws Exception {
        server.addDriveFile(space, li.getId(), "minutes.docx", new byte[]{1});
        server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{2});
        // A list over the space, used only to supply the filter and to load files with it.
        MySpaceFacade mySpace = new MySpaceFacade(application, li, space, TabType.MY_SPACE);
        mySpace.setEnterpriseId(team);
        Filtered filtered = new Filtered();
        Host host = openFilter(mySpace, filtered);
        RecyclerView list = host.findViewById(R.id.rv_file_filter);
        // More than 3 bound children shows the filter sections have been laid out.
        P7Steps.waitUntil(() -> list.getChildCount() > 3);
        row(list, "Sheets").performClick();
        host.findViewById(R.id.btn_filter).performClick();
        P7Steps.waitUntil(() -> filtered.event != null);
        // The "Sheets" choice reaches the event as file type 2.
        assertEquals(2, filtered.event.getFilterParam().getFileType());

        // the list takes the filter, as its header does on the event, and loads again
        mySpace.getDriveFilterParam().copy(filtered.event.getFilterParam());
        // `reset()` comes after the copied filter and before the reload.
        mySpace.reset();
        List<String> names = new ArrayList<>();
        // A one-element array, as in the members test, lets the callback mark completion.
        boolean[] done = {false};
        mySpace.getData(new SimpleCallback<List<FileListVO>>() {
            @Override
            public void onSuccess(List<FileListVO> rows) {
                for (FileListVO row : rows) names.add(row.getName());
                done[0] = true;
            }
        });
        P7Steps.waitUntil(() -> done[0]);
        // Of the two stored files, only "budget.xlsx" comes back under the chosen type.
        assertEquals(List.of("budget.xlsx"), names);
    }

    @Test
    public void aCustomTimeWithoutDatesIsNotApplied() throws Exception {
        // No enterprise is set here, because this test never loads files through the facade.
        MySpaceFacade mySpace = new MySpaceFacade(application, li, space, TabType.MY_SPACE);
        Filtered filtered = new Filtered();
        Host host = openFilter(mySpace, filtered);
        RecyclerView list = host.findViewById(R.id.rv_file_filter);
        P7Steps.waitUntil(() -> list.getChildCount() > 3);
        // The count before the tap, so the added date row shows as exactly one more item.
        int rows = list.getAdapter().getItemCount();
        row(list, "Custom range").performClick();
        // the custom range's date row opens below the choices
        P7Steps.waitUntil(() -> list.getAdapter().getItemCount() == rows + 1);
        host.findViewById(R.id.btn_filter).performClick();
        // Nothing is expected to arrive, so there is no condition to wait on. A fixed pause and a
        // looper drain give a wrong post time to show.
        P7Steps.pause(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, filtered.event);

        // with the custom range let go, the filter applies
        row(list, "Custom range").performClick();
        host.findViewById(R.id.btn_filter).performClick();
        P7Steps.waitUntil(() -> filtered.event != null);
        // The filter that does apply carries no start time from the unused range.
        assertEquals(null, filtered.event.getFilterParam().getStartCreateTime());
    }

    @Test
    public void turningThePublicLinkOffAsksFirstThenClosesIt() throws Exception {
        String budget = server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1});
        // The link is already open before the screen loads, so its switch starts checked.
        DriveManager.getInstance(li).updateShareLink(team, 4, budget, ListType.FILE, 1, 1);
        Host host = openShare(budget);
        P7Steps.waitUntil(() -> ((Checkable) host.findViewById(R.id.btn_public_share_open)).isChecked());
        // Tapping the checked switch opens a confirm dialog rather than closing the link at once.
        host.findViewById(R.id.btn_public_share_open).performClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), application.getString(R.string.ok)));
        P7Steps.waitUntil(() -> host.findViewById(R.id.tv_drive_file_public_share_open_hint).getVisibility() == View.VISIBLE);
        // Closing the link hides its settings block and shows the hint instead.
        assertEquals(View.GONE, host.findViewById(R.id.ll_public_share_setting).getVisibility());
        // The server reports the link closed, not just the views.
        assertTrue(!DriveManager.getInstance(li).fetchFileShareOpen(team, budget, ListType.FILE).data.shareOpen);
    }
}

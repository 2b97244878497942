/*
 * Runs the drive's home screen under Robolectric against a local test server, seeded fresh before
 * each test with one signed-in account, one enterprise holding it as a member and one space. Each
 * test seeds what it needs, then calls openHome, which syncs the enterprises, follows the home's
 * route and waits for its content. Tests then drive the screen through a few helpers: shown
 * searches the fragment tree for the visible page of a type, shows polls until that page's list
 * holds exactly the given names, and choose clicks a dialog entry by its text. The main looper is
 * idled after each UI action so that posted work has run before the next lookup.
 */
package im.valmeno.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.drive.fragment.first.CollectionFragment;
import im.valmeno.ui.drive.fragment.first.RecentUsedFragment;
import im.valmeno.ui.drive.fragment.first.ShareFragment;
import im.valmeno.ui.drive.fragment.folder.ChooseSpaceFragment;
import im.valmeno.ui.drive.fragment.share.FileShareFragment;
import im.valmeno.ui.drive.fragment.home.DriveFolderFragment;
import im.valmeno.ui.drive.fragment.home.DriveFolderListFragment;
import im.valmeno.ui.drive.fragment.home.EnterpriseSpaceFragment;
import im.valmeno.ui.drive.fragment.home.FirstPageFragment;
import im.valmeno.ui.drive.fragment.home.MySpaceFragment;
import im.valmeno.ui.drive.fragment.search.EnterpriseSpaceSearchFragment;
import im.valmeno.ui.drive.fragment.search.SearchFileFragment;
import im.valmeno.ui.drive.config.ListType;
import im.valmeno.ui.drive.model.FileListVO;
import im.valmeno.views.ViewIds;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The drive's home against the stand-in server, opened by its route (/newdrive/home): the first
 * page's lists, the reader's own space, an enterprise space's folders, the search, the favourites
 * and shares tabs, and renaming, collecting, copying, moving and a share link's end through a
 * row's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveHomeTest {
    /**
     * Robolectric's application, used as the context for signing in and for reading string
     * resources in assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * The signed-in account; its id owns every space, folder and file the tests seed.
     */
    private AccountLander li;
    private String team;
    /**
     * Id of the seeded space; the server takes it as a folder id too, both when adding files and
     * when listing folder content.
     */
    private String plans;
    /**
     * Set by openHome and left unset until then, so any helper that reads it must run after
     * openHome.
     */
    private DriveActivity home;

    @Before
    public void start() throws Exception {
        // A new server per test, stopped in stop, so seeded data never carries from one test to
        // the next.
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000101", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        // Membership is seeded before openHome, whose enterprise sync and title check expect this
        // enterprise.
        server.addMember(team, null, li.getId());
        plans = server.addSpace(team, li.getId(), "Plans");
    }

    @After
    public void stop() {
        // Drains main-thread work still queued by the test before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Opens the home by its route, once it has loaded the enterprises whose drive is on. */
    private void openHome() throws Exception {
        // The enterprise sync, reached through the router's ContactService for this account, must
        // report success before the route opens, since the home's title is checked against the
        // enterprise's name.
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise());
        RouteBuilder.of("/newdrive/home").navigate();
        // Picks up the activity the route started; the helpers below all search its fragments.
        home = P7Steps.nextActivity(DriveActivity.class);
        // The content view may not exist yet while the home loads, so this waits until it is both
        // present and visible.
        P7Steps.waitUntil(() -> home.findViewById(DriveViewIds.rl_content) != null
                && home.findViewById(DriveViewIds.rl_content).getVisibility() == View.VISIBLE);
        assertEquals("Blue Sky", ((TextView) home.findViewById(DriveViewIds.tv_title)).getText().toString());
    }

    /**
     * Depth-first search in fragment-manager order that returns the first match with a view and
     * not hidden, or null. It descends only into children of added, non-hidden fragments, so a
     * page under a hidden parent is never returned.
     */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) return type.cast(f);
            T child = f.isAdded() && !f.isHidden() ? shown(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Waits until a page of the home shows exactly these rows. */
    private void shows(Class<? extends Fragment> page, String... expected) {
        // Reused across polls and cleared on each pass, so it holds only the names from the latest
        // pass.
        List<String> names = new ArrayList<>();
        P7Steps.waitUntil(() -> {
            names.clear();
            Fragment f = shown(home.getSupportFragmentManager(), page);
            // The page may not be attached yet; returning false keeps the wait going.
            if (f == null) return false;
            RecyclerView list = f.getView().findViewById(ViewIds.rvBaseRecycler);
            // Only attached child views are read, so rows scrolled out of the list are not
            // counted.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(DriveViewIds.tv_name);
                // Rows on some pages carry the name under tv_name and on others under
                // tv_file_name, so both ids are tried.
                if (name == null) name = list.getChildAt(i).findViewById(DriveViewIds.tv_file_name);
                names.add(name.getText().toString());
            }
            // Order-sensitive and exact: shows(page) with no names waits until the list has no
            // rows at all.
            return names.equals(List.of(expected));
        });
    }

    private RecyclerView list(Class<? extends Fragment> page) {
        // shown returns null when the page is not displayed, so call this only after a shows or
        // wait has found the page.
        return shown(home.getSupportFragmentManager(), page).getView().findViewById(ViewIds.rvBaseRecycler);
    }

    /** Picks the entry with that text in the dialog showing. */
    private static void choose(int text) {
        // The latest dialog is the one opened by the preceding click, such as a row's menu.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The assertion fails if no view in the dialog carries that text.
        assertTrue(P7Steps.click(dialog.getWindow().getDecorView(), dialog.getContext().getString(text)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void firstPageTab(int position) {
        // Switches the first page's ViewPager without animation; the tests use position 0 for the
        // recent list, 2 for the favourites and 3 for the shares.
        Fragment first = shown(home.getSupportFragmentManager(), FirstPageFragment.class);
        ((ViewPager) first.getView().findViewById(DriveViewIds.viewPager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomeOpensOnTheFilesTheReaderWorkedOn() throws Exception {
        // The account's own upload is expected as the recent list's only row.
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        openHome();
        shows(RecentUsedFragment.class, "budget.xlsx");
    }

    @Test
    public void mySpaceListsTheReadersOwnFolders() throws Exception {
        // The folder is created through the manager under the id "MY_SPACE" before the home opens,
        // so it is there on the first load.
        DriveManager.getInstance(li).createFolder(team, "MY_SPACE", "Drafts");
        openHome();
        // Tab 1 holds the account's own space.
        homeTab(1);
        shows(MySpaceFragment.class, "Drafts");
    }

    /** Selects a tab of the home, as a tap on the tab strip does. */
    private void homeTab(int position) {
        // Calls DriveFragment's tab handler directly instead of tapping the tab strip view.
        shown(home.getSupportFragmentManager(), DriveFragment.class).onTabSelect(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSpaceOpensAsAFolderAndItsFolderInPlace() throws Exception {
        // The create call's response carries the new folder's id, which becomes the parent of the
        // seeded file.
        String archive = DriveManager.getInstance(li).createFolder(team, plans, "Archive").data.folderId;
        server.addDriveFile(archive, li.getId(), "2024.pdf", new byte[]{3});
        openHome();
        // Tab 2 lists the enterprise's spaces.
        homeTab(2);
        shows(EnterpriseSpaceFragment.class, "Plans");
        // Clicking a space opens it as a folder list showing its folders.
        list(EnterpriseSpaceFragment.class).getChildAt(0).performClick();
        shows(DriveFolderListFragment.class, "Archive");
        // Tapping the folder's content view opens it in place: the same list page now shows the
        // folder's file, and the folder page's title becomes the folder's name.
        com.cisdi.im.start.StartApp.tap(home, list(DriveFolderListFragment.class).getChildAt(0).findViewById(DriveViewIds.rl_content));
        shows(DriveFolderListFragment.class, "2024.pdf");
        DriveFolderFragment folder = shown(home.getSupportFragmentManager(), DriveFolderFragment.class);
        assertEquals("Archive", ((TextView) folder.getView().findViewById(DriveViewIds.tv_title)).getText().toString());
    }

    @Test
    public void theSearchFindsTheEnterprisesFiles() throws Exception {
        // Two files in the space, of which only the first matches the keyword.
        server.addDriveFile(plans, li.getId(), "budget 2025.xlsx", new byte[]{1});
        server.addDriveFile(plans, li.getId(), "menu.pdf", new byte[]{2});
        openHome();
        // With the first tab selected, the search bar opens the file search page.
        home.findViewById(DriveViewIds.ll_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFileFragment search = shown(home.getSupportFragmentManager(), SearchFileFragment.class);
        ((SearchEditText) search.getView().findViewById(ViewIds.et_search)).getView().setText("budget");
        search.getView().findViewById(ViewIds.btn_search).performClick();
        shows(SearchFileFragment.class, "budget 2025.xlsx");
    }

    @Test
    public void theEnterpriseSpacesTabSearchesSpacesByName() throws Exception {
        // A second space, so the tab lists two spaces and only one of them matches "Bud".
        server.addSpace(team, li.getId(), "Budgets");
        openHome();
        homeTab(2);
        // Waits for both spaces before opening the search, because with tab 2 selected the same
        // search bar opens the space search instead of the file search.
        P7Steps.waitUntil(() -> list(EnterpriseSpaceFragment.class).getChildCount() == 2);
        home.findViewById(DriveViewIds.ll_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EnterpriseSpaceSearchFragment search = shown(home.getSupportFragmentManager(), EnterpriseSpaceSearchFragment.class);
        ((SearchEditText) search.getView().findViewById(ViewIds.et_search)).getView().setText("Bud");
        search.getView().findViewById(ViewIds.btn_search).performClick();
        shows(EnterpriseSpaceSearchFragment.class, "Budgets");
    }

    @Test
    public void aCollectedFileShowsInTheFavourites() throws Exception {
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        openHome();
        shows(RecentUsedFragment.class, "budget.xlsx");
        // The info icon opens the row's menu dialog, from which choose picks the collect entry.
        list(RecentUsedFragment.class).getChildAt(0).findViewById(DriveViewIds.iv_info).performClick();
        choose(DriveStringIds.drive_file_info_collection);
        firstPageTab(2);
        shows(CollectionFragment.class, "budget.xlsx");
        // only the first page's first list offers the add button
        assertEquals(View.GONE, home.findViewById(DriveViewIds.rl_add).getVisibility());
    }

    @Test
    public void theSharesTabListsWhatTheReaderShared() throws Exception {
        String budget = server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        // The file's share is set through the manager before the home opens, so the shares tab
        // finds it on its first load.
        DriveManager.getInstance(li).updateFileShare(team, budget, ListType.FILE, 1);
        openHome();
        firstPageTab(3);
        ShareFragment share = shown(home.getSupportFragmentManager(), ShareFragment.class);
        // Waits until the tab's state view reports state 3 before the filter is opened.
        P7Steps.waitUntil(() -> ((MultiStateView) share.getView().findViewById(ViewIds.stateView)).getViewState() == 3);
        share.getView().findViewById(DriveViewIds.ll_filter_type).performClick();
        // Filters the shares down to those the account shared.
        choose(DriveStringIds.drive_header_filter_share_type_i_shared);
        shows(ShareFragment.class, "budget.xlsx");
    }

    @Test
    public void aRenamedFileShowsItsNewName() throws Exception {
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        openHome();
        shows(RecentUsedFragment.class, "budget.xlsx");
        list(RecentUsedFragment.class).getChildAt(0).findViewById(DriveViewIds.iv_info).performClick();
        // Choosing rename opens a new dialog, which getLatestDialog then returns as the input.
        choose(DriveStringIds.drive_file_info_rename);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(DriveViewIds.et_cause)).setText("plan");
        input.findViewById(DriveViewIds.alert_dialog_ok).performClick();
        shows(RecentUsedFragment.class, "plan.xlsx");
    }

    /** Through a file's menu entry, the chooser's space and folder, and its action button (copy or move). */
    private void toArchive(int entry) throws Exception {
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        String archive = server.addFolder(plans, li.getId(), "Archive");
        openHome();
        shows(RecentUsedFragment.class, "budget.xlsx");
        list(RecentUsedFragment.class).getChildAt(0).findViewById(DriveViewIds.iv_info).performClick();
        choose(entry);
        shows(ChooseSpaceFragment.class, "Plans");
        list(ChooseSpaceFragment.class).getChildAt(0).performClick();
        shows(ChooseSpaceFragment.class, "Archive");
        list(ChooseSpaceFragment.class).getChildAt(0).performClick();
        // Archive is empty, so an empty list confirms that the chooser is inside it before the
        // action button is tapped.
        shows(ChooseSpaceFragment.class);
        com.cisdi.im.start.StartApp.tap(home, shown(home.getSupportFragmentManager(), ChooseSpaceFragment.class)
                .getView().findViewById(DriveViewIds.tv_right));
        P7Steps.waitUntil(() -> server.folderContent(archive).contains("budget.xlsx"));
    }

    /**
     * Idles first so that a toast posted by the operation is shown; returns null while there is
     * none, and reads the text from the toast's view as a TextView.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void aCopiedFileLandsInTheChosenFolderAndStaysInItsOwn() throws Exception {
        toArchive(DriveStringIds.drive_file_info_copy);
        P7Steps.waitUntil(() -> app.getString(DriveStringIds.drive_file_operation_log_copy_success).equals(toast()));
        // After a copy the source folder still holds both the file and Archive.
        assertTrue(server.folderContent(plans).containsAll(List.of("budget.xlsx", "Archive")));
    }

    @Test
    public void aMovedFileLeavesItsFolderAndTheScreenSaysSo() throws Exception {
        toArchive(DriveStringIds.drive_file_info_move_to);
        P7Steps.waitUntil(() -> app.getString(DriveStringIds.drive_file_operation_log_move_success).equals(toast()));
        // After a move the source holds only Archive; the comparison is exact.
        assertEquals(List.of("Archive"), server.folderContent(plans));
    }

    @Test
    public void aSevenDayShareLinkShowsTheDayItEnds() throws Exception {
        String budget = server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        // the link opened for 7 days (expire type 2), as from another device
        DriveManager.getInstance(li).updateShareLink(team, 2, budget, ListType.FILE, 1, 1);
        openHome();
        shows(RecentUsedFragment.class, "budget.xlsx");
        list(RecentUsedFragment.class).getChildAt(0).findViewById(DriveViewIds.iv_info).performClick();
        choose(DriveStringIds.drive_share_title);
        // One-slot array, because the lambda below cannot assign a local variable.
        TextView[] expires = new TextView[1];
        P7Steps.waitUntil(() -> {
            FileShareFragment share = shown(home.getSupportFragmentManager(), FileShareFragment.class);
            // The page may still be opening, so a missing page leaves the slot null and the wait
            // goes on.
            expires[0] = share == null ? null : share.getView().findViewById(com.cisdi.im.R.id.tv_share_expire_time);
            return expires[0] != null && expires[0].getVisibility() == View.VISIBLE;
        });
        // The expiry is read back from the server, not computed locally.
        long ends = DriveManager.getInstance(li).fetchFileShareOpen(team, budget, ListType.FILE).data.gmtExpire;
        // The end must lie seven days from now, 7 × 24 × 3600 × 1000 = 604,800,000 ms, within one
        // minute of tolerance.
        assertTrue(Math.abs(ends - System.currentTimeMillis() - 7 * 24 * 3600 * 1000L) < 60_000);
        // The expected text formats that same expiry with formatDateShort into the share-expiry
        // string.
        assertEquals(app.getString(com.cisdi.im.R.string.drive_file_share_expire_time,
                im.valmeno.views.util.DateUtils2.formatDateShort(ends)), expires[0].getText().toString());
    }

    @Test
    public void aFileWithNoPreviewOpensItsDownloadPage() throws Exception {
        // A file type with no preview, so tapping it opens the download page instead of a viewer.
        server.addDriveFile(plans, li.getId(), "notes.bin", new byte[]{1, 2, 3});
        openHome();
        shows(RecentUsedFragment.class, "notes.bin");
        com.cisdi.im.start.StartApp.tap(home, list(RecentUsedFragment.class).getChildAt(0).findViewById(DriveViewIds.rl_content));
        shadowOf(Looper.getMainLooper()).idle();
        // The download page may attach after the tap, so this waits for it and then for its file
        // name.
        P7Steps.waitUntil(() -> {
            Fragment page = shown(home.getSupportFragmentManager(), im.valmeno.ui.drive.fragment.DriveDownloadFragment.class);
            return page != null && "notes.bin".equals(((TextView) page.getView().findViewById(DriveViewIds.tv_file_name))
                    .getText().toString());
        });
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void uncollectingDropsTheRowFromTheFavouritesOnly() throws Exception {
        String budget = server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        // The file is already marked a favourite before the home opens, so it is listed under the
        // favourites tab.
        DriveManager.getInstance(li).updateFavourite(team, 1, budget, ListType.FILE);
        openHome();
        firstPageTab(2);
        shows(CollectionFragment.class, "budget.xlsx");
        list(CollectionFragment.class).getChildAt(0).findViewById(DriveViewIds.iv_info).performClick();
        choose(DriveStringIds.drive_file_info_cancel_collection);
        CollectionFragment favourites = shown(home.getSupportFragmentManager(), CollectionFragment.class);
        // Waits until the favourites' state view reports state 3 after the uncollect.
        P7Steps.waitUntil(() -> ((MultiStateView) favourites.getView().findViewById(ViewIds.stateView)).getViewState() == 3);
        firstPageTab(0);
        // The same file stays in the recent list; only its row's mark is expected to be cleared.
        shows(RecentUsedFragment.class, "budget.xlsx");
        // Reads the row's model from the adapter's data, not its view, to check the mark.
        FileListVO row = (FileListVO) ((BaseQuickAdapter<?, ?>) list(RecentUsedFragment.class).getAdapter()).getData().get(0);
        assertFalse(row.getMark());
    }

    @Test
    public void aCrumbGoesBackUpToItsFolder() throws Exception {
        DriveManager.getInstance(li).createFolder(team, plans, "Archive");
        openHome();
        homeTab(2);
        shows(EnterpriseSpaceFragment.class, "Plans");
        list(EnterpriseSpaceFragment.class).getChildAt(0).performClick();
        shows(DriveFolderListFragment.class, "Archive");
        // Opens Archive inside the space, which adds a second crumb after the space's crumb.
        list(DriveFolderListFragment.class).getChildAt(0).findViewById(DriveViewIds.rl_content).performClick();
        DriveFolderFragment folder = shown(home.getSupportFragmentManager(), DriveFolderFragment.class);
        RecyclerView crumbs = folder.getView().findViewById(im.valmeno.ui.drive.R.id.rv_bread);
        P7Steps.waitUntil(() -> crumbs.getAdapter().getItemCount() == 2);
        // The first crumb is the space; tapping it returns to the space's list and drops the
        // folder's crumb.
        crumbs.getChildAt(0).performClick();
        shows(DriveFolderListFragment.class, "Archive");
        assertEquals(1, crumbs.getAdapter().getItemCount());
        assertEquals("Plans", ((TextView) folder.getView().findViewById(DriveViewIds.tv_title)).getText().toString());
    }
}

/*
 * Runs the drive choosers of the app under Robolectric against a StandInServer, opening them
 * through their routes as the app does. Setup signs in `li`, makes an enterprise with `li` as a
 * member and a space in it. Most tests then sync enterprises so the choosers see them. The helpers
 * find the chooser's top `ChooseSpaceFragment` page, open its rows by name and press its buttons.
 * Results are checked in the chooser's result intent, the server's files and messages, or the
 * shared `ChooseFileViewModel`.
 */
package im.valmeno.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.P3Services;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.DriveFileInfo;
import im.valmeno.manager.file.model.drive.DriveFilterParam;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.drive.choose.DriveChooseTypeActivity;
import im.valmeno.ui.drive.choose.fragment.DriveChooseFileManagerFragment;
import im.valmeno.ui.drive.choose.teamwork.DriveChooseFileLocationActivity;
import im.valmeno.ui.drive.fragment.folder.ChooseSpaceFragment;
import im.valmeno.ui.drive.model.FolderListVO;
import standin.server.StandInServer;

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
 * The drive's choosers against the stand-in server, opened by their routes: a folder for a
 * teamwork file, a chat file saved into a folder, a folder made while choosing, drive files sent
 * to a chat, and the save location chooser of enterprises with online editing.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveChooserTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    private String team;
    /**
     * Id of the "Plans" space, used as the folder id in results and file searches.
     */
    private String plans;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000095", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        // A null organization adds the member to the enterprise without a department.
        server.addMember(team, null, li.getId());
        plans = server.addSpace(team, li.getId(), "Plans");
    }

    @After
    public void stop() {
        // Pending main-thread work runs while the server is still up, before it is stopped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private void syncEnterprises() {
        // Resolves the contact service for `li` through the router and syncs enterprises, so
        // chooser screens see the enterprise and its settings.
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise());
    }

    /** The chooser's page on top: its list, once it shows its rows or that it has none. */
    private static RecyclerView shownList(Activity chooser, int pages) {
        // A one-element array lets the lambda hand the list back out.
        RecyclerView[] list = {null};
        P7Steps.waitUntil(() -> {
            List<Fragment> spaces = new ArrayList<>();
            // Only space pages with a view count. `pages` is the expected depth of open pages: 1
            // for the first list, 2 after opening a space.
            for (Fragment f : ((androidx.fragment.app.FragmentActivity) chooser).getSupportFragmentManager().getFragments()) {
                if (f instanceof ChooseSpaceFragment && f.getView() != null) spaces.add(f);
            }
            // Waits until exactly that many pages are shown, so the previous page is never taken
            // for the new one.
            if (spaces.size() != pages) return false;
            View page = spaces.get(pages - 1).getView();
            RecyclerView rows = page.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
            list[0] = rows;
            // The page counts as ready once rows are laid out or its state view has reached state
            // 3.
            return rows.getChildCount() > 0
                    || ((MultiStateView) page.findViewById(DriveViewIds.stateView)).getViewState() == 3;
        });
        return list[0];
    }

    private static String rowName(RecyclerView rows, int i) {
        // Reads the adapter's data rather than the laid-out rows, so order and names are checked
        // even for rows not drawn.
        return ((FolderListVO) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(i)).getFolderName();
    }

    /** Opens a space or folder from the list showing it. */
    private static void open(RecyclerView rows, String name) {
        // Only laid-out child rows are searched, and the name must match the row's whole text. No
        // match throws an AssertionError.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(DriveViewIds.tv_name)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void clickShown(RecyclerView rows, int id) {
        // The page's buttons sit two levels above the list.
        View page = (View) rows.getParent().getParent();
        View button = page.findViewById(id);
        // The button must be visible in the whole tree before it is pressed, so a hidden button
        // fails here instead of silently doing nothing.
        assertTrue(button.isShown());
        button.performClick();
    }

    @Test
    public void aTeamworkFileFolderIsChosenInASpace() throws Exception {
        server.enableWebOffice(team);
        syncEnterprises();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Started for a result with request code 22, so the chosen folder comes back in the
        // chooser's result intent.
        RouteBuilder.of(caller, "/newdrive/choose/type").putValue("type", 3).navigateForResult(22);
        DriveChooseTypeActivity chooser = P7Steps.nextActivity(DriveChooseTypeActivity.class);

        RecyclerView spaces = shownList(chooser, 1);
        // On the spaces page, before any space is opened, the right button is hidden.
        assertEquals(View.GONE, ((View) spaces.getParent().getParent()).findViewById(DriveViewIds.tv_right).getVisibility());
        open(spaces, "Plans");
        // Inside the space, the right button confirms the current folder as the choice.
        clickShown(shownList(chooser, 2), DriveViewIds.tv_right);

        assertTrue(chooser.isFinishing());
        Intent chosen = shadowOf(chooser).getResultIntent();
        assertEquals(team, chosen.getStringExtra("domainId"));
        assertEquals(plans, chosen.getStringExtra("folderId"));
        assertEquals("Plans", chosen.getStringExtra("folderName"));
    }

    @Test
    public void aChatFileIsSavedIntoTheChosenFolder() throws Exception {
        syncEnterprises();
        String key = server.storeFile(li.getId(), "minutes.txt", "who said what".getBytes());
        Intent intent = new Intent();
        // The file's URL is built from the key the server returned for the stored file.
        intent.putExtra("fileInfo", new SaveQtFileToDriveModel(team, "text/plain", "http://127.0.0.1/oss/standin/" + key,
                "", "minutes.txt", "13", 0, 0));
        RouteBuilder.of("/newdrive/choose/type").withParams(new RouteRequest(intent)).putValue("type", 1).navigate();
        DriveChooseTypeActivity chooser = P7Steps.nextActivity(DriveChooseTypeActivity.class);

        open(shownList(chooser, 1), "Plans");
        clickShown(shownList(chooser, 2), DriveViewIds.tv_right);
        P7Steps.waitUntil(chooser::isFinishing);

        List<String> names = new ArrayList<>();
        // Lists the files now stored in the chosen folder on the server, which must be only the
        // saved chat file.
        for (DriveFileInfo file : DriveManager.getInstance(li).searchDriveFiles(team, plans, "", 2, 0, 1, 1,
                new DriveFilterParam()).data.fileList) {
            names.add(file.fileName);
        }
        assertEquals(List.of("minutes.txt"), names);
    }

    @Test
    public void aFolderMadeWhileChoosingShowsFirst() throws Exception {
        // A file and a folder in the space. Only the folder appears in this chooser, so the count
        // below is 1.
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1});
        DriveManager.getInstance(li).createFolder(team, plans, "Archive");
        syncEnterprises();
        RouteBuilder.of("/newdrive/choose/type").putValue("type", 1).navigate();
        DriveChooseTypeActivity chooser = P7Steps.nextActivity(DriveChooseTypeActivity.class);

        open(shownList(chooser, 1), "Plans");
        RecyclerView folders = shownList(chooser, 2);
        assertEquals(1, folders.getAdapter().getItemCount());
        // The left button opens the new folder dialog.
        clickShown(folders, DriveViewIds.tv_left);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(DriveViewIds.et_cause)).setText("Drafts");
        input.findViewById(DriveViewIds.alert_dialog_ok).performClick();
        P7Steps.waitUntil(() -> folders.getAdapter().getItemCount() == 2);
        // The new folder is listed before the existing one.
        assertEquals("Drafts", rowName(folders, 0));
        assertEquals("Archive", rowName(folders, 1));
    }

    @Test
    public void chosenDriveFilesAreSentToTheChat() throws Exception {
        String han = server.addAccount("13800000096", "Han Meimei", "");
        server.addMember(team, null, han);
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        syncEnterprises();
        // The chooser is opened for a chat with `han`, so the chosen files are sent to that chat.
        RouteBuilder.of("/newdrive/choose/type").putString("id", han).putString("callType", "0")
                .putString("type", "0").navigate();
        DriveChooseTypeActivity chooser = P7Steps.nextActivity(DriveChooseTypeActivity.class);

        open(shownList(chooser, 1), "Plans");
        // Tapping a file row marks it as chosen, which brings up the ok button.
        fileRow(chooser, "budget.xlsx").performClick();
        View ok = chooser.findViewById(com.cisdi.im.R.id.bt_ok);
        assertTrue(ok.isShown());
        ok.performClick();
        P7Steps.waitUntil(chooser::isFinishing);
        // The server records what was sent to `han`'s chat, which must be just the chosen file.
        assertEquals(List.of("budget.xlsx"), server.filesSentTo(han));
    }

    /** The file chooser's row of that file, once it shows. */
    private static View fileRow(Activity chooser, String name) {
        View[] file = {null};
        P7Steps.waitUntil(() -> {
            ArrayList<View> found = new ArrayList<>();
            // Searches the whole window for views whose text contains `name`, taking the first one
            // found.
            chooser.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) return false;
            View row = found.get(0);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            file[0] = row;
            return true;
        });
        return file[0];
    }

    @Test
    public void theChosenFilesAreReviewedAndOneDropped() throws Exception {
        server.addDriveFile(plans, li.getId(), "budget.xlsx", new byte[]{1, 2});
        server.addDriveFile(plans, li.getId(), "menu.pdf", new byte[]{3});
        syncEnterprises();
        RouteBuilder.of("/newdrive/choose/type").putString("id", li.getId()).putString("type", "0").navigate();
        DriveChooseTypeActivity chooser = P7Steps.nextActivity(DriveChooseTypeActivity.class);
        open(shownList(chooser, 1), "Plans");
        fileRow(chooser, "budget.xlsx").performClick();
        fileRow(chooser, "menu.pdf").performClick();
        TextView count = chooser.findViewById(com.cisdi.im.R.id.tv_choose_size);
        // The label counts the chosen files: two taps give "2 chosen".
        assertEquals("2 chosen", count.getText().toString());

        // Tapping the count opens the review page listing the chosen files.
        count.performClick();
        RecyclerView[] list = {null};
        P7Steps.waitUntil(() -> {
            for (Fragment f : chooser.getSupportFragmentManager().getFragments()) {
                if (f instanceof DriveChooseFileManagerFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(com.cisdi.im.R.id.rvBaseRecycler);
                }
            }
            // Waits until the review page shows both chosen files.
            return list[0] != null && list[0].getChildCount() == 2;
        });
        RecyclerView chosen = list[0];
        chosen.getChildAt(0).findViewById(DriveViewIds.iv_delete).performClick();
        // Lets the delete's main-thread updates run before the adapter, label and view model are
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertEquals("1 chosen", count.getText().toString());
        // The view model is scoped to the chooser activity, so it shows the choice the activity
        // shares after the removal.
        assertEquals(1, new androidx.lifecycle.ViewModelProvider(chooser)
                .get(im.valmeno.ui.drive.choose.ChooseFileViewModel.class).getChooseFileVOs().size());
    }

    @Test
    public void theSaveLocationChooserSkipsEnterprisesWithoutOnlineEditing() throws Exception {
        syncEnterprises();
        // With no enterprise using online editing, the location chooser has nothing to offer and
        // finishes itself.
        RouteBuilder.of("/newdrive/choose/file/location").putString("type", "1").navigate();
        DriveChooseFileLocationActivity chooser = P7Steps.nextActivity(DriveChooseFileLocationActivity.class);
        P7Steps.waitUntil(chooser::isFinishing);

        server.enableWebOffice(team);
        // A fresh sync is needed before the chooser sees that online editing is now on.
        syncEnterprises();
        RouteBuilder.of("/newdrive/choose/file/location").putString("type", "1").navigate();
        DriveChooseFileLocationActivity second = P7Steps.nextActivity(DriveChooseFileLocationActivity.class);
        // The second chooser stays open and lists the enterprise's space.
        assertEquals("Plans", rowName(shownList(second, 1), 0));
        assertTrue(!second.isFinishing());
    }
}

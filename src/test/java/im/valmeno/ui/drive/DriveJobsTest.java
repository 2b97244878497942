/*
 * Drives the drive's facades, helpers and two detail screens directly, without the home screen,
 * each test against a freshly started server with one signed-in account in one enterprise. List
 * facades run through load, which hands a facade's getData a callback and polls until onSuccess
 * has stored the rows. Other jobs finish through their own callback flag, by polling the server,
 * or by waiting for a screen's views. Host is a small logged-in activity that shows a file's
 * detail or a folder's detail, depending on its extras.
 */
package im.valmeno.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import app.login.AccountLander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.ui.drive.choose.ChooseFileVO;
import im.valmeno.ui.drive.choose.ChooseFileViewModel;
import im.valmeno.ui.drive.choose.b.SenderFactory;
import im.valmeno.ui.drive.config.TabType;
import im.valmeno.manager.file.model.drive.FileShareOpenSO;
import im.valmeno.ui.drive.config.ListType;
import im.valmeno.ui.drive.fragment.DriveFileDetailFragment;
import im.valmeno.ui.drive.fragment.DriveFolderDetailFragment;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import android.content.Intent;
import android.widget.TextView;
import im.valmeno.ui.drive.facade.FolderPermissionSettingFacade;
import im.valmeno.ui.drive.facade.MySpaceFacade;
import im.valmeno.ui.drive.facade.ShareScopeSettingFacade;
import im.valmeno.ui.drive.facade.SearchFileFacade;
import im.valmeno.ui.drive.facade.UploadFileListFacade;
import im.valmeno.ui.drive.helper.FolderListItemHelper;
import im.valmeno.ui.drive.model.DriveFileUploadVO;
import im.valmeno.ui.drive.model.DriveMemberVO;
import im.valmeno.ui.drive.model.FileListVO;
import im.valmeno.ui.drive.model.FileOperationVO;
import im.valmeno.common.model.server.BaseNewSO;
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
 * The new drive against the stand-in server: a new folder in a space and the space's list, an
 * upload into a folder (its transfer lands in the server's file store), chosen files sent to a
 * colleague's chat, a search over the enterprise's drive, a file's public share link, a space's
 * members and a file's detail with its operation log.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    /**
     * The enterprise's id, passed as the domain or enterprise id to every facade and manager call.
     */
    private String team;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000091", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Keeps the rows' order, so assertions on the result also check the order.
     */
    private static List<String> names(List<FileListVO> rows) {
        List<String> names = new ArrayList<>();
        for (FileListVO row : rows) names.add(row.getName());
        return names;
    }

    /** Runs a list facade's load and hands back the rows it reported. */
    private static List<FileListVO> load(java.util.function.Consumer<SimpleCallback<List<FileListVO>>> facade) {
        List<FileListVO> rows = new ArrayList<>();
        boolean[] done = {false};
        facade.accept(new SimpleCallback<List<FileListVO>>() {
            @Override
            public void onSuccess(List<FileListVO> result) {
                rows.addAll(result);
                done[0] = true;
            }
        });
        P7Steps.waitUntil(() -> done[0]);
        return rows;
    }

    @Test
    public void aNewFolderShowsInTheSpaceBeforeItsFiles() throws Exception {
        String space = server.addSpace(team, li.getId(), "Plans");
        server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1, 2});

        // A plain activity serves as the context for the helper's dialogs and the facades.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        // The bundle names the parent folder, here the space itself, under which the new folder is
        // created.
        bundle.putString("folderId", space);
        bundle.putString("folderName", "Plans");
        boolean[] created = {false};
        // createFolder opens a name dialog; the callback's result is stored in the flag the test
        // waits on.
        new FolderListItemHelper(activity, li, team).createFolder(bundle, new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                created[0] = result;
            }
        });
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(DriveViewIds.et_cause)).setText("Drafts");
        input.findViewById(DriveViewIds.alert_dialog_ok).performClick();
        P7Steps.waitUntil(() -> created[0]);

        // The facade lists the space's content; the enterprise id is set before the first getData.
        MySpaceFacade mySpace = new MySpaceFacade(activity, li, space, TabType.MY_SPACE);
        mySpace.setEnterpriseId(team);
        // Exact order: the new folder comes before the file that was already there.
        assertEquals(List.of("Drafts", "budget.xlsx"), names(load(mySpace::getData)));
    }

    @Test
    public void anUploadedFileLandsInTheFolder() throws Exception {
        String space = server.addSpace(team, li.getId(), "Plans");
        java.io.File local = new java.io.File(app.getCacheDir(), "minutes.txt");
        // Writes real content, so the upload has data to transfer.
        java.nio.file.Files.write(local.toPath(), "who said what".getBytes());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DriveFileUploadVO upload = new DriveFileUploadVO();
        upload.filePath = local.getPath();
        upload.folderId = space;
        upload.domainId = team;
        // retryUpload starts the transfer of the described file into the space.
        new UploadFileListFacade(activity, li).retryUpload(upload);

        MySpaceFacade mySpace = new MySpaceFacade(activity, li, space, TabType.MY_SPACE);
        mySpace.setEnterpriseId(team);
        // Array slot so the lambda can hand out the last listing; its generic creation is
        // unchecked.
        List<String>[] listed = new List[]{List.of()};
        P7Steps.waitUntil(() -> {
            // The upload runs on its own, so each poll resets the facade and reloads until the
            // space is no longer empty.
            mySpace.reset();
            listed[0] = names(load(mySpace::getData));
            return !listed[0].isEmpty();
        });
        assertEquals(List.of("minutes.txt"), listed[0]);
    }

    @Test
    public void chosenFilesAreSentToAColleaguesChat() throws Exception {
        // A second account, signed in and added to the enterprise, receives the files.
        String han = P3Services.signIn(app, server, "13800000092", "Han Meimei").getId();
        server.addMember(team, null, han);
        String space = server.addSpace(team, li.getId(), "Plans");
        String budget = server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1, 2});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseFileViewModel chosen = new ChooseFileViewModel();
        chosen.setCallId(han);
        chosen.setCallType(0);
        chosen.setEnterpriseId(team);
        // Call type 0 and the sender made for type 0 are set together.
        chosen.setOKManager(new SenderFactory().create(0));
        ChooseFileVO file = new ChooseFileVO();
        file.setFileId(budget);
        // The file is chosen by its id alone.
        chosen.choose(null, file);
        chosen.ok(activity, DriveManager.getInstance(li));
        // ok finishes the activity when done, so finishing marks the send as complete.
        P7Steps.waitUntil(activity::isFinishing);
        // The server records the files sent to that account, in order.
        assertEquals(List.of("budget.xlsx"), server.filesSentTo(han));
    }

    @Test
    public void theSearchFindsFilesInEverySpace() throws Exception {
        String plans = server.addSpace(team, li.getId(), "Plans");
        String money = server.addSpace(team, li.getId(), "Money");
        server.addDriveFile(plans, li.getId(), "budget 2025.xlsx", new byte[]{1});
        server.addDriveFile(money, li.getId(), "budget 2026.xlsx", new byte[]{2});
        server.addDriveFile(money, li.getId(), "menu.pdf", new byte[]{3});

        SearchFileFacade search = new SearchFileFacade(app, li);
        search.setEnterpriseId(team);
        search.searchKeyword = "budget";
        // The search spans both spaces; the result's order is not asserted, only its size and
        // contents.
        List<String> found = names(load(search::getData));
        assertEquals(2, found.size());
        assertTrue(found.containsAll(List.of("budget 2025.xlsx", "budget 2026.xlsx")));
    }

    @Test
    public void aPublicShareLinkOpensWithTheChosenScope() throws Exception {
        String space = server.addSpace(team, li.getId(), "Plans");
        String budget = server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1, 2});

        ShareScopeSettingFacade scope = new ShareScopeSettingFacade(app, li);
        scope.setDomainId(team);
        scope.setFileId(budget);
        boolean[] done = {false};
        // The assertions below show the first argument lands as permission and the second as
        // scope.
        scope.setFilePermission(1, 2, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onSuccess(BaseNewSO result) {
                done[0] = true;
            }
        });
        P7Steps.waitUntil(() -> done[0]);
        FileShareOpenSO.Data share = DriveManager.getInstance(li).fetchFileShareOpen(team, budget, ListType.FILE).data;
        assertTrue(share.shareOpen);
        assertEquals(2, share.scope);
        assertEquals(1, share.permission);
        // The share link carries the file's id.
        assertTrue(share.url.contains(budget));
    }

    @Test
    public void aSpacesMembersAreListedByPermission() throws Exception {
        String han = P3Services.signIn(app, server, "13800000092", "Han Meimei").getId();
        server.addMember(team, null, han);
        String space = server.addSpace(team, li.getId(), "Plans");

        FolderPermissionSettingFacade members = new FolderPermissionSettingFacade(app, li);
        members.setDomainId(team);
        members.setFolderId(space);
        // The list loads asynchronously; it is read only after the wait sees members under type 5.
        members.getPermissionList();
        P7Steps.waitUntil(() -> !members.getMembersByPermissionType(5).isEmpty());
        List<DriveMemberVO> managers = members.getMembersByPermissionType(6);
        // Exactly one member under type 6: the account that created the space.
        assertEquals(1, managers.size());
        assertEquals(li.getId(), managers.get(0).accountId);
        assertEquals(han, members.getMembersByPermissionType(5).get(0).accountId);
    }

    @Test
    public void aFilesDetailShowsItsOwnerAndItsLogNewestFirst() throws Exception {
        String space = server.addSpace(team, li.getId(), "Plans");
        String budget = server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1, 2, 3});
        // The rename adds a second entry to the file's log before the detail opens.
        DriveManager.getInstance(li).renameFile(team, budget, "budget 2026.xlsx");

        // A fileVO extra makes Host load the file detail; it carries only the file's id.
        Intent open = new Intent(app, Host.class).putExtra("domainId", team).putExtra("fileVO", new FileListVO(budget));
        Host host = Robolectric.buildActivity(Host.class, open).setup().get();
        // Idling inside the poll lets the detail's posted loading work run between checks.
        P7Steps.waitUntil(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView name = host.findViewById(com.cisdi.im.R.id.tv_drive_file_name);
            return name != null && "budget 2026.xlsx".contentEquals(name.getText());
        });
        androidx.recyclerview.widget.RecyclerView logView = host.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // The log is read from the detail adapter's data rather than from row views.
        List<FileOperationVO> log = ((im.valmeno.ui.drive.adapter.DriveFileDetailAdapter) logView.getAdapter()).getData();
        assertEquals(2, log.size());
        // Newest first: the entry from the later rename (event 11) precedes the earlier entry
        // (event 1).
        assertEquals(11, log.get(0).getEvent());
        assertEquals(1, log.get(1).getEvent());
    }

    /** Holds one drive screen, as the drive's activity holds its pages. */
    public static class Host extends BaseLoginedSupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so that it applies as the activity
            // is created.
            setTheme(com.cisdi.im.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            Bundle args = getIntent().getExtras();
            // A fileVO extra selects the file detail; any other extras, such as a folderId, get
            // the folder detail.
            loadRootFragment(android.R.id.content, args.containsKey("fileVO")
                    ? DriveFileDetailFragment.Companion.newInstance(args) : DriveFolderDetailFragment.Companion.newInstance(args));
        }
    }

    @Test
    public void aFoldersDetailShowsItsNameAndPosition() throws Exception {
        String space = server.addSpace(team, li.getId(), "Plans");
        server.addDriveFile(space, li.getId(), "budget.xlsx", new byte[]{1, 2});

        // Only folderId is passed, so Host shows the folder detail of the space itself.
        Intent open = new Intent(app, Host.class).putExtra("domainId", team).putExtra("folderId", space);
        Host host = Robolectric.buildActivity(Host.class, open).setup().get();
        P7Steps.waitUntil(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView name = host.findViewById(com.cisdi.im.R.id.tv_drive_folder_name);
            return name != null && "Plans".contentEquals(name.getText());
        });
        // The space sits at the root, so its position is its own name after a slash.
        assertEquals("/Plans", ((TextView) host.findViewById(com.cisdi.im.R.id.tv_position)).getText().toString());
    }
}

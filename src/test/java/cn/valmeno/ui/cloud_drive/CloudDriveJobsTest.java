/*
 * Opens the cloud drive screens in Robolectric against StandInServer: the enterprise list, an
 * enterprise's spaces, switching enterprise from the space page, a space's folders and files,
 * uploading a picked file, and downloading and deleting one. Each test signs in its own account
 * and builds enterprises, spaces and files on the server. It then opens a screen directly or
 * through RouteBuilder and P7Steps.nextActivity, and waits for the list adapter's data. spaceNames
 * and names turn adapter rows into displayed names. stop idles the main looper before stopping the
 * server, so main-thread work still queued runs while the server is up.
 */
package cn.valmeno.ui.cloud_drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.app.Activity;
import android.os.Looper;

import app.cloud.drive.main.Ids;
import app.res.drawable.IdRes2;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileDetailActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileListActivity;
import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFolderListSO;
import im.valmeno.ui.file.activity.mobilefile.ChooseMobileFilesActivity;
import app.login.AccountLander;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveNewSpaceActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveSpaceActivity;
import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy cloud drive against the stand-in server: the enterprises whose drive the account
 * may open, an enterprise's spaces, a space's files, and uploading into it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDriveJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs queued main-thread tasks before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void listsTheEnterprisesWithTheirDrive() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000071", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // A second enterprise without Li as member, which the screen must leave out.
        server.addEnterprise("Not Mine");
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();

        CloudDriveActivity activity = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(Ids.rcv_enterprise_list);
        BaseQuickAdapter<?, ?> enterprises = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Also ends the wait if the screen closes, so a closing screen fails the assertions below
        // rather than hanging the wait.
        P7Steps.waitUntil(() -> !enterprises.getData().isEmpty() || activity.isFinishing());
        assertEquals(1, enterprises.getData().size());
        assertEquals("Blue Sky", ((EnterpriseDO) enterprises.getData().get(0)).name);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void listsAnEnterprisesSpacesNewestFirst() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000072", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Plans is added before Budgets, and Budgets is expected first, so the spaces are listed
        // newest first.
        server.addSpace(team, li.getId(), "Plans");
        server.addSpace(team, li.getId(), "Budgets");
        // A space in an enterprise Li does not belong to, which must not appear among Blue Sky's
        // two spaces.
        server.addSpace(server.addEnterprise("Not Mine"), li.getId(), "Elsewhere");

        // The drive flags are passed as strings, as the extras are read.
        Intent intent = new Intent(app, CloudDriveSpaceActivity.class).putExtra("domainId", team)
                .putExtra("name", "Blue Sky").putExtra("cloudDriveEnable", "true").putExtra("cloudDriveType", "1");
        CloudDriveSpaceActivity activity = Robolectric.buildActivity(CloudDriveSpaceActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(Ids.rv_file_list);
        BaseQuickAdapter<?, ?> spaces = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        P7Steps.waitUntil(() -> spaces.getData().size() == 2);
        assertEquals("Budgets", ((CloudDriveSpaceVO) spaces.getData().get(0)).folderName);
        assertEquals("Plans", ((CloudDriveSpaceVO) spaces.getData().get(1)).folderName);
    }

    private static List<String> spaceNames(Activity activity) {
        // Reads the rows from the adapter's data, not from the laid-out views, so rows that are
        // off screen count too.
        List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(Ids.rv_file_list)).getAdapter()).getData();
        return data.stream().map(o -> ((CloudDriveSpaceVO) o).folderName).collect(Collectors.toList());
    }

    @Test
    public void theSpacesPageShowsOneEnterprisesSpacesAndSwitchesToAnother() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000076", "Li Lei");
        String blue = server.addEnterprise("Blue Sky");
        String red = server.addEnterprise("Red Sea");
        server.addMember(blue, null, li.getId());
        server.addMember(red, null, li.getId());
        server.addSpace(blue, li.getId(), "Plans");
        server.addSpace(red, li.getId(), "Menus");
        // The sync must succeed, or the page would have no enterprises to show or switch between.
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise());

        RouteBuilder.of("/cloud/drive/new/space").putValue("cloudDriveType", "1").navigate();
        CloudDriveNewSpaceActivity activity = P7Steps.nextActivity(CloudDriveNewSpaceActivity.class);
        P7Steps.waitUntil(() -> spaceNames(activity).size() == 1);
        // The test does not fix which enterprise the page opens on. It reads the title and expects
        // that enterprise's single space.
        boolean onBlue = "Blue Sky".equals(((android.widget.TextView) activity.findViewById(IdRes2.tv_title)).getText().toString());
        assertEquals(List.of(onBlue ? "Plans" : "Menus"), spaceNames(activity));

        // the title's drop-down lists both enterprises; picking the other shows its spaces
        activity.findViewById(IdRes2.tv_title).performClick();
        // Idling lets the click's popup window be created before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView enterprises = popup.findViewById(IdRes2.recyclerView);
        P7Steps.waitUntil(() -> enterprises.getChildCount() == 2);
        String other = onBlue ? "Red Sea" : "Blue Sky";
        // Finds the adapter row naming the other enterprise and clicks its view. Child i matches
        // data i only because both rows are laid out, as the wait above ensures.
        for (int i = 0; i < 2; i++) {
            if (other.equals(((EnterpriseDO) ((BaseQuickAdapter<?, ?>) enterprises.getAdapter()).getData().get(i)).name)) {
                enterprises.getChildAt(i).performClick();
            }
        }
        P7Steps.waitUntil(() -> spaceNames(activity).equals(List.of(onBlue ? "Menus" : "Plans")));
        assertEquals(other, ((android.widget.TextView) activity.findViewById(IdRes2.tv_title)).getText().toString());
        // The switch is also saved in the account's preferences as currentDomainId.
        assertEquals(onBlue ? red : blue, li.getPreferences().getString("currentDomainId", ""));
    }

    /** A space's file list, opened by its route as a space's row opens it. */
    private CloudDriveFileListActivity openFiles(String team, String space) throws Exception {
        // Opens the list as a space's row does, passing domain, folder, permission and drive type.
        // The title passed is "Plans", which is the name every caller gives its space.
        RouteBuilder.of("/cloud/drive/file").putValue("domainId", team).putValue("folderId", space).putValue("permission", 6)
                .putValue("folderName", "Plans").putValue("cloudDriveType", "1").navigate();
        return P7Steps.nextActivity(CloudDriveFileListActivity.class);
    }

    private static List<String> names(CloudDriveFileListActivity activity) {
        RecyclerView rows = activity.findViewById(Ids.rv_file_list);
        List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // A row with no fileId but a folder name is a folder and shows folderName; every other row
        // shows fileName.
        return data.stream().map(o -> (CloudDriveFileVO) o).map(v -> v.fileId == null && v.folderName != null ? v.folderName : v.fileName)
                .collect(Collectors.toList());
    }

    @Test
    public void listsASpacesFoldersThenItsFilesNewestFirst() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000073", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String space = server.addSpace(team, li.getId(), "Plans");
        // Created in order old.txt, Drafts, new.txt. The expected order is Drafts, new.txt,
        // old.txt, so folders come first and files newest first.
        server.addDriveFile(space, li.getId(), "old.txt", new byte[3]);
        server.addFolder(space, li.getId(), "Drafts");
        server.addDriveFile(space, li.getId(), "new.txt", new byte[5]);

        CloudDriveFileListActivity activity = openFiles(team, space);
        P7Steps.waitUntil(() -> names(activity).size() == 3);
        assertEquals(List.of("Drafts", "new.txt", "old.txt"), names(activity));
    }

    @Test
    public void aPickedFileIsUploadedIntoTheSpace() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000074", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String space = server.addSpace(team, li.getId(), "Plans");
        File report = new File(app.getCacheDir(), "report.txt");
        // "quarterly" is 9 bytes, which the server-side size below must equal.
        Files.write(report.toPath(), "quarterly".getBytes());

        CloudDriveFileListActivity activity = openFiles(team, space);
        // the space shows empty once its first page came
        P7Steps.waitUntil(() -> ((im.valmeno.qtui.widget.view.MultiStateView) activity.findViewById(Ids.stateView)).getViewState() == 3);
        // The top-right corner opens a popup whose "Upload file" entry starts the file picker.
        activity.findViewById(IdRes2.iv_right_top_corner).performClick();
        assertTrue(P7Steps.click(shadowOf(app).getLatestPopupWindow().getContentView(), "Upload file"));
        Intent picker = P7Steps.nextStarted(ChooseMobileFilesActivity.class);
        MobileFileVO picked = new MobileFileVO();
        picked.name = report.getName();
        picked.path = report.getPath();
        ArrayList<MobileFileVO> files = new ArrayList<>(List.of(picked));
        // Hands the picked file back as the picker's OK result, under the key the list screen
        // reads.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST", files));

        // Waits until the single row has a fileId, that is, until the upload has given the file an
        // id.
        P7Steps.waitUntil(() -> {
            RecyclerView rows = activity.findViewById(Ids.rv_file_list);
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            return data.size() == 1 && ((CloudDriveFileVO) data.get(0)).fileId != null;
        });
        // Called on the test thread, straight through CloudDriveManager, to see the server's copy
        // of the space.
        CloudDriveFolderListSO content = CloudDriveManager.getInstance(li).getFolderItems(space, 0, 1, team);
        assertEquals("report.txt", content.data.fileList.get(0).fileName);
        assertEquals(9, content.data.fileList.get(0).size);
        // After the upload no task remains for the file's path.
        assertTrue(!CloudDriveManager.getInstance(li).hasTask(report.getPath()));
    }

    @Test
    public void aFileOpenedFromTheListDownloadsAndIsDeleted() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000075", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String space = server.addSpace(team, li.getId(), "Plans");
        server.addDriveFile(space, li.getId(), "minutes.txt", "we met".getBytes());
        CloudDriveFileListActivity list = openFiles(team, space);
        // One laid-out row means the file list has arrived; clicking it opens the file's detail.
        P7Steps.waitUntil(() -> ((RecyclerView) list.findViewById(Ids.rv_file_list)).getChildCount() == 1);
        ((RecyclerView) list.findViewById(Ids.rv_file_list)).getChildAt(0).performClick();
        CloudDriveFileDetailActivity detail = P7Steps.nextActivity(CloudDriveFileDetailActivity.class);

        // The download is attempted only with external storage reported mounted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        detail.findViewById(com.cisdi.im.R.id.tv_download_file).performClick();
        // The open button becoming visible marks the download as finished.
        P7Steps.waitUntil(() -> detail.findViewById(com.cisdi.im.R.id.tv_open_file).getVisibility() == android.view.View.VISIBLE);
        File saved = new File(im.valmeno.manager.file.image.FileUtils.getDownloadFileDir(app), "minutes.txt");
        // The saved file holds exactly the bytes the server was given.
        assertEquals("we met", new String(Files.readAllBytes(saved.toPath())));

        detail.findViewById(com.cisdi.im.R.id.tv_delete_file).performClick();
        // Delete asks for confirmation; clicking the dialog's ok text confirms.
        P7Steps.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(com.cisdi.im.R.string.ok));
        P7Steps.waitUntil(detail::isFinishing);
        // The detail screen closes and the list it came from empties, and the server also lists no
        // file.
        P7Steps.waitUntil(() -> ((RecyclerView) list.findViewById(Ids.rv_file_list)).getAdapter().getItemCount() == 0);
        assertTrue(CloudDriveManager.getInstance(li).getFolderItems(space, 0, 1, team).data.fileList.isEmpty());
    }
}

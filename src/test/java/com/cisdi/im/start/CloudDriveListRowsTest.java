/*
 * Before the main screen opens, this seeds an enterprise with the signed-in account as a member, a
 * space named Plans in it and one five-byte file. It then opens that space's file list by route.
 * Its only row must show the file name while the four upload-state views stay hidden.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cisdi.im.R;

import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileListActivity;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/** A cloud drive space's file list: a file stored there shows as a file, without the upload's fail hint, retry or delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CloudDriveListRowsTest {

    @Test
    public void aStoredFilesRowShowsNoUploadMenu() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The array is filled in the callback: slot 0 gets the enterprise id and slot 1 the space
        // id, and both are read later for the route.
        String[] at = new String[2];
        StartApp.launcherToMain(server, app, id -> {
            at[0] = server.addEnterprise("Blue Sky");
            server.addMember(at[0], null, id);
            at[1] = server.addSpace(at[0], id, "Plans");
            server.addDriveFile(at[1], id, "plan.txt", new byte[5]);
        });
        // as a space's row opens its files
        RouteBuilder.of("/cloud/drive/file").putValue("domainId", at[0]).putValue("folderId", at[1])
                .putValue("permission", 6).putValue("folderName", "Plans").putValue("cloudDriveType", "1").navigate();
        Activity files = StartApp.show(StartApp.next(app, CloudDriveFileListActivity.class.getName()));
        RecyclerView rows = files.findViewById(R.id.rv_file_list);
        // Rows arrive asynchronously, so each poll measures and lays the list out at the 720 by
        // 1280 px screen and waits for exactly one child, the single stored file.
        P7Steps.waitUntil(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 720, 1280);
            return rows.getChildCount() == 1;
        });
        View row = rows.getChildAt(0);
        assertTrue(row.findViewById(R.id.tv_file_name).isShown());
        // Every id here must exist in the row's layout, since a missing one makes findViewById
        // return null and the isShown call fail.
        for (int id : new int[] {R.id.tv_upload_fail_hint, R.id.tv_retry, R.id.tv_delete, R.id.iv_cancel}) {
            assertFalse(row.findViewById(id).isShown());
        }
    }
}

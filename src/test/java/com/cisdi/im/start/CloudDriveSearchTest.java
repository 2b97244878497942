package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.cisdi.im.R;

import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileListActivity;
import cn.valmeno.ui.cloud_drive.adapter.CloudDriveFileListAdapter;
import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;
import im.valmeno.ui.P7Steps;
import im.valmeno.common.router.RouteBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/**
 * A cloud drive space's file list: its search bar, tapped, opens the search panel with its search
 * box, and a keyword searched there finds the file in the space's enterprise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CloudDriveSearchTest {

    @Test
    public void theSearchBarOpensTheSearchPanelThatFindsAFile() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String[] at = new String[2];
        StartApp.launcherToMain(server, app, id -> {
            at[0] = server.addEnterprise("Blue Sky");
            server.addMember(at[0], null, id);
            at[1] = server.addSpace(at[0], id, "Plans");
            server.addDriveFile(at[1], id, "budget.xlsx", new byte[]{1, 2});
            // another enterprise's file of the same name: the search is of the enterprise the space is in
            String other = server.addEnterprise("Red Sea");
            server.addMember(other, null, id);
            server.addDriveFile(server.addSpace(other, id, "Sums"), id, "budget 2.xlsx", new byte[]{3});
        });
        RouteBuilder.of("/cloud/drive/file").putValue("domainId", at[0]).putValue("folderId", at[1])
                .putValue("permission", 6).putValue("folderName", "Plans").putValue("cloudDriveType", "1").navigate();
        Activity files = StartApp.show(StartApp.next(app, CloudDriveFileListActivity.class.getName()));

        StartApp.tap(files, files.findViewById(R.id.tv_search_hint));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        assertTrue(panel.isShowing());
        assertTrue(panel.findViewById(R.id.et_search).isShown());

        // a keyword, and the search button: the space's enterprise's file is found
        ((android.widget.EditText) panel.findViewById(R.id.et_search).findViewById(R.id.edit)).setText("budg");
        StartApp.tap(files, panel.findViewById(R.id.btn_search));
        androidx.recyclerview.widget.RecyclerView found = panel.findViewById(R.id.rvBaseRecycler);
        P7Steps.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("budget.xlsx", ((CloudDriveFileVO) ((CloudDriveFileListAdapter) found.getAdapter()).getData().get(0)).fileName);
    }
}

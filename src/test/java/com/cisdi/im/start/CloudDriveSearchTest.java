package com.cisdi.im.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.cisdi.im.R;

import cn.valmeno.ui.cloud_drive.activity.CloudDriveFileListActivity;
import im.valmeno.common.router.RouteBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/** A cloud drive space's file list: its search bar, tapped, opens the search panel with its search box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CloudDriveSearchTest {

    @Test
    public void theSearchBarOpensTheSearchPanel() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String[] at = new String[2];
        StartApp.launcherToMain(server, app, id -> {
            at[0] = server.addEnterprise("Blue Sky");
            server.addMember(at[0], null, id);
            at[1] = server.addSpace(at[0], id, "Plans");
        });
        RouteBuilder.of("/cloud/drive/file").putValue("domainId", at[0]).putValue("folderId", at[1])
                .putValue("permission", 6).putValue("folderName", "Plans").putValue("cloudDriveType", "1").navigate();
        Activity files = StartApp.show(StartApp.next(app, CloudDriveFileListActivity.class.getName()));

        StartApp.tap(files, files.findViewById(R.id.tv_search_hint));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        assertTrue(panel.isShowing());
        assertTrue(panel.findViewById(R.id.et_search).isShown());
    }
}

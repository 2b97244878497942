package cn.valmeno.ui.cloud_drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cloud.drive.main.Ids;
import app.login.AccountLander;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveSpaceActivity;
import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy cloud drive against the stand-in server: the enterprises whose drive the account
 * may open, and an enterprise's spaces.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDriveJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
        P3Services.register();
        P7Steps.contactServices();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void listsTheEnterprisesWithTheirDrive() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000071", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        server.addEnterprise("Not Mine");
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();

        CloudDriveActivity activity = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(Ids.rcv_enterprise_list);
        BaseQuickAdapter<?, ?> enterprises = (BaseQuickAdapter<?, ?>) rows.getAdapter();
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
        server.addSpace(team, li.getId(), "Plans");
        server.addSpace(team, li.getId(), "Budgets");
        server.addSpace(server.addEnterprise("Not Mine"), li.getId(), "Elsewhere");

        Intent intent = new Intent(app, CloudDriveSpaceActivity.class).putExtra("domainId", team)
                .putExtra("name", "Blue Sky").putExtra("cloudDriveEnable", "true").putExtra("cloudDriveType", "1");
        CloudDriveSpaceActivity activity = Robolectric.buildActivity(CloudDriveSpaceActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(Ids.rv_file_list);
        BaseQuickAdapter<?, ?> spaces = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        P7Steps.waitUntil(() -> spaces.getData().size() == 2);
        assertEquals("Budgets", ((CloudDriveSpaceVO) spaces.getData().get(0)).folderName);
        assertEquals("Plans", ((CloudDriveSpaceVO) spaces.getData().get(1)).folderName);
    }
}

package im.valmeno.ui.channel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.GroupManager;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.CreateGroupActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group channel jobs of part P8 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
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
    public void aCreatedGroupIsKeptWithItsName() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000121", "Li Lei");
        // what the app's data sync keeps after the sign-in: the signed-in account's own info
        MyAccountDO mine = new MyAccountDO();
        mine.id = li.getId();
        mine.accountName = "Li Lei";
        mine.mobile = "13800000121";
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).updateMyAccountInfo(mine);
        Intent intent = new Intent(app, CreateGroupActivity.class).putExtra("group_type", "2");
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(com.cisdi.im.R.id.et_group_name)).setText("Design review");
        screen.findViewById(com.cisdi.im.R.id.tv_ok).performClick();

        P7Steps.waitUntil(screen::isFinishing);
        GroupManager groups = GroupManager.getInstance(li);
        GroupDTO created = groups.getJoinedGroups().get(0);
        assertEquals("Design review", created.name);
        assertEquals("Design review", groups.fetchGroupDetail(created.id).name);
    }
}

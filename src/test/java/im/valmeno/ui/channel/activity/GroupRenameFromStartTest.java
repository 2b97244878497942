/*
 * A single Robolectric test that starts the whole app through StartApp, from the launcher to the
 * main screen, before opening a group's detail page by route. The server gets an account for the
 * host, a second member and a group before launch. The test then renames the group and sets its
 * purpose from the detail page. After each save it waits on the still-open detail page, which must
 * show the new value without being opened again.
 */
package im.valmeno.ui.channel.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.StartApp;

import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A group's host, signed in from the launcher, renames the group from its detail page: the name
 * tapped opens the rename page, and the name saved there is the server's and shows on the detail
 * page, as does the purpose set from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupRenameFromStartTest {
    /**
     * The server is started inside the test, and stop() still stops it after a failure.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theHostRenamesTheGroupFromItsDetailPage() throws Exception {
        StandInServer server = StandInServer.start();
        String me = StartApp.account(server);
        // Han only needs to exist as a member, so the password hash is given directly.
        String han = server.addAccount("13800000002", "Han Meimei", HashUtils.hash("x"));
        String group = server.addGroup(me, "Site team", List.of(me, han));
        // The whole start-up runs before any group page is opened, so the page meets the app as a
        // real session would.
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/channel/details").withString("id", group).navigation();
        // StartApp.next takes the next started activity by class name, and show brings it up as a
        // live activity.
        GroupDetailActivityV2 detail = (GroupDetailActivityV2) StartApp.show(StartApp.next(app, GroupDetailActivityV2.class.getName()));
        P7Steps.waitUntil(() -> "Site team".contentEquals(
                ((android.widget.TextView) detail.findViewById(com.cisdi.im.R.id.tv_detail_group_name)).getText()));
        detail.findViewById(com.cisdi.im.R.id.tv_detail_group_name).performClick();
        ModifyGroupInfoActivity rename = (ModifyGroupInfoActivity) StartApp.show(StartApp.next(app, ModifyGroupInfoActivity.class.getName()));
        EditText name = rename.findViewById(com.cisdi.im.R.id.et_modify);
        // The rename page must start with the current name filled in.
        assertEquals("Site team", name.getText().toString());
        name.setText("Site team north");
        rename.findViewById(com.cisdi.im.R.id.tv_ok).performClick();
        P7Steps.waitUntil(rename::isFinishing);
        // The new name is read from the server, not from the app.
        assertEquals("Site team north", server.groupName(group));
        // the detail page shows the new name, and then the purpose set from it, without being opened again
        android.widget.TextView shownName = detail.findViewById(com.cisdi.im.R.id.tv_detail_group_name);
        P7Steps.waitUntil(() -> "Site team north".contentEquals(shownName.getText()));

        // The purpose is tapped through StartApp.tap rather than performClick, unlike the name
        // above.
        StartApp.tap(detail, detail.findViewById(com.cisdi.im.R.id.tv_detail_purpose));
        ModifyGroupInfoActivity purpose = (ModifyGroupInfoActivity) StartApp.show(StartApp.next(app, ModifyGroupInfoActivity.class.getName()));
        ((EditText) purpose.findViewById(com.cisdi.im.R.id.et_modify)).setText("Build the north site");
        purpose.findViewById(com.cisdi.im.R.id.tv_ok).performClick();
        P7Steps.waitUntil(purpose::isFinishing);
        P7Steps.waitUntil(() -> "Build the north site".contentEquals(
                ((android.widget.TextView) detail.findViewById(com.cisdi.im.R.id.tv_detail_purpose)).getText()));
    }
}

/*
 * Builds an account that is a member of an enterprise with one space, launches to the main screen
 * and routes to the legacy drive. It waits for the enterprise list to load, lays the list out so
 * its rows exist, and clicks the first data row. It then checks that the spaces screen lists
 * exactly the one space, "Plans". opened finds each screen by popping started intents until one
 * names the wanted class.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cloud.drive.main.Ids;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveActivity;
import cn.valmeno.ui.cloud_drive.activity.CloudDriveSpaceActivity;
import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * The legacy cloud drive (/cloud/drive/main) of an account whose enterprise has its drive on: the
 * enterprise's row opens its spaces.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyDriveTest {

    @Test
    public void anEnterpriseWithTheDriveOnOpensItsSpaces() throws Exception {
        StandInServer server = StandInServer.start();
        // the start's account, a member of an enterprise with a space, before it signs in
        String me = server.addAccount("13800000001", "Start User", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        // This single space is the only entry the spaces screen is expected to show at the end.
        server.addSpace(team, me, "Plans");
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/cloud/drive/main").navigation();
        CloudDriveActivity drive = opened(CloudDriveActivity.class);
        RecyclerView rows = drive.findViewById(Ids.rcv_enterprise_list);
        // The list's adapter is a BaseQuickAdapter, whose data and header count are used below.
        BaseQuickAdapter<?, ?> enterprises = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        P7Steps.waitUntil(() -> !enterprises.getData().isEmpty());
        // The list is measured and laid out by hand at 720 x 1280 px, which is 360 x 640 dp at
        // xhdpi (2 px per dp), so it creates view holders; findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        // Header views come first in the adapter, so the first data row is at
        // getHeaderLayoutCount(); with one header that is position 1.
        rows.findViewHolderForAdapterPosition(enterprises.getHeaderLayoutCount()).itemView.performClick();

        CloudDriveSpaceActivity spaces = opened(CloudDriveSpaceActivity.class);
        RecyclerView list = spaces.findViewById(Ids.rv_file_list);
        // This also waits for the adapter to be set, since the cast would fail on null.
        P7Steps.waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("Plans", ((CloudDriveSpaceVO) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).folderName);
    }

    /** The next screen of that type the app opened (the main screen's permission request, which names no screen, passed over). */
    private static <T extends Activity> T opened(Class<T> type) {
        // A one-slot array lets the lambda store the intent it pops.
        Intent[] next = new Intent[1];
        // Each check pops the next started intent and discards it unless it names the wanted
        // class, so an intent with no component, such as the permission request, is passed over
        // for good.
        P7Steps.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()));
        // setup() takes the new screen through create, start and resume so its views exist.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}

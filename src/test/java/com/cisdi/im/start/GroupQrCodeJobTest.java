package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.GroupDetailActivityV2;
import im.valmeno.ui.channel.activity.GroupQrCodeActivity;
import standin.server.StandInServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A group's QR code, opened from the group's detail: the code shows, with no load failure. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupQrCodeJobTest {

    @Test
    public void theGroupsCodeShows() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The account is created with StartApp.password() so the start's sign-in matches it.
        String me = server.addAccount("13800000001", "Start User", StartApp.password());
        // The group's members are the signed-in account and Bob.
        String group = server.addGroup(me, "Design review", Arrays.asList(me, server.addAccount("13800000002", "Bob", "")));
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/channel/details").withString("id", group).navigation();
        Activity detail = StartApp.show(StartApp.next(app, GroupDetailActivityV2.class.getName()));
        // tap returns the GroupQrCodeActivity that the row opens.
        Activity qr = StartApp.tap(detail.findViewById(com.cisdi.im.R.id.tv_detail_qrcode), GroupQrCodeActivity.class);
        // A non-null drawable means the code image has been loaded.
        P7Steps.waitUntil(() -> ((ImageView) qr.findViewById(com.cisdi.im.R.id.iv_group_qr_code)).getDrawable() != null);

        assertEquals(View.GONE, qr.findViewById(com.cisdi.im.R.id.tv_reload_group_qr_code).getVisibility());
        // This accepts either INVISIBLE or GONE: the disabled mark only has to be not visible.
        assertTrue(qr.findViewById(com.cisdi.im.R.id.iv_qr_code_disable).getVisibility() != View.VISIBLE);
    }
}

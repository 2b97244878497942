/*
 * Signs the start account in, opens the profile from the Me tab's name, and checks that the
 * enterprise block is gone and that none of its four detail rows is visible.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cisdi.im.R;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.activity.SelfInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * The profile page of an account in no enterprise, opened from the Me tab's name: the rows of
 * one's details in an enterprise (name, mail, organisation, description) don't show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelfInfoWithoutEnterpriseTest {

    @Test
    public void theEnterpriseRowsHideForAnAccountInNoEnterprise() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(StandInServer.start(), app);
        ViewGroup tabs = main.findViewById(R.id.linearlayout_tab_list);
        // The last child of the tab strip is clicked to reach the Me tab, and the idle then runs
        // the switch it queued on the main looper.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tv_name);
        // Waits for the name StartApp.account gives this account, so the tap lands on a loaded
        // label.
        P7Steps.waitUntil(() -> "Start User".contentEquals(name.getText()));
        StartApp.tap(main, name);
        Activity info = StartApp.show(StartApp.next(app, SelfInfoActivity.class.getName()));

        assertEquals(View.GONE, info.findViewById(R.id.ll_my_enterprise_info).getVisibility());
        for (int row : new int[] {R.id.ll_name, R.id.ll_mail, R.id.ll_org, R.id.ll_personal_description}) {
            // isShown is false when the row or any ancestor is not visible, so each row passes
            // whether it is hidden itself or sits inside the gone block.
            assertFalse(info.findViewById(row).isShown());
        }
    }
}

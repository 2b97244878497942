package com.cisdi.im.start;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios13.ViewIds;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.SystemNotifyActivity;
import im.valmeno.ui.team.activity.NewEnterpriseInviteActivity;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An enterprise's invitation to the start account, accepted: the system notices tell of the join. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SystemNotifyJobTest {

    @Test
    public void theJoinIsInTheSystemNotices() throws Exception {
        StandInServer server = StandInServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // The account is added here with the password StartApp sends, so StartApp.account finds it
        // at sign-in and adds no second account.
        server.addAccount("13800000001", "Start User", StartApp.password());
        String carol = server.addAccount("13800000003", "Carol", "");
        String team = server.addEnterprise("Red Sea");
        server.addMember(team, null, carol);
        server.invite(team, carol, "13800000001");
        StartApp.launcherToMain(server, application);

        ARouter.getInstance().build("/enterprise/invite/new").navigation();
        Activity invites = StartApp.show(StartApp.next(application, NewEnterpriseInviteActivity.class.getName()));
        RecyclerView list = invites.findViewById(ViewIds.rv_main);
        // Waits for the first invitation row and its allow button to exist, since a row may not be
        // bound right after the screen is shown.
        P7Steps.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(ViewIds.btn_allow) != null);
        list.getChildAt(0).findViewById(ViewIds.btn_allow).performClick();
        P7Steps.waitUntil(() -> server.enterprisesOf(server.accountIdOf("13800000001")).contains("Red Sea"));

        ARouter.getInstance().build("/message/notify/list").navigation();
        Activity notices = StartApp.show(StartApp.next(application, SystemNotifyActivity.class.getName()));
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) notices.findViewById(app.emoji.ios9.ViewIds.rv_main)).getAdapter();
        // The one notice expected is the join, and the count is taken from the adapter's data, not
        // from the drawn rows.
        P7Steps.waitUntil(() -> shown.getData().size() == 1);
    }
}

package com.cisdi.im.start;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import im.valmeno.manager.team.vpn.VpnCacheStatus;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web workbench of an enterprise whose VPN covers its workbench starts that VPN when it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkbenchVpnJobTest {

    @Test
    public void theWorkbenchConnectsItsEnterprisesVpn() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, server.addAccount("13800000001", "Start User", StartApp.password()));
        server.setWorkbench(team, "http://127.0.0.1:18080/pages/workbench.html");
        server.setVpn(team, "remote 127.0.0.1 1194", "route 10.0.0.0 255.0.0.0", "<ca>blue</ca>", null);
        Activity main = StartApp.launcherToMain(server, app);

        ((ViewGroup) main.findViewById(com.cisdi.im.R.id.linearlayout_tab_list)).getChildAt(2).performClick();
        P7Steps.waitUntil(() -> team.equals(VpnCacheStatus.INSTANCE.getEnterpriseId()));
    }
}

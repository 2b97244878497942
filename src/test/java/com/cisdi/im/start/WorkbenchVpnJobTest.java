package com.cisdi.im.start;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import im.valmeno.manager.team.vpn.VpnCacheStatus;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The web workbench of an enterprise whose VPN covers its workbench starts that VPN when it opens;
 * one without a VPN shows its page alone.
 */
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
        // VpnCacheStatus records the enterprise whose VPN was started; its holding the team's id
        // shows the workbench started it.
        P7Steps.waitUntil(() -> team.equals(VpnCacheStatus.INSTANCE.getEnterpriseId()));
    }

    @Test
    public void theWebWorkbenchShowsItsPageAlone() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, server.addAccount("13800000001", "Start User", StartApp.password()));
        String page = "http://127.0.0.1:18080/pages/workbench.html";
        server.setWorkbench(team, page);
        Activity main = StartApp.launcherToMain(server, app);

        ((ViewGroup) main.findViewById(com.cisdi.im.R.id.linearlayout_tab_list)).getChildAt(2).performClick();
        P7Steps.waitUntil(() -> {
            // The WebView is looked up on each poll, since it may not exist until the tab has
            // built it. getView yields the platform WebView behind it, whose Robolectric shadow
            // reports the last loaded url.
            com.tencent.smtt.sdk.WebView web = main.findViewById(com.cisdi.im.R.id.webView);
            return web != null && web.isShown() && page.equals(shadowOf((WebView) web.getView()).getLastLoadedUrl());
        });
        View root = main.getWindow().getDecorView();
        assertFalse(OnScreen.texts(root), OnScreen.shows(root, "Retry")); // no VPN to retry
    }
}

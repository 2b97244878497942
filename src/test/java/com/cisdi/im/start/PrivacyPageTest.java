/*
 * Launches to the main screen, routes to the privacy page with the policy's URL and a title, waits
 * until a WebView is found under the page's window, and checks that the last URL loaded into it is
 * the policy's URL.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.common.config.HelpLinks;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.webview.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/** The privacy-policy page (/privacy/policy/web): its web explorer loads the policy's address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyPageTest {

    @Test
    public void thePrivacyPageLoadsThePolicy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launcherToMain(StandInServer.start(), app);

        // The page reads its address and title from these two route extras.
        ARouter.getInstance().build("/privacy/policy/web").withString("EXTRA_URL", HelpLinks.privacyPolicyUrl)
                .withString("EXTRA_TITLE", "Privacy policy").navigation();
        Activity page = StartApp.show(StartApp.next(app, PrivacyPolicyActivity.class.getName()));

        WebView[] web = new WebView[1];
        // The search repeats until a WebView is present, in case the page adds it after being
        // shown.
        P7Steps.waitUntil(() -> (web[0] = find(page.getWindow().getDecorView())) != null);
        // Robolectric does not render the page; its shadow records the last URL passed to the
        // WebView, and the test compares that.
        assertEquals(HelpLinks.privacyPolicyUrl, shadowOf(web[0]).getLastLoadedUrl());
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null if the tree has
     * none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

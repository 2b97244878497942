package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.version.prefs.VersionPrefs;
import app.version.update.UpdateChecker;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushClient;
import im.valmeno.app.ui.activity.MainActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import standin.server.StandInServer;

/**
 * A fresh install whose user agrees to the privacy policy at the first launch: the start-up work
 * that waits for the agreement runs in that same launch: the version check, and once the main screen
 * has asked for its permissions, the push registration (the vendor's token reaches the server) and
 * the statistics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstLaunchTest {

    @Test
    public void agreeingAtTheFirstLaunchRunsTheStartUpWork() throws Exception {
        StandInServer server = StandInServer.start();
        server.publishVersion(100, "2.0.0.apk", "Faster sync", "http://127.0.0.1:18080/oss/teamchat-2.0.0.apk");
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity main = (MainActivity) StartApp.launcherToMain(server, app);
        String id = main.getLander().getId();

        VersionPrefs prefs = UpdateChecker.getInstance(app).getPreferences();
        for (int i = 0; i < 250 && !(prefs.hasNewVersion() && server.deviceToken(id) != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(prefs.hasNewVersion());
        assertEquals("2.0.0", prefs.getNewVersionName());
        assertEquals(MiPushClient.getRegId(app), new JSONObject(server.deviceToken(id)).getString("xiaomi"));
        assertTrue(UMConfigure.isInit());
    }
}

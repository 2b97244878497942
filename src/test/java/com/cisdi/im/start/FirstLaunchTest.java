package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.version.prefs.VersionPrefs;
import app.version.update.UpdateChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * A fresh install whose user agrees to the privacy policy at the first launch: the start-up work
 * that waits for the agreement runs in that same launch (the version check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartTestApplication.class)
public class FirstLaunchTest {

    @Test
    public void agreeingAtTheFirstLaunchRunsTheStartUpWork() throws Exception {
        StandInServer server = StandInServer.start();
        server.publishVersion(100, "2.0.0.apk", "Faster sync", "http://127.0.0.1:18080/oss/teamchat-2.0.0.apk");
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launcherToMain(server, app);

        VersionPrefs prefs = UpdateChecker.getInstance(app).getPreferences();
        for (int i = 0; i < 250 && !prefs.hasNewVersion(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(prefs.hasNewVersion());
        assertEquals("2.0.0", prefs.getNewVersionName());
    }
}

/*
 * Checks that UpdateChecker keeps a newer published version's name, note and download link in
 * VersionPrefs, and that a later check against an older published version clears what was kept.
 * Both checks run in order on one checker, so the second sees what the first stored.
 */
package app.version.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.version.prefs.VersionPrefs;
import im.valmeno.common.AppHelper;
import standin.server.StandInServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The version check at start: a newer published version is kept and announced; a version not
 * newer than the installed one clears what an earlier check kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void stop() {
        // Sticky events stay on the bus across tests; removing them keeps this test's announcement
        // out of the next one.
        AppHelper.eventBus.removeAllStickyEvents();
        StandInServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of draining the main looper and sleeping 20 ms, about 5 s in all; the
        // final assert fails the test on a timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aNewerVersionIsAnnouncedAndAnOlderOneClearsIt() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        UpdateChecker checker = UpdateChecker.getInstance(app);
        VersionPrefs prefs = checker.getPreferences();
        // The version name asserted below, 2.0.0, is this file name without its .apk ending.
        server.publishVersion(100, "2.0.0.apk", "Faster sync", "http://127.0.0.1:18080/oss/teamchat-2.0.0.apk");

        checker.checkForUpdate();
        // kept, then announced (the app's HomeEventHandler takes the sticky announcement)
        await(prefs::hasNewVersion);
        assertEquals("http://127.0.0.1:18080/oss/teamchat-2.0.0.apk", prefs.getNewApkUrl());
        assertEquals("2.0.0", prefs.getNewVersionName());
        assertEquals("Faster sync", prefs.getNewApkUpdateNote());

        // Code 1 is not newer than the installed version, so the check clears hasNewVersion, and
        // isNewVersionSupported reads false as well.
        server.publishVersion(1, "1.0", "", "http://127.0.0.1:18080/oss/teamchat-1.0.apk");
        checker.checkForUpdate();
        await(() -> !prefs.hasNewVersion());
        assertFalse(prefs.isNewVersionSupported());
    }
}

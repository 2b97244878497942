package im.valmeno.manager.analysis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cisdi.im.start.StartApp;
import com.umeng.commonsdk.UMConfigure;

import im.valmeno.common.router.RouteNavigator;
import im.valmeno.ma.MobileAnalysisService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The statistics service started as the app starts it: set up at once, started (crash handling
 * and statistics) only once the user has agreed to the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest {
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void stop() {
        // the crash handling ends the process: the tests after this one run in the same JVM
        com.tencent.bugly.crashreport.CrashReport.closeBugly();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        StandInServer.stop();
    }

    @Test
    public void statisticsStartOnlyAfterThePrivacyPolicyIsAgreed() throws Exception {
        StandInServer server = StandInServer.start();
        // the app's start (OnCreatedAppEvent) has set the statistics up, off the main thread
        Thread.sleep(500);
        assertFalse(UMConfigure.isInit());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

        // the user agrees at the first launch and signs in; the main screen asks for its permissions
        StartApp.launcherToMain(server, RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && !UMConfigure.isInit(); i++) {
            Thread.sleep(50);
        }
        assertTrue(UMConfigure.isInit());
        // the app's crash handling is installed with the statistics
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() != before);
        RouteNavigator.navigate(MobileAnalysisService.class).logMessage("contact_click_GroupChats_search");
        RouteNavigator.navigate(MobileAnalysisService.class).reportError(new IllegalStateException("reported"));
    }
}

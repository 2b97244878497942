package im.valmeno.manager.analysis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.event.login.PermissionRequestEvent;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.P3Services;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The statistics service started as the app starts it: set up at once, started (crash handling
 * and statistics) only once the user has agreed to the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest {
    private final MASubscribe subscriber = new MASubscribe();
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void unregister() {
        AppHelper.eventBus.unregister(subscriber);
        // the crash handling ends the process: the tests after this one run in the same JVM
        com.tencent.bugly.crashreport.CrashReport.closeBugly();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void statisticsStartOnlyAfterThePrivacyPolicyIsAgreed() throws Exception {
        P3Services.register();
        QtApplication app = (QtApplication) RuntimeEnvironment.getApplication();
        AppHelper.eventBus.register(subscriber);

        AppHelper.eventBus.post(new OnCreatedAppEvent(app));
        Thread.sleep(500);
        assertFalse(UMConfigure.isInit());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

        PrivacyPolicyUtils.INSTANCE.agreePrivacyPolicy(app);
        AppHelper.eventBus.post(new PermissionRequestEvent(app));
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

package im.valmeno.app.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.cisdi.im.start.StartApp;

import im.valmeno.common.CrashHandler;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.login.activity.LoginActivity;
import im.valmeno.views.StringResources;
import platform.PlatformRegistry;
import platform.api.ValueProvider;
import standin.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch page's own branches: a signed-in account goes straight to the main screen, an
 * advertisement the server configured shows its page up to its daily count, and after four crashes
 * the crash screen asks before loading goes on, either as it is or after the user data is cleared
 * and the app restarted. Without the phone permission the page asks for it and loads once it is
 * answered, granted or not. The page asks the manifest's Application (with the handlers it registers)
 * whether an account is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    /** The system's permission request and its answer (PackageManager's hidden names). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS",
            PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
            PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // each test starts a new app: no crash an earlier test's app counted
        CrashHandler handler = CrashHandler.getInstance(app);
        handler.crashCounter.setErrorNumber("0");
        handler.crashCounter.commitEdits();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The app's first launch, where the user agrees to the privacy policy; its page goes once it has
     * loaded, and the screen it opened is left behind: each case is a later launch.
     */
    private void launchedBefore() throws Exception {
        ActivityController<? extends Activity> first = StartApp.firstLaunch(app);
        P7Steps.waitUntil(first.get()::isFinishing);
        first.pause().stop().destroy();
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    /** One server for the class: a sign-in's background work outlives its test and must find its token. */
    @AfterClass
    public static void stop() {
        StandInServer.stop();
    }

    @Test
    public void signedInAccountGoesStraightToTheMainScreen() throws Exception {
        launchedBefore();
        P3Services.signIn(app, server, "13800000301", "Wang Fang");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        P7Steps.nextStarted(MainActivity.class);
        P7Steps.waitUntil(loading::isFinishing);
    }

    @Test
    public void configuredAdShowsItsPageUpToItsDailyCount() throws Exception {
        server.publishConfig(22, "{\"enable\":1,\"url\":\"ad.png\",\"type\":1,\"countdown\":3,\"dailyShow\":0,"
                + "\"redirectUrl\":\"http://127.0.0.1/offer\"}", System.currentTimeMillis() - 1000, -1);
        // the first launch syncs the config when the app comes to the front; its picture is not here yet
        launchedBefore();
        assertTrue(PlatformRegistry.get(ValueProvider.class).isEnabled(22));
        File picture = new File(FileUtils.getDownloadFileDir(app), "ad.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {1, 2, 3});
        }

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent ad = P7Steps.nextStarted(AdActivity.class);
        assertEquals(picture.getPath(), ad.getStringExtra("filePath"));
        assertEquals(3, ad.getIntExtra("countdown", 0));
        assertEquals("http://127.0.0.1/offer", ad.getStringExtra("redirectUrl"));
        P7Steps.waitUntil(loading::isFinishing);

        // shown once today already: the next launch goes on to the login page
        Robolectric.buildActivity(LoadingActivity.class).setup();
        P7Steps.nextStarted(LoginActivity.class);
    }

    @Test
    public void grantingThePhonePermissionItAsksForGoesOnLoading() throws Exception {
        LoadingActivity loading = askedForThePhonePermission();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        answer(loading, PackageManager.PERMISSION_GRANTED);
        wentOnLoading(loading);
    }

    /** The device id is then made without the phone's own id, and loading goes on all the same. */
    @Test
    public void denyingThePhonePermissionGoesOnLoadingAllTheSame() throws Exception {
        LoadingActivity loading = askedForThePhonePermission();
        answer(loading, PackageManager.PERMISSION_DENIED);
        wentOnLoading(loading);
    }

    /**
     * Loading went on: the page opened the login page, or first the ad page while an ad is
     * configured (the server of the class keeps the one an earlier test configured), and finished.
     */
    private void wentOnLoading(LoadingActivity loading) {
        P7Steps.waitUntil(loading::isFinishing);
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName())
                || started.contains(AdActivity.class.getName()));
    }

    /** A launch without the phone permission: the page asks the system for it and loads nothing meanwhile. */
    private LoadingActivity askedForThePhonePermission() throws Exception {
        launchedBefore();
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(REQUEST_PERMISSIONS, request.getAction());
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
                request.getStringArrayExtra(PERMISSION_NAMES));
        P7Steps.pause(500);
        assertNull(shadowOf(app).peekNextStartedActivity());
        return loading;
    }

    /** The system's answer to the request, as the permission dialog returns it. */
    private static void answer(LoadingActivity loading, int result) {
        Intent request = shadowOf(loading).getNextStartedActivityForResult().intent;
        Intent answer = new Intent(REQUEST_PERMISSIONS)
                .putExtra(PERMISSION_NAMES, new String[] {Manifest.permission.READ_PHONE_STATE})
                .putExtra(PERMISSION_RESULTS, new int[] {result});
        shadowOf(loading).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void fourthCrashShowsTheCrashScreenAndNoLoadsAsBefore() throws Exception {
        CrashHandler handler = crashFourTimes();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(StringResources.crash_error)));
        assertNull(shadowOf(app).peekNextStartedActivity()); // nothing loads while it asks

        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringResources.no));
        P7Steps.nextStarted(LoginActivity.class);
        assertFalse(handler.isCrashLimitReached());
        P7Steps.waitUntil(loading::isFinishing);
    }

    @Test
    public void crashScreenYesClearsTheDataAndRestartsTheApp() throws Exception {
        CrashHandler handler = crashFourTimes();
        File cached = new File(app.getCacheDir(), "cached.txt");
        assertTrue(cached.createNewFile());
        Robolectric.buildActivity(LoadingActivity.class).setup();
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(StringResources.crash_error)));

        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringResources.yes));
        // the handler keeps the context it was first made with: its alarm manager restarts the app
        Context context = handler.getApplicationContext();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        P7Steps.waitUntil(() -> alarms.peekNextScheduledAlarm() != null);
        Intent restart = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(cached.exists());
        assertFalse(handler.isCrashLimitReached());
        P7Steps.nextStarted(LoginActivity.class);
    }

    /** Four crashes on a thread of the app, with its crash handler installed as the app installs it. */
    private CrashHandler crashFourTimes() throws Exception {
        launchedBefore();
        // a crash while a screen of the app is on the stack restarts the process
        assertEquals(0, ActivityStack.getInstance().size());
        CrashHandler handler = CrashHandler.getInstance(app);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        handler.install();
        try {
            for (int i = 1; i <= 4; i++) {
                assertFalse(handler.isCrashLimitReached());
                Thread crashing = new Thread(() -> {
                    throw new IllegalStateException("crash");
                });
                crashing.start();
                crashing.join();
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(handler.isCrashLimitReached());
        return handler;
    }
}

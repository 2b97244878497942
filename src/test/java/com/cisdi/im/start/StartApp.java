package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.ui.PasswordLoginFragment;
import app.modules.user.login.R;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.login.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import standin.server.StandInServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start under Robolectric, its host (README: "Start"): the stand-in server starts on
 * 127.0.0.1, then the manifest's application, then its launcher activity, if the manifest has one,
 * which opens the login screen; an account the stand-in server holds signs in there, and the main
 * screen opens, each of its tabs shown in turn. Each screen shown is written as a PNG under
 * target/screens; with -Droute=<path>, the screen of that route path instead. Not part of the test
 * run: `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String ACCOUNT = "13800000001";
    private static final String PASSWORD = "secret1";
    static final String MAIN = "im.valmeno.app.ui.activity.MainActivity";

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started application " + app.getClass().getName());
        String route = System.getProperty("route");
        if (route != null) {
            // the screen of a route path (-Droute=/login/login), opened as the app opens it
            ARouter.getInstance().build(route).navigation();
            Intent launch = next(app, null);
            if (launch == null) System.out.println(route + " opened no screen");
            else show(launch);
            return;
        }
        Activity main = launcherToMain(server, app);
        // each tab of the main screen (chats, contacts, service numbers, topics while they are on, profile)
        ViewGroup tabs = main.findViewById(com.cisdi.im.R.id.linearlayout_tab_list);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // the tab's data comes from the account's store and the server off the main thread
            for (long end = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("showed tab " + screenshot(main, "MainActivity-" + i));
        }
    }

    /**
     * The start job: the manifest's launcher, with the phone-state permission the user grants it and
     * the privacy policy the user agrees to at this first launch, opens the login screen; an account
     * the stand-in server holds signs in there; the main screen it opens is returned.
     */
    public static Activity launcherToMain(StandInServer server, Application app) throws Exception {
        return launcherToMain(server, app, id -> { });
    }

    /** The start job, with what the stand-in server holds for the account (by its id) set up before it signs in. */
    public static Activity launcherToMain(StandInServer server, Application app, Consumer<String> setUp) throws Exception {
        setUp.accept(account(server));
        return signIn(app, ACCOUNT, PASSWORD);
    }

    /**
     * The launcher opens the login screen (launchToLogin); the account (one the stand-in server
     * holds) signs in there on the password page; the main screen
     * it opens is returned.
     */
    public static Activity signIn(Application app, String account, String password) throws Exception {
        View page = launchToLogin(app).getSupportFragmentManager().getFragments().stream()
                .filter(PasswordLoginFragment.class::isInstance).findFirst().get().getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText(account);
        ((EditText) page.findViewById(R.id.etPassword)).setText(password);
        page.findViewById(R.id.btnLogin).performClick();
        return show(next(app, MAIN));
    }

    /** The start account's password as the app sends it, for a caller that sets the account up first. */
    static String password() {
        return HashUtils.hash(PASSWORD + AppConfig.encodedKey);
    }

    /**
     * The first launch: the manifest's launcher, with the phone-state permission the user grants it,
     * asks for the privacy policy's agreement and the user agrees; the launch page, loading on, is
     * returned.
     */
    public static ActivityController<? extends Activity> firstLaunch(Application app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("the manifest names no launcher activity");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<? extends Activity> loading = showing(launch);
        View agree = ShadowDialog.getLatestDialog().findViewById(com.cisdi.im.R.id.alert_dialog_ok);
        agree.performClick();
        System.out.println("agreed: " + ((android.widget.TextView) agree).getText());
        return loading;
    }

    /** The first launch (firstLaunch) goes on to the login screen, which is returned. */
    public static LoginActivity launchToLogin(Application app) throws Exception {
        firstLaunch(app);
        return (LoginActivity) show(next(app, LoginActivity.class.getName()));
    }

    /** The id of the account the start signs in with, added to the stand-in server if it has none yet. */
    public static String account(StandInServer server) {
        String id = server.accountIdOf(ACCOUNT);
        return id != null ? id : server.addAccount(ACCOUNT, "Start User", password());
    }

    /**
     * The next screen of that class (any, when null) the app starts within ten seconds (the router
     * starts it from its own thread); others it opens meanwhile, such as the projection box's 4G
     * tip, and the system's (a permission request), are passed over.
     */
    public static Intent next(Application app, String type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && (type == null || type.equals(started.getComponent().getClassName()))) return started;
        }
        if (type == null) return null;
        throw new AssertionError("the app opened no " + type);
    }

    /** The screens shown, each as it was brought up. */
    public static final List<ActivityController<? extends Activity>> SHOWN = new ArrayList<>();

    /** The user leaves the app (home): each screen shown that is still started stops. */
    public static void toBackground() {
        for (ActivityController<? extends Activity> shown : SHOWN) {
            if (!shown.get().isDestroyed()) shown.pause().stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and brings up the screen of that type the app opens for it. */
    static <T extends Activity> T tap(View view, Class<T> type) throws Exception {
        view.performClick();
        return type.cast(show(next((Application) view.getContext().getApplicationContext(), type.getName())));
    }

    /** The text of the toast shown last, or null. */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Brings the screen up with the intent it was started with and writes its PNG. */
    public static Activity show(Intent launch) throws Exception {
        return showing(launch).get();
    }

    private static ActivityController<? extends Activity> showing(Intent launch) throws Exception {
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, launch).setup();
        SHOWN.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("showed " + type.getName() + ": " + screenshot(screen.get(), type.getSimpleName()));
        return screen;
    }

    /** A finger's tap at the middle of the view, as the screen gets it (down, then up). */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screens.dir", "target/screens"),
                name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

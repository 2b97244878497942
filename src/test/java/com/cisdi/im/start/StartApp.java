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
    private static final String MAIN = "im.valmeno.app.ui.activity.MainActivity";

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
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("showed tab " + screenshot(main, "MainActivity-" + i));
        }
    }

    /**
     * The start job: the first launch (firstLaunch) goes on to the login screen; an account the
     * stand-in server holds signs in there; the main screen it opens is returned.
     */
    public static Activity launcherToMain(StandInServer server, Application app) throws Exception {
        firstLaunch(app);
        Activity login = show(next(app, LoginActivity.class.getName()));
        // signs in with an account the stand-in server holds, on the password page
        server.addAccount(ACCOUNT, "Start User", HashUtils.hash(PASSWORD + AppConfig.encodedKey));
        View page = ((LoginActivity) login).getSupportFragmentManager().getFragments().stream()
                .filter(PasswordLoginFragment.class::isInstance).findFirst().get().getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText(ACCOUNT);
        ((EditText) page.findViewById(R.id.etPassword)).setText(PASSWORD);
        page.findViewById(R.id.btnLogin).performClick();
        return show(next(app, MAIN));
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

    /**
     * The next screen of that class (any, when null) the app starts within ten seconds (the router
     * starts it from its own thread); others it opens meanwhile, such as the projection box's 4G
     * tip, are passed over.
     */
    static Intent next(Application app, String type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && (type == null || type.equals(started.getComponent().getClassName()))) return started;
        }
        if (type == null) return null;
        throw new AssertionError("the app opened no " + type);
    }

    /** Brings the screen up with the intent it was started with and writes its PNG. */
    static Activity show(Intent launch) throws Exception {
        return showing(launch).get();
    }

    private static ActivityController<? extends Activity> showing(Intent launch) throws Exception {
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("showed " + type.getName() + ": " + screenshot(screen.get(), type.getSimpleName()));
        return screen;
    }

    static File screenshot(Activity activity, String name) throws IOException {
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

package com.cisdi.im.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import standin.server.StandInServer;

/** The start's steps (StartApp) for the tests of other packages that run a job from the start. */
public final class FromStart {
    private FromStart() {
    }

    /** The launcher to the main screen, signed in as the start's account (StartApp.launcherToMain). */
    public static Activity main(StandInServer server, Application app) throws Exception {
        return StartApp.launcherToMain(server, app);
    }

    /** The next screen of that class the app starts, brought up and written as a PNG. */
    public static Activity next(Application app, Class<? extends Activity> type) throws Exception {
        return StartApp.show(StartApp.next(app, type.getName()));
    }

    /** Whether a shown view under root shows the text. */
    public static boolean shows(View root, String text) {
        return OnScreen.shows(root, text);
    }

    /** The texts of the shown views under root, each between '|'. */
    public static String texts(View root) {
        return OnScreen.texts(root);
    }
}

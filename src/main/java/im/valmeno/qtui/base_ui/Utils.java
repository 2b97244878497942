package im.valmeno.qtui.base_ui;

import android.app.Application;

/**
 * Holds the application for the base UI helpers (ToastUtil) that are called without a context.
 */
public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}

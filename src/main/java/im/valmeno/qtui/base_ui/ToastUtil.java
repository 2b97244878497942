package im.valmeno.qtui.base_ui;

import im.valmeno.common.AppHelper;
import im.valmeno.qtui.widget.toast.QtToast;

/**
 * Toasts shown from code that holds no context: they use the application's.
 */
public class ToastUtil {

    public static void showSuccess(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }

    public static void showRes(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }

    public static void show(String msg) {
        QtToast.showToast(AppHelper.app, msg, android.widget.Toast.LENGTH_SHORT);
    }
}

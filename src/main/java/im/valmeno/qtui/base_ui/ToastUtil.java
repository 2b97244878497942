/*
 * Static toast helpers. show(CharSequence) builds a TextView styled from the static fields and
 * shows it through a ToastUtils toast. The other show methods call QtToast with AppHelper.app and
 * ignore those style settings. The setters change shared state that every later show(CharSequence)
 * call uses.
 */
package im.valmeno.qtui.base_ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import im.valmeno.common.AppHelper;
import im.valmeno.qtui.widget.toast.QtToast;

/**
 * Toasts shown from code that holds no context: they use the application's.
 */
public class ToastUtil {
    /**
     * 0 means no background was set, and show then leaves the TextView's default background.
     */
    private static int backgroundRes;
    private static int gravity = Gravity.BOTTOM;
    private static int xOffset;
    private static int yOffset;
    private static int textColor = android.graphics.Color.WHITE;
    /**
     * Taken as dp, since show applies it with COMPLEX_UNIT_DIP.
     */
    private static int textSize = 14;

    public static void setBackground(int resId) {
        backgroundRes = resId;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtil.gravity = gravity;
        ToastUtil.xOffset = xOffset;
        ToastUtil.yOffset = yOffset;
    }

    public static void setTextColor(int color) {
        textColor = color;
    }

    public static void setTextSize(int sizeDp) {
        textSize = sizeDp;
    }

    /** A toast in the style the Application set, on the application given to Utils. */
    public static void show(CharSequence text) {
        // Prefers the application given to Utils, falling back to AppHelper.app when that is null.
        Context context = Utils.getApp() != null ? Utils.getApp() : AppHelper.app;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
        ToastUtils.IToast toast = ToastUtils.ToastFactory.create(context);
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * showSuccess, show(int), showError, showRes and showWarning all make the same QtToast call,
     * so they look alike.
     */
    public static void showSuccess(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }

    public static void show(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }

    /**
     * A call with a String argument picks this overload over show(CharSequence), so it gets
     * QtToast rather than the styled TextView.
     */
    public static void show(String message) {
        QtToast.showToast(AppHelper.app, message, 2000);
    }

    public static void showError(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }

    public static void showRes(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }

    public static void showWarning(int resId) {
        QtToast.showToast(AppHelper.app, resId);
    }
}

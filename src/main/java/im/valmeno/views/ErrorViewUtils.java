package im.valmeno.views;

import android.content.Context;

import im.valmeno.qtui.widget.toast.QtToast;

/** Tells the user of a failed request. */
public final class ErrorViewUtils {

    private ErrorViewUtils() {
    }

    /** A toast with the error's message (ErrorMessages names the text for each error). */
    public static void showToast(Throwable error, Context context) {
        QtToast.showToast(context, ErrorMessages.getErrorStringRes(error));
    }
}

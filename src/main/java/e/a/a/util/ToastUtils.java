/*
 * Shows a message in one shared Toast with a custom white-text view and hides it after a chosen
 * time using a Timer. Each call replaces the Timer, so a hide scheduled for an earlier message
 * cannot cut the new one short. Empty or null messages show nothing.
 */
package e.a.a.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import lib.modules.album.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtils {

    private static Toast toast;
    private static Timer timer = new Timer();

    public static void show ( Context context, String message ,int length) {
        if (TextUtils.isEmpty(message)) {
            return ;
        }
        // A length of 1 means 1500 ms and 0 means 1000 ms. Any other value is used directly as
        // milliseconds, so 3000 shows for three seconds.
        int duration = length;
        if (length == 1)
            duration = 1500;
        else if (length == 0)
            duration = 1000;

        if (toast == null) {
            // The toast is created only on the first call. Its gravity offset is overwritten on
            // every call just below.
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.getView().setBackgroundResource(R.drawable.toast_back_drawable);
            toast.setGravity(Gravity.CENTER, 0, -60);
        }
        TextView toastView = createToastView(context, message);
        toast.setGravity(Gravity.CENTER, 0,0);
        // The view is replaced before wrapping, because ReflectToast reads the toast's current
        // view.
        toast.setView(toastView);

        ReflectToast reflectToast = new ReflectToast(toast);
        reflectToast.show();

        // A cancelled Timer cannot schedule again, so a new one is created after cancelling the
        // one holding the previous hide.
        timer.cancel();
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer's own thread.
                reflectToast.cancel();
            }
        }, duration);
    }

    private static TextView createToastView (Context context,String message) {
        TextView toastView = new TextView(context);
        toastView.setTextColor(Color.WHITE);
        toastView.setText(message);
        toastView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14.0f);
        toastView.setBackgroundResource(R.drawable.toast_back_drawable);
        return toastView;
    }

}

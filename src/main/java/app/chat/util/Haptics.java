/*
 * Vibrates the device once for the given number of milliseconds, using the system vibrator
 * service.
 */
package app.chat.util;

import android.content.Context;
import android.os.Vibrator;

public class Haptics {

    public static void vibrate2(Context context, long timeout) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(timeout);
    }

}

package app.base.ui.kit.util;

import android.content.Context;

/**
 * Holds the calling thread for a short while, e.g. to let the audio route settle.
 */
public class DelayUtils {

    public static void delay(Context context, long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

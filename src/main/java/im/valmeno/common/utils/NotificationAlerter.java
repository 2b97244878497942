/*
 * Plays a notification ringtone and vibrates, each only when the device ringer mode allows it.
 * alert asks getAllowedAlerts for a pair of flags, sound first and vibration second, and gates
 * both requested effects on them. The singleton and the ringtone are held statically, so the first
 * context and the first resource id stay in use for the life of the process.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class NotificationAlerter {
    Context context;
    static Ringtone ringtone;
    static NotificationAlerter instance;

    long[] vibratePattern = new long[0];

    public NotificationAlerter(Context c) {
        context = c;
    }

    public static NotificationAlerter getInstance(Context c) {
        if (instance == null) {
            instance = new NotificationAlerter(c);
        }

        return instance;
    }

    public void playRingtone(int resId) {
        Ringtone ringtone = getRingtone(context, resId);
        // Skips play while the cached ringtone is already sounding, so repeated alerts do not
        // restart it.
        if (!ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    public void vibrate3() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // -1 is don't repeat
        vibrator.vibrate(vibratePattern, -1);
    }

    /**
     * Silent mode allows nothing and vibrate mode allows only vibration. Normal mode and any
     * unknown mode allow both.
     */
    private boolean[] getAllowedAlerts() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return new boolean[] { false, false };
            case AudioManager.RINGER_MODE_VIBRATE:
                return new boolean[] { false, true };
            case AudioManager.RINGER_MODE_NORMAL:
                return new boolean[] { true, true };
        }
        return new boolean[] { true, true };
    }
    public void alert(boolean ringtone, boolean vibrate, int resId) {
        boolean[] alerts = getAllowedAlerts();
        if (ringtone && alerts[0]) {
            playRingtone(resId);
        }

        if (vibrate && alerts[1]) {
            vibrate3();
        }
    }

    public static void alert(Context c, boolean ringtone, boolean vibrate, int resId) {
        NotificationAlerter tool = getInstance(c);
        tool.alert(ringtone, vibrate, resId);
    }
    static Ringtone getRingtone(Context context, int resId) {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(context, Uri.parse("android.resource://"
                    + context.getPackageName() + "/" + resId));
        }

        return ringtone;
    }
}

package im.valmeno.views.ui.view.voice;

import android.content.Context;
import android.media.AudioManager;

/**
 * Quiets other apps' audio while a voice message plays: mute takes the audio focus for a while,
 * which pauses their music, and unmute gives it back.
 */
public class QtAudioManager {

    /**
     * @return whether the system granted the request
     */
    public static boolean muteAudioFocus(Context context, boolean mute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = mute
                ? audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                : audioManager.abandonAudioFocus(null);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}

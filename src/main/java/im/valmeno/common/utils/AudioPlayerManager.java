/*
 * Plays a looping alert sound from a raw resource on either the voice-call or the ring stream,
 * with vibration on the ring path. playSound takes audio focus, resets the pool through
 * initSoundPool and starts an asynchronous load. Playback begins only in the load-complete
 * listener, and only if playEnabled is set. stopSound stops sound and vibration, and resets the
 * ids to 0 to mark that nothing is loaded or playing.
 */
package im.valmeno.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

/**
 * Describe: 警报播放管理
 */
public class AudioPlayerManager {
    private static AudioPlayerManager instance;
    private AudioManager audioManager;
    private Context context;
    private RingerTypeEnum ringerType;
    private int soundId;
    private SoundPool soundPool;
    private int streamId;
    public boolean vibrateOnSilent = false;
    public boolean playEnabled = false;
    /**
     * Runs when the load started by playSound finishes. Stream 0 is STREAM_VOICE_CALL and stream 2
     * is STREAM_RING, and that stream's current volume index is passed as both channel volumes.
     */
    SoundPool.OnLoadCompleteListener loadCompleteListener = new SoundPool.OnLoadCompleteListener() {
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            int volume;
            if (AudioPlayerManager.this.ringerType == RingerTypeEnum.VOICE_CALL) {
                volume = AudioPlayerManager.this.audioManager.getStreamVolume(0);
            } else {
                volume = AudioPlayerManager.this.audioManager.getStreamVolume(2);
                // On the ring path, a muted ring stream or vibrateOnSilent starts a repeating
                // vibration.
                if (volume == 0 || AudioPlayerManager.this.vibrateOnSilent) {
                    vibratePattern(AudioPlayerManager.this.context, new long[0], true);
                }
            }
            if (AudioPlayerManager.this.playEnabled) {
                // Loop -1 repeats until stopSound stops the stream; priority 1 and rate 1.0 play
                // it at normal speed.
                AudioPlayerManager.this.streamId = soundPool.play(AudioPlayerManager.this.soundId, (float) volume, (float) volume, 1, -1, 1.0f);
            }
        }
    };

    public enum RingerTypeEnum {
        VOICE_CALL,
        RING
    }

    private AudioPlayerManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps only the application context, so an activity passed in is not retained.
     */
    public static AudioPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayerManager.class) {
                instance = new AudioPlayerManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public void stopSound() {
        cancelVibrate(this.context);
        if (this.soundPool != null) {
            if (this.streamId != 0) {
                this.soundPool.stop(this.streamId);
                this.streamId = 0;
            }
            if (this.soundId != 0) {
                this.soundPool.unload(this.soundId);
                this.soundId = 0;
            }
        }
    }

    public void playSound(RingerTypeEnum ringerType, int resId) {
        pauseMusic(this.context, true);
        initSoundPool(ringerType);
        // load returns at once, and the listener starts playback once decoding completes.
        this.soundId = this.soundPool.load(this.context, resId, 1);
    }

    private void initSoundPool(RingerTypeEnum ringerType) {
        this.ringerType = ringerType;
        this.audioManager = (AudioManager) this.context.getSystemService("audio");
        // Stops and unloads any previous sound before the new load, so the new alert replaces the
        // old one.
        stopSound();
        // The pool is built once, and its stream type follows the ringerType of the first call.
        // Later calls with the other type reuse that pool.
        if (this.soundPool == null) {
            if (ringerType == RingerTypeEnum.VOICE_CALL) {
                // Arguments are max streams 1, stream type, quality 0; type 0 is the voice-call
                // stream and type 2 the ring stream.
                this.soundPool = new SoundPool(1, 0, 0);
            } else if (ringerType == RingerTypeEnum.RING) {
                this.soundPool = new SoundPool(1, 2, 0);
            }
            this.soundPool.setOnLoadCompleteListener(this.loadCompleteListener);
        }
    }

    public void vibratePattern(Context context, long[] pattern, boolean repeat) {
        ((Vibrator) context.getSystemService("vibrator")).vibrate(pattern, repeat ? 1 : -1);
    }

    public void cancelVibrate(Context context) {
        ((Vibrator) context.getSystemService("vibrator")).cancel();
    }

    @TargetApi(8)
    public boolean pauseMusic(Context context, boolean bMute) {
        boolean bSuc = false;
        if (context == null) {
            Log.d("ANDROID_LAB", "context is null.");
            return false;
        } else if (Build.VERSION.SDK_INT < 8) {
            Log.d("ANDROID_LAB", "Android 2.1 and below can not stop music");
            return false;
        } else {
            AudioManager mAudioManager = (AudioManager) context.getSystemService("audio");
            if (bMute) {
                // Stream 3 is STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN; a result of 1 means
                // AUDIOFOCUS_REQUEST_GRANTED. Passing false releases focus instead.
                if (mAudioManager.requestAudioFocus(null, 3, 1) == 1) {
                    bSuc = true;
                }
            } else if (mAudioManager.abandonAudioFocus(null) == 1) {
                bSuc = true;
            }
            Log.d("ANDROID_LAB", "pauseMusic bMute=" + bMute + " result=" + bSuc);
            return bSuc;
        }
    }
}

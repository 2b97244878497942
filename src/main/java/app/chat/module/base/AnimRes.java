package app.chat.module.base;

/**
 * Animator resource ids, from the R that aapt makes for the app.
 */
public final class AnimRes {
    public static final int scale_voice_recording = com.cisdi.im.R.animator.scale_voice_recording;
}

/*
 * Sound resource identifiers; PushNotifier turns task_reminder and jobdone into android.resource
 * URIs of the form package/id for notification sounds.
 */
package app.notification;

public final class SoundIds {

    public static final int audio_call_long = 2131755008;
    public static final int audiocall = 2131755009;
    public static final int beep = 2131755010;
    public static final int jobdone = 2131755016;
    public static final int keep = 2131755017;
    public static final int silent = 2131755021;
    public static final int task_reminder = 2131755022;
}

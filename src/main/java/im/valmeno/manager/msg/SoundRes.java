/*
 * Holds sound resource IDs as int constants; audiocall and jobdone are blank finals set in the
 * static initializer, the rest inline.
 */
package im.valmeno.manager.msg;

public final class SoundRes {

    public static final int beep = 2131755010;

    public static final int audio_call_long = 2131755008;

    public static final int audiocall;

    public static final int jobdone;

    public static final int silent = 2131755021;

    public static final int task_reminder = 2131755022;

    public static final int keep = 2131755017;

    static {
        audiocall = 2131755009;
        jobdone = 2131755016;
    }
}

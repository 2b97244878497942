/*
 * Constants copying raw sound resource ids; TaskSyncManager passes task_reminder and jobdone to
 * the notification alerter.
 */
package im.valmeno.manager.task;

public final class SoundResIds {

    public static final int audio_call_long = R.raw.audio_call_long;

    public static final int audiocall = R.raw.audiocall;

    public static final int beep = R.raw.beep;

    public static final int jobdone = R.raw.jobdone;

    public static final int task_reminder = R.raw.task_reminder;
}

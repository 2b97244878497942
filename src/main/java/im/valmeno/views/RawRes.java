/*
 * Holds five raw resource ids as compile-time int constants, which are copied into each class that
 * reads them.
 */
package im.valmeno.views;

/** Raw resource ids. */

public final class RawRes {
    public static final int audio_call_long=0x7f100000;
    public static final int audiocall=0x7f100001;
    public static final int beep=0x7f100002;
    public static final int jobdone=0x7f100008;
    public static final int task_reminder=0x7f10000e;
}

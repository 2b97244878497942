package app.emoji.ios14;

/**
 * Raw sound resource ids.
 */
public final class RawSoundRes {

    // aapt resource value: 0x7f100000
    public static final int audio_call_long = 2131755008;

    // aapt resource value: 0x7f100001
    public static final int audiocall = 2131755009;

    // aapt resource value: 0x7f100002
    public static final int beep = 2131755010;

    // aapt resource value: 0x7f100008
    public static final int jobdone = 2131755016;

    // aapt resource value: 0x7f100009
    public static final int keep = 2131755017;

    // aapt resource value: 0x7f10000d
    public static final int silent = 2131755021;

    // aapt resource value: 0x7f10000e
    public static final int task_reminder = 2131755022;
}

package app.emoji.ios14;

/**
 * Icon resource ids.
 */
public final class MiscRes {

    // aapt resource value: 0x7f0e0000
    public static final int banner_tv = 2131623936;

    // aapt resource value: 0x7f0e0007
    public static final int qt_launcher = 2131623943;

    // aapt resource value: 0x7f0e0009
    public static final int status_bar_icon = 2131623945;
}

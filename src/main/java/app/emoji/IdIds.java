/*
 * Holds integer identifiers as constants; qt_launcher alone is set in the static block.
 */
package app.emoji;

public final class IdIds {
    public static final int banner_tv = 2131623936;
    public static final int qt_launcher;
    // 状态通知栏图标
    public static final int status_bar_icon = 2131623945;

    static {
        qt_launcher = 2131623943;
    }
}

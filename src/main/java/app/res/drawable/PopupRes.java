/*
 * Holds five int popup resource constants; 0x7f0d0001 is skipped, so the values are not
 * contiguous.
 */
package app.res.drawable;

/**
 * popup 相关资源ID
 */

public final class PopupRes {

    public static final int popup_add = 0x7f0d0000;
    public static final int popup_main = 0x7f0d0002;
    public static final int popup_main_call = 0x7f0d0003;
    public static final int popup_qbee_app = 0x7f0d0004;
    public static final int popup_topic_main = 0x7f0d0005;

}

/*
 * Holds the ids of four popup menu resources as compile-time constants, which are copied into each
 * class that reads them.
 */
package im.valmeno.views;

/** Popup menu resource ids. */

public final class PopupRes {
    public static final int popup_main=0x7f0d0002;
    public static final int popup_main_call=0x7f0d0003;
    public static final int popup_qbee_app=0x7f0d0004;
    public static final int popup_topic_main=0x7f0d0005;
}

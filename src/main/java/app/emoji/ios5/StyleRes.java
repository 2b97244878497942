package app.emoji.ios5;

/**
 * Style resource ids, from the R that aapt makes for the app.
 */
public final class StyleRes {
    public static final int dialog_bottom_anim = com.cisdi.im.R.style.dialog_bottom_anim;
    public static final int qtui_downloadfile_dialog = com.cisdi.im.R.style.qtui_downloadfile_dialog;
    public static final int qtui_translucent_dialog = com.cisdi.im.R.style.qtui_translucent_dialog;
}

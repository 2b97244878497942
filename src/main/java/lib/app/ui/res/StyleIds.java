package lib.app.ui.res;

/**
 * Style resource ids, from the R that aapt makes for the app.
 */
public final class StyleIds {
    public static final int search_dialog = com.cisdi.im.R.style.search_dialog;
}

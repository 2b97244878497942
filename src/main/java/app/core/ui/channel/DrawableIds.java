package app.core.ui.channel;

/**
 * Drawable resource ids, from the R that aapt makes for the app.
 */
public final class DrawableIds {
    public static final int bg_search_empty = com.cisdi.im.R.drawable.bg_search_empty;
}

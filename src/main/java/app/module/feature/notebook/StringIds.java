package app.module.feature.notebook;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringIds {
    public static final int search_note = com.cisdi.im.R.string.search_note;
}

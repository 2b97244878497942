package app.module.ui.search;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_search_specified_message = com.cisdi.im.R.layout.activity_search_specified_message;
}

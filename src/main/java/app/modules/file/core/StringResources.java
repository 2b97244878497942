/*
 * Each constant copies the id of the same name from com.cisdi.im.R.string, so code in this package
 * reads these strings from here.
 */
package app.modules.file.core;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringResources {
    /**
     * aapt assigns these ints at build time, so compare them only with other R ids, never with
     * stored numbers.
     */
    public static final int cloud_file_search_hint_text = com.cisdi.im.R.string.cloud_file_search_hint_text;
    public static final int cloud_file_select_file_date_title = com.cisdi.im.R.string.cloud_file_select_file_date_title;
    public static final int cloud_file_select_file_type_title = com.cisdi.im.R.string.cloud_file_select_file_type_title;
    public static final int cloud_file_title = com.cisdi.im.R.string.cloud_file_title;
    public static final int no_search_result = com.cisdi.im.R.string.no_search_result;
}

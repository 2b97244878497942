package search;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class SearchStrings {
    public static final int colleague = com.cisdi.im.R.string.colleague;
    public static final int qt_friends = com.cisdi.im.R.string.qt_friends;
    public static final int search_contacts_more_org = com.cisdi.im.R.string.search_contacts_more_org;
}

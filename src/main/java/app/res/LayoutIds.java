package app.res;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_album = com.cisdi.im.R.layout.activity_album;
    public static final int activity_folder_list = com.cisdi.im.R.layout.activity_folder_list;
}

package app.clouddrive;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class RecentChatAdapter {
    public static final int all_file = com.cisdi.im.R.string.all_file;
    public static final int updata_success = com.cisdi.im.R.string.updata_success;
}

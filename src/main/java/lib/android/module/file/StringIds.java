package lib.android.module.file;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringIds {
    public static final int choiced = com.cisdi.im.R.string.choiced;
    public static final int document = com.cisdi.im.R.string.document;
    public static final int local_all_files = com.cisdi.im.R.string.local_all_files;
    public static final int local_multimedia_files = com.cisdi.im.R.string.local_multimedia_files;
    public static final int mobile_file = com.cisdi.im.R.string.mobile_file;
    public static final int mobile_file_enterprise_tips1 = com.cisdi.im.R.string.mobile_file_enterprise_tips1;
    public static final int send = com.cisdi.im.R.string.send;
}

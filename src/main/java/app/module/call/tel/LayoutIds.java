/*
 * Copies six layout resource ids for the call detail, feedback and user screens and their header
 * and footer from the app's generated R class. Each value is an id for setContentView or
 * LayoutInflater.inflate.
 */
package app.module.call.tel;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_call_detail = com.cisdi.im.R.layout.activity_call_detail;
    public static final int activity_call_feedback = com.cisdi.im.R.layout.activity_call_feedback;
    public static final int activity_call_user_detail = com.cisdi.im.R.layout.activity_call_user_detail;
    public static final int layout_calldetail_footer = com.cisdi.im.R.layout.layout_calldetail_footer;
    public static final int layout_calldetail_header = com.cisdi.im.R.layout.layout_calldetail_header;
    public static final int layout_calldetail_singleheader = com.cisdi.im.R.layout.layout_calldetail_singleheader;
}

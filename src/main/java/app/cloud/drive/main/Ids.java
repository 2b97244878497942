/*
 * Each field copies the R view id of the same name, so a view looked up by Ids.tv_title is
 * R.id.tv_title.
 */
package app.cloud.drive.main;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class Ids {
    /**
     * iv_back is also copied in app.core.ui.contacts.ViewIds; both read R.id.iv_back, so the two
     * hold the same id.
     */
    public static final int iv_back = com.cisdi.im.R.id.iv_back;
    public static final int ll_search = com.cisdi.im.R.id.ll_search;
    public static final int rcv_enterprise_list = com.cisdi.im.R.id.rcv_enterprise_list;
    public static final int rv_file_list = com.cisdi.im.R.id.rv_file_list;
    public static final int stateView = com.cisdi.im.R.id.stateView;
    public static final int stv_shared_drive = com.cisdi.im.R.id.stv_shared_drive;
    public static final int tv_back = com.cisdi.im.R.id.tv_back;
    public static final int tv_no_net_info = com.cisdi.im.R.id.tv_no_net_info;
    public static final int tv_ok = com.cisdi.im.R.id.tv_ok;
    public static final int tv_search_hint = com.cisdi.im.R.id.tv_search_hint;
    public static final int tv_title = com.cisdi.im.R.id.tv_title;
}

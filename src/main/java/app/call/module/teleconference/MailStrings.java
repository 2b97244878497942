package app.call.module.teleconference;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int activity_qtcall = com.cisdi.im.R.layout.activity_qtcall;
    public static final int activity_telconference = com.cisdi.im.R.layout.activity_telconference;
    public static final int item_call_contact_recent = com.cisdi.im.R.layout.item_call_contact_recent;
    public static final int item_calldetail = com.cisdi.im.R.layout.item_calldetail;
    public static final int item_detail_header = com.cisdi.im.R.layout.item_detail_header;
}

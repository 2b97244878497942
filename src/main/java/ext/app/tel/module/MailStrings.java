package ext.app.tel.module;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int dialog_call = com.cisdi.im.R.layout.dialog_call;
    public static final int layout_call_contact_header = com.cisdi.im.R.layout.layout_call_contact_header;
    public static final int view_float = com.cisdi.im.R.layout.view_float;
}

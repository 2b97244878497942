package app.call.teleconference.module;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int fragment_call_base = com.cisdi.im.R.layout.fragment_call_base;
    public static final int fragment_call_list = com.cisdi.im.R.layout.fragment_call_list;
    public static final int fragment_qtcall_contacts = com.cisdi.im.R.layout.fragment_qtcall_contacts;
    public static final int fragment_qtcall_keyboard = com.cisdi.im.R.layout.fragment_qtcall_keyboard;
}

package app.core.teleconference.res;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int item_call_records_list = com.cisdi.im.R.layout.item_call_records_list;
    public static final int item_call_wait = com.cisdi.im.R.layout.item_call_wait;
}

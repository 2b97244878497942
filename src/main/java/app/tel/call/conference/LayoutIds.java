package app.tel.call.conference;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_call_manage = com.cisdi.im.R.layout.activity_call_manage;
}

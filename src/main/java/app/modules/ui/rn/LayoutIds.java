package app.modules.ui.rn;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_reactnative = com.cisdi.im.R.layout.activity_reactnative;
}

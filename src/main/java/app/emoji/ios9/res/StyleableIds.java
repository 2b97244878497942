/*
 * Copies the OnlineDeviceView attribute array and its seven index constants from the app's
 * generated R class. The array goes to obtainStyledAttributes, and the indices pick values out of
 * the TypedArray that call returns.
 */
package app.emoji.ios9.res;

/**
 * Styleable attribute arrays and their indices, from the R that aapt makes for the app.
 */
public final class StyleableIds {
    /**
     * This refers to the same array object as R's, not a copy. It must be passed as it is, or the
     * indices below stop matching the TypedArray's positions.
     */
    public static final int[] OnlineDeviceView = com.cisdi.im.R.styleable.OnlineDeviceView;
    /**
     * Each index is a position in a TypedArray got with OnlineDeviceView. Read it with the getter
     * that matches the attribute's declared format.
     */
    public static final int OnlineDeviceView_oldvDividerIsVisible = com.cisdi.im.R.styleable.OnlineDeviceView_oldvDividerIsVisible;
    public static final int OnlineDeviceView_oldvDrawableRes = com.cisdi.im.R.styleable.OnlineDeviceView_oldvDrawableRes;
    public static final int OnlineDeviceView_oldvOnlineDeviceText = com.cisdi.im.R.styleable.OnlineDeviceView_oldvOnlineDeviceText;
    public static final int OnlineDeviceView_oldvOnlineDeviceTextColor = com.cisdi.im.R.styleable.OnlineDeviceView_oldvOnlineDeviceTextColor;
    public static final int OnlineDeviceView_oldvOnlineDeviceTextSize = com.cisdi.im.R.styleable.OnlineDeviceView_oldvOnlineDeviceTextSize;
    public static final int OnlineDeviceView_oldvQuitDeviceText = com.cisdi.im.R.styleable.OnlineDeviceView_oldvQuitDeviceText;
    public static final int OnlineDeviceView_oldvQuitDeviceTextSize = com.cisdi.im.R.styleable.OnlineDeviceView_oldvQuitDeviceTextSize;
}

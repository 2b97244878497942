package im.valmeno.imageeditor;

/**
 * Styleable attribute arrays and their indices, from the R that aapt makes for the app.
 */
public final class ToggleStyleables {
    public static final int[] ToggleViewAttrs = com.cisdi.im.R.styleable.ToggleViewAttrs;
    public static final int ToggleViewAttrs_active_background = com.cisdi.im.R.styleable.ToggleViewAttrs_active_background;
    public static final int ToggleViewAttrs_isScale = com.cisdi.im.R.styleable.ToggleViewAttrs_isScale;
    public static final int ToggleViewAttrs_normal_background = com.cisdi.im.R.styleable.ToggleViewAttrs_normal_background;
}

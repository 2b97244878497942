package app.module.feature.notebook;

/**
 * Styleable attribute arrays and their indices, from the R that aapt makes for the app.
 */
public final class StyleableIds {
    public static final int[] NoPaddingTextView = com.cisdi.im.R.styleable.NoPaddingTextView;
    public static final int NoPaddingTextView_removeDefaultPadding = com.cisdi.im.R.styleable.NoPaddingTextView_removeDefaultPadding;
}

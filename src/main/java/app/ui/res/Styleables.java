package app.ui.res;

/**
 * Styleable attribute arrays and their indices, from the R that aapt makes for the app.
 */
public final class Styleables {
    public static final int[] PreviewView = com.cisdi.im.R.styleable.PreviewView;
}

package im.valmeno.ui.video;

/**
 * Styleable attribute arrays and their indices, from the R that aapt makes for the app.
 */
public final class StyleableAttrs {
    public static final int[] TypeButton = com.cisdi.im.R.styleable.TypeButton;
    public static final int TypeButton_btnSize = com.cisdi.im.R.styleable.TypeButton_btnSize;
    public static final int TypeButton_btnType = com.cisdi.im.R.styleable.TypeButton_btnType;
    public static final int TypeButton_shapeColor = com.cisdi.im.R.styleable.TypeButton_shapeColor;
}

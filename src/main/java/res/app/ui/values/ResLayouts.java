package res.app.ui.values;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class ResLayouts {
    public static final int item_gif_search_text = com.cisdi.im.R.layout.item_gif_search_text;
}

package common.ui.base;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 * Callers import it by name, as common.ui.base.layout.
 */
public final class layout {
    public static final int item_bottom_grid_dialog = com.cisdi.im.R.layout.item_bottom_grid_dialog;
}

/*
 * Exposes layout resource ids as int constants, each set during class initialization from the
 * layout field of the same name. There are no methods or mutable state. Callers pass a value to an
 * inflater, setContentView or a dialog's setContentView to build views. Because every field is an
 * int, the compiler cannot catch one layout id swapped for another.
 */
package app.emoji.ios5;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    public static final int item_chinese_sort = com.cisdi.im.R.layout.item_chinese_sort;
    public static final int layout_collapse_view = com.cisdi.im.R.layout.layout_collapse_view;
    public static final int layout_title = com.cisdi.im.R.layout.layout_title;
    public static final int layout_widget_adaptive_text = com.cisdi.im.R.layout.layout_widget_adaptive_text;
    public static final int layout_widget_next_linearlayout = com.cisdi.im.R.layout.layout_widget_next_linearlayout;
    public static final int layout_widget_search_text_layout = com.cisdi.im.R.layout.layout_widget_search_text_layout;
    public static final int listview_sort = com.cisdi.im.R.layout.listview_sort;
    public static final int listview_xsort = com.cisdi.im.R.layout.listview_xsort;
    public static final int qtui_dialog_black_cancel = com.cisdi.im.R.layout.qtui_dialog_black_cancel;
    public static final int qtui_dialog_bottom_grid = com.cisdi.im.R.layout.qtui_dialog_bottom_grid;
    public static final int qtui_dialog_bottom_text = com.cisdi.im.R.layout.qtui_dialog_bottom_text;
    public static final int qtui_dialog_create_team_progressbar = com.cisdi.im.R.layout.qtui_dialog_create_team_progressbar;
    public static final int qtui_dialog_progress_no_text = com.cisdi.im.R.layout.qtui_dialog_progress_no_text;
    public static final int qtui_dialog_progressbar = com.cisdi.im.R.layout.qtui_dialog_progressbar;
    /**
     * Removing or renaming the layout XML behind any line here makes that reference fail to
     * resolve, and the class stops compiling.
     */
    public static final int view_search_edit = com.cisdi.im.R.layout.view_search_edit;
}

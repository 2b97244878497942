package im.valmeno.qtui.widget.table.listener;

/**
 * Told which tab of a CommonTabLayout a tap selects, or that it taps the selected one again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

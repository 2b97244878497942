/*
 * Fills the docked header view with one group's data before drawing.
 */
package im.valmeno.qtui.widget.listview.docking.listener;

import android.view.View;

/**
 * 更新吸顶分组头的内容
 */
public interface DockingHeaderUpdater {
    void onUpdateHeader(View view, int groupPosition, boolean isExpanded);
}

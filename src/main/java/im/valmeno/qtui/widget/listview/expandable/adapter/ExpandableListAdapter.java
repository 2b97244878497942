/*
 * Supplies groups, their children and a view for each row. Positions are zero-based group and
 * child indexes, and convertView is a recycled row that may be reused.
 */
package im.valmeno.qtui.widget.listview.expandable.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 可展开列表的数据源：分组及其子项，由DockingListAdapter交给列表
 */
public interface ExpandableListAdapter {
    int getGroupCount();

    int getChildrenCount(int groupPosition);

    Object getGroup(int groupPosition);

    Object getChild(int groupPosition, int childPosition);

    View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
}

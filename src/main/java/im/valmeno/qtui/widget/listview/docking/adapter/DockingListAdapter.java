/*
 * Passes counts, data and views straight through to the wrapped ExpandableListAdapter, so that
 * interface can feed the platform ExpandableListView. Ids are positions and are declared unstable,
 * and every child can be selected.
 */
package im.valmeno.qtui.widget.listview.docking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import im.valmeno.qtui.widget.listview.expandable.adapter.ExpandableListAdapter;
import im.valmeno.qtui.widget.listview.expandable.view.DockingExpandableListView;

/**
 * 把ExpandableListAdapter交给DockingExpandableListView的适配器
 */
public class DockingListAdapter extends BaseExpandableListAdapter {
    private final ExpandableListAdapter source;

    public DockingListAdapter(Context context, DockingExpandableListView listView, ExpandableListAdapter source) {
        this.source = source;
    }

    @Override
    public int getGroupCount() {
        return source.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return source.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return source.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return source.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position; with hasStableIds false, the list does not rely on ids to
        // follow items across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child's position, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return source.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return source.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets each child row take clicks and selection.
        return true;
    }
}

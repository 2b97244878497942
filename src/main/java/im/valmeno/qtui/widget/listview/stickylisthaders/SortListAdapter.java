package im.valmeno.qtui.widget.listview.stickylisthaders;

import im.valmeno.qtui.widget.listview.sortlist.SortSection;

import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A sticky-header adapter whose sections, by their index letter, feed the SideBar.
 */
public interface SortListAdapter extends StickyListHeadersAdapter {
    Map<String, SortSection> getSectionMap();
}

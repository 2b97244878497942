package im.valmeno.qtui.widget.listview;

/**
 * Told when a list asks for its first page again (refresh) or for the next page (load more).
 */
public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}

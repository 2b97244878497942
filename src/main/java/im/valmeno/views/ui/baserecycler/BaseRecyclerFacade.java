/*
 * Data source for BaseRecyclerViewActivity. The activity bumps requestPage on load-more and reads
 * hasMore to decide whether paging continues.
 */
package im.valmeno.views.ui.baserecycler;

import im.valmeno.common.callback.SimpleCallback;

import java.util.List;

public abstract class BaseRecyclerFacade<T> {
    public int requestPage=0;
    public boolean hasMore;

    public abstract void getData(SimpleCallback<List<T>> callback);

}

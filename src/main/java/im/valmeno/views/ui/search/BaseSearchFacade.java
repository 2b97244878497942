/*
 * Holds the current search keyword and a paging flag, and loads results asynchronously through a
 * callback, after reset.
 */
package im.valmeno.views.ui.search;

import im.valmeno.common.callback.SimpleCallback;

import java.util.List;

/**
 * 搜索角色
 */
public abstract class BaseSearchFacade<T> {

    public String searchKeyword;
    public boolean hasMore = false;

    public abstract void getData(SimpleCallback<List<T>> callback);

    public abstract void reset();
}

/*
 * Base for the data source behind BaseListFragment. The fragment reads the public hasMore flag to
 * decide whether loading more stays enabled, and startIndex is left for subclasses to manage.
 * Subclasses implement getData, may override getLocalData (empty by default, so its callback never
 * fires), and report results through helpers that post onto the main thread.
 */
package im.valmeno.views.ui.baserecycler;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.List;

public abstract class BaseListFragmentFacade<T> {
    public long startIndex = 0;
    public boolean hasMore;

    protected void getLocalData(SimpleCallback<List<T>> callback){

    }

    public abstract void getData(SimpleCallback<List<T>> callback);

    protected void uiErrorCallBack(SimpleCallback callback, Exception e) {
        ThreadUtils.runOnMain(() -> callback.onFailure(e));
    }

    protected void uiSuccessCallBack(SimpleCallback<List<T>> callback, List<T> result) {
        ThreadUtils.runOnMain(() -> callback.onSuccess(result));
    }
}

/*
 * Points the adapter's load-more footer at a custom layout and names the child views it toggles
 * for the loading, failed and finished states, so the list library can swap between them.
 */
package im.valmeno.views.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ViewIds;

public class AccountLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_account_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return ViewIds.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return ViewIds.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return ViewIds.load_more_load_end_view;
    }
}

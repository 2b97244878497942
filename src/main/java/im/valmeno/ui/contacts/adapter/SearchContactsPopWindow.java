/*
 * Provides a contact search popup that pages results from SearchManager into a
 * ContactsSearchResultAdapter. getAdapter creates the shared results list and the adapter.
 * onSearch stores the keyword and runs a SearchTask in the background, which resets searchParams,
 * fetches a page and replaces the list on the UI thread. onLoadMore fetches again with the same
 * searchParams and the stored keyword, then appends the result. The context must be an Activity,
 * because results are posted back through runOnUiThread.
 */
package im.valmeno.ui.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import search.SearchManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.ui.view.popupwindow.BaseSearchPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人 全员搜索
 */

public class SearchContactsPopWindow extends BaseSearchPopWindow {

    /**
     * Obtained for the container in the constructor and used by both SearchTask and onLoadMore.
     */
    SearchManager accountService;
    /**
     * Shared with SearchTask, which resets it before its fetch; onLoadMore reuses it as the
     * previous call left it.
     */
    ContactsSearchParams searchParams = new ContactsSearchParams();
    /**
     * Assigned only in getAdapter together with adapter; both are null until then, yet the
     * background callbacks dereference them.
     */
    List<SearchContactsVO2> results;
    ContactsSearchResultAdapter adapter;

    boolean pullLoadEnable = false;

    /**
     * Holds the last text passed to onSearch; onLoadMore sends this value, not
     * searchParams.keyword.
     */
    String keyword = "";

    /**
     * Sets fixed query settings of 10 per page and sortType 2. searchLabel goes into
     * searchParams.keyword, while the typed text is passed to the search call separately.
     */
    public SearchContactsPopWindow(Context context, LanderContainer container, String searchScope, String searchLabel) {
        super(context, container);

        accountService = SearchManager.getInstance(container);
        searchParams.searchScope = searchScope;
        searchParams.keyword = searchLabel;
        searchParams.pageSize = 10;
        searchParams.sortType = 2;

        // Paging starts disabled and is switched on only when a response reports hasMore.
        lvSearch.setPullLoadEnable(pullLoadEnable);
    }

    @Override
    public boolean isPullRefreshEnable() {
        return false;
    }

    @Override
    public boolean isPullLoadEnable() {
        return false;
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    @Override
    public BaseAdapter getAdapter() {
        results = new ArrayList<>();
        adapter = new ContactsSearchResultAdapter(context, results);
        return adapter;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The fetch runs on the compute executor and only the UI changes run on the main thread.
     * loadEnd runs in both outcomes, so loading ends even on IOException; other exceptions are not
     * caught here.
     */
    @Override
    public void onLoadMore() {
        AppHelper.executeCompute(new Runnable() {
            @Override public void run() {
                try {
                    final ContactsSearchResult result = accountService.searchContactsPage(keyword, searchParams);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override public void run() {
                            loadEnd();
                            lvSearch.setPullLoadEnable(result.hasMore);
                            // Appends rather than replaces, so earlier pages stay in the list.
                            results.addAll(result.contacts);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (IOException e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override public void run() {
                            loadEnd();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onSearch(SearchEditText tvSearch, String searchContent) {
        super.onSearch(tvSearch, searchContent);
        // The keyword is stored before the task starts so that a later onLoadMore queries the same
        // text.
        keyword = searchContent;
        // Runs on AppHelper.executor, not through executeCompute as onLoadMore does.
        AppHelper.executor.execute(new SearchTask(this, searchContent));
    }
}

/*
 * Provides a reusable search screen with a search box and button that both feed start(). start()
 * hides the keyboard, skips a repeated keyword, stores the new one in the facade, resets it and
 * asks it for data on a background thread. Results come back through two callbacks that hop to the
 * main thread: the first page replaces the list, later pages append to it, and the facade's
 * hasMore flag decides whether load-more stays enabled. A state view switches between content,
 * error and empty displays, and subclasses supply the adapter and facade that initWidget creates
 * before wiring the views.
 */
package im.valmeno.views.ui.search;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchFragment<A extends BaseQuickAdapter, T extends BaseSearchFacade> extends BaseSupportFragment implements View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    protected MultiStateView mStateView;
    protected RecyclerView mRecyclerView;
    protected A mAdapter;
    protected T facade;


    protected SearchEditText searchEditText;
    protected TextView btnSearch;
    protected ImageView ivBack;
    /**
     * Maximum number of characters the search box accepts; initWidget installs it as a length
     * filter, so a subclass has to change it before initWidget runs for the new value to apply.
     */
    protected int edtextMaxLength = 38;


    /**
     * Shows the content state straight away without loading anything; the first query only starts
     * once the user submits a keyword.
     */
    @Override
    public void fetchData() {
        showContentView();
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.layout_base_search_fragment;
    }

    /**
     * Returns the state view's child view for the given id, so callers can reach widgets inside
     * the error or empty displays.
     */
    public View getMultiStateView(int id) {
        return mStateView.getStateView(id);
    }

    /**
     * Hides the keyboard for the search box's window and again for whichever view currently holds
     * focus in the activity, so it closes even when focus has moved to another view.
     */
    protected void hidekey() {
        InputMethodManager imm = (InputMethodManager) searchEditText.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (searchEditText != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0); //强制隐藏键盘
        }
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Wires the back, keyboard search action, text-change and button handlers; initWidget calls it
     * after finding the views, because every handler dereferences them.
     */
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // default handling of the action in place.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String key = searchEditText.getText().toString().trim();
                        // The key is trimmed first, so blank or whitespace-only input shows a
                        // toast instead of searching.
                        if (TextUtils.isEmpty(key)) {
                            QtToast.showToast(getActivity(), getResources().getString(StringResources.search_ed_null), 1000);
                        } else {
                            start(key);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String text) {
                // Clearing the box disables the button, refocuses the field and reopens the
                // keyboard so a new keyword can be typed at once.
                if (text.isEmpty()) {
                    setSearchButtonNotClick();
                    searchEditText.getView().setFocusable(true);
                    searchEditText.getView().setFocusableInTouchMode(true);
                    searchEditText.getView().requestFocus();
                    upKey();
                } else {
                    setSearchButtonCanClick();
                }
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same trimmed-key check as the keyboard search action, so both entry points
                // behave alike.
                String key = searchEditText.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    QtToast.showToast(getActivity(), getResources().getString(StringResources.search_ed_null), 1000);
                } else {
                    start(key);
                }
            }
        });
    }

    /**
     * Order matters here: the facade and adapter are created before the adapter is attached, and
     * every view is found before initListener and the load-more hookup use it.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mStateView = (MultiStateView) findView(ViewIds.stateView);
        mRecyclerView = (RecyclerView) findView(ViewIds.rvBaseRecycler);
        this.facade = createFacade();
        this.mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        searchEditText = (SearchEditText) findView(ViewIds.et_search);
        // Caps input at edtextMaxLength characters, which is 38 unless a subclass changes it
        // first.
        searchEditText.getView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(edtextMaxLength)});
        searchEditText.setHintText(getResources().getString(StringResources.search));
        btnSearch = (TextView) findView(ViewIds.btn_search);
        ivBack = (ImageView) findView(ViewIds.iv_back);
        // The box starts empty, so the button starts disabled and without the clear icon.
        setSearchButtonNotClick();
        initListener();
        // When isLoadMore() returns true, the adapter calls onLoadMoreRequested as the user nears
        // the end of the list.
        if(isLoadMore()){
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        }
        // Focuses the search box and opens the keyboard 300 ms after setup, giving the layout time
        // to attach before the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchEditText.getView().requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchEditText.getView(), 0);
            }
        }, 300);
    }

    protected abstract A createAdapter();

    protected abstract T createFacade();

    /**
     * Subclasses return false to turn off paging; by default the load-more listener is registered.
     */
    protected boolean isLoadMore(){
        return true;
    }

    /**
     * Callback for a fresh search: getData runs on a background thread via ThreadUtils.postAsync,
     * so both outcomes are posted back to the main thread before any view is touched.
     */
    protected SimpleCallback getDataCallback = new SimpleCallback<List>() {

        @Override
        public void onFailure(Exception e) {
            ThreadUtils.runOnMain(() -> loadDataFail(e));
        }

        @Override
        public void onSuccess(List data) {
            ThreadUtils.runOnMain(() -> loadDataSuccess(data));
        }
    };

    /**
     * Same thread hop for later pages, routed to the append and load-more failure handlers.
     */
    protected SimpleCallback getLoadMoreDataCallback = new SimpleCallback<List>() {

        @Override
        public void onFailure(Exception e) {
            ThreadUtils.runOnMain(() -> loadMoreDataFail(e));
        }

        @Override
        public void onSuccess(List data) {
            ThreadUtils.runOnMain(() -> loadMoreDataSuccess(data));
        }
    };


    /**
     * Retrying repeats the search with the keyword already stored in the facade and does not reset
     * the facade first.
     */
    private void onRetry() {
        showProgressDialog(getResources().getString(StringResources.requesting));
        startSearch();
    }


    /**
     * Only a click on the tv_error view triggers a retry; clicks on other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_error) {
            onRetry();
        }

    }

    /**
     * Closes the keyboard when the fragment is destroyed so it does not stay open after the screen
     * goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hidekey();
    }

    /**
     * A failed first page shows the error view only when the list is empty; otherwise the earlier
     * results stay visible.
     */
    protected void loadDataFail(Exception e) {
        dismissProgressDialog();
        if (mAdapter.getData().size() == 0) {
            showErrorView();
        }
    }

    /**
     * Clearing the list first means loadMoreDataSuccess sees an empty adapter, so a search with no
     * results shows the empty view rather than the old items.
     */
    protected void loadDataSuccess(List data) {
        dismissProgressDialog();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        loadMoreDataSuccess(data);
    }

    /**
     * With items already shown, the adapter displays its load-failed footer; with none, the whole
     * error view replaces the list.
     */
    protected void loadMoreDataFail(Exception e) {
        dismissProgressDialog();
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showErrorView();
        }
    }

    /**
     * Shared by the first page and later pages. With no header, an empty list and zero new items,
     * the empty view is shown. Twenty items with hasMore true are appended and load-more stays on.
     * Five items with hasMore false are appended and the end footer is shown.
     */
    protected void loadMoreDataSuccess(List data) {
        // A null result from the facade is treated as an empty page.
        if (data == null) {
            data = new ArrayList();
        }
        if (mAdapter.getHeaderLayoutCount() == 0 && mAdapter.getData().size() == 0 && data.size() == 0) {
            showEmptyView();
        } else {
            showContentView();
            // An empty page on a list that already has items means nothing more can be fetched, so
            // paging is switched off.
            if (data.isEmpty()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else {
                // The facade has to update hasMore before invoking the callback, or this check
                // reads the previous page's value.
                if (facade.hasMore) {
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.addData(data);
                    mAdapter.loadMoreEnd();
                    mAdapter.setEnableLoadMore(false);
                }
            }
        }
    }

    /**
     * Fetches the next page off the main thread; no page number is passed, so the facade keeps its
     * own paging position between calls.
     */
    @Override
    public void onLoadMoreRequested() {
        ThreadUtils.postAsync(() -> facade.getData(getLoadMoreDataCallback));
    }

    /**
     * Used when the box has text: enables the button, gives it the app colour and shows the clear
     * icon.
     */
    public void setSearchButtonCanClick() {
        btnSearch.setEnabled(true);
        btnSearch.setTextColor(getResources().getColor(ColorRes2.app_color));
        searchEditText.showClear();
    }

    public void setSearchButtonNotClick() {
        btnSearch.setEnabled(false);
        btnSearch.setTextColor(getResources().getColor(ColorRes2.gray_ic_color));
        searchEditText.dismissClear();
    }


    @Override
    protected void setupViews() {
        super.setupViews();
    }

    protected void showContentView() {
        mStateView.setViewState(0);
    }

    protected void showErrorView() {
        mStateView.setViewState(1);
    }

    protected void showEmptyView() {
        mStateView.setViewState(3);
    }

    /**
     * Repeating the current keyword only hides the keyboard and returns, so no duplicate request
     * starts; a new keyword resets the facade before fetching so paging begins again from the
     * start.
     */
    protected void start(String key) {
        hidekey();
        if (TextUtils.equals(facade.searchKeyword, key)) {
            return;
        }
        showProgressDialog(getResources().getString(StringResources.requesting));
        facade.searchKeyword = key;
        facade.reset();
        startSearch();
    }

    protected void startSearch() {
        // getData runs on a background thread, and its result arrives through getDataCallback.
        ThreadUtils.postAsync(() -> facade.getData(getDataCallback));
    }

    /**
     * Opens the keyboard for the search box; the text-change handler calls it when the box is
     * cleared.
     */
    protected void upKey() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(searchEditText.getView(), 0);   //Show keyborad
    }

}

/*
 * Fragment base that shows a RecyclerView list fed by a facade and switches a MultiStateView
 * between loading, content, empty and error. initWidget must run before fetchData, because it
 * builds the facade and adapter from the subclass factories. fetchData hands work to ThreadUtils:
 * the facade first delivers local rows and then the first page. onLoadMoreRequested and onRetry
 * call the same getData again. Each callback hops back to the main thread before touching the
 * adapter, and the facade's hasMore flag decides whether paging stays enabled.
 */
package im.valmeno.views.ui.baserecycler;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 列表基类
 *
 * @param <A> adapter
 * @param <T> facade
 */
public abstract class BaseListFragment<A extends BaseQuickAdapter, T extends BaseListFragmentFacade> extends BaseSupportFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Both are null until initWidget runs, so every data path depends on it having run first.
     */
    protected A mAdapter;
    protected T facade;

    protected MultiStateView mStateView;
    protected RecyclerView mRecyclerView;

    @Override
    public void fetchData() {
        // The loading state is set on the calling thread and the load-more listener is attached
        // before any request goes out. Then initDataBefore, getLocalData and getData run in that
        // order inside the posted task.
        showLoadingView();
        if (isLoadMore()) {
            mAdapter.setOnLoadMoreListener(BaseListFragment.this, mRecyclerView);
        }
        ThreadUtils.postAsyncIfMain(() -> {
            initDataBefore();
            facade.getLocalData(getLocalDataCallback);
            facade.getData(getDataCallback);
        });
    }

    /**
     * Overridable resources read only by showEmptyView.
     */
    protected int getEmptyIcon() {
        return EmojiIosDrawableIds.icon_no_data;
    }

    protected int getEmptyText() {
        return StringResources.empty;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.base_fragment_recycler;
    }

    protected void showLoadingView() {
        // showEmptyView and showErrorView switch to a state number and then fetch that state's
        // view by the same number, so the numbers used here must stay consistent.
        mStateView.setViewState(4);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mStateView = (MultiStateView) findView(ViewIds.stateView);
        mRecyclerView = (RecyclerView) findView(ViewIds.rvBaseRecycler);

        // The facade is created before the adapter. Both come from the subclass factories.
        this.facade = createFacade();
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Tells RecyclerView that item changes do not change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 重写这个方法，在请求facade.getData前，进行某些操作
     */
    protected void initDataBefore() {

    }

    /**
     * Returning false leaves the adapter without a load-more listener, so onLoadMoreRequested is
     * never driven by scrolling.
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * A failure of the local data is ignored; the network request in fetchData still follows.
     */
    protected SimpleCallback getLocalDataCallback = new SimpleCallback<List>() {
        @Override
        public void onSuccess(List list) {
            ThreadUtils.runOnMain(() -> loadLocalDataSuccess(list));
        }

        @Override
        public void onFailure(Exception e) {

        }
    };

    /**
     * Used for the first page and for retries; success replaces the rows through loadDataSuccess.
     */
    protected SimpleCallback getDataCallback = new SimpleCallback<List>() {
        @Override
        public void onFailure(Exception e) {
            ThreadUtils.runOnMain(() -> loadDataFail(e));
        }

        @Override
        public void onSuccess(List list) {
            ThreadUtils.runOnMain(() -> loadDataSuccess(list));
        }
    };

    /**
     * Used only by onLoadMoreRequested; success appends rows instead of replacing them.
     */
    protected SimpleCallback getLoadMoreDataCallback = new SimpleCallback<List>() {
        @Override
        public void onFailure(Exception e) {
            ThreadUtils.runOnMain(() -> loadMoreDataFail(e));
        }

        @Override
        public void onSuccess(List list) {
            ThreadUtils.runOnMain(() -> loadMoreDataSuccess(list));
        }
    };

    protected void loadLocalDataSuccess(List list) {
        // Local rows only fill an empty list. If network rows are already shown they are dropped
        // so they cannot duplicate them. A null or empty local list returns early and leaves the
        // loading view up.
        if (list == null) {
            list = new ArrayList();
        }
        if (list.size() == 0) {
            return;
        }
        if (mAdapter.getData().size() == 0) {
            showContentView();
            mAdapter.addData(list);
        }
    }

    protected void loadDataSuccess(List list) {
        // Clears existing rows and notifies before reusing the append logic. With 5 local rows
        // shown, a first page of 10 leaves exactly 10.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        loadMoreDataSuccess(list);
    }

    protected void loadDataFail(Exception e) {
        // When rows are already on screen, for example from local data, a failure keeps them
        // silently.
        if (mAdapter.getData().size() == 0) {
            showErrorView();
        }
    }

    protected void loadMoreDataSuccess(List list) {
        if (list == null) {
            list = new ArrayList();
        }
        // The empty view appears only with no header, no rows and an empty result. Otherwise, an
        // empty result ends paging, and a non-empty one is appended. For example, with 20 rows
        // shown and a next page of 0, loadMoreEnd is called. With hasMore true, loading more stays
        // enabled; with it false, paging ends after the rows are added.
        if (mAdapter.getHeaderLayoutCount() == 0 && mAdapter.getData().size() == 0 && list.size() == 0) {
            showEmptyView();
        } else {
            showContentView();
            if (list.isEmpty()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else {
                if (facade.hasMore) {
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.addData(list);
                    mAdapter.loadMoreEnd();
                    mAdapter.setEnableLoadMore(false);
                }
            }
        }
    }

    protected void loadMoreDataFail(Exception e) {
        // With rows shown, the adapter's load-more footer shows the failure; only an empty list
        // switches to the error view.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showErrorView();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        ThreadUtils.postAsyncIfMain(() -> {
            // The paging position is not advanced here; the facade's getData must move startIndex
            // itself.
            facade.getData(getLoadMoreDataCallback);
        });

    }

    public void onRetry() {
        // A retry asks only for the network page; local data is not reloaded.
        showLoadingView();
        ThreadUtils.postAsyncIfMain(() -> {
            facade.getData(getDataCallback);
        });
    }

    public void showContentView() {
        mStateView.setViewState(0);
    }

    public void showEmptyView() {
        // Skipped when the fragment is not attached, since results can arrive after it is removed.
        if (isAdded()) {
            mStateView.setViewState(3);
            View stateView = mStateView.getStateView(3);
            TextView tv_empty_info = stateView.findViewById(ViewIds.tv_empty_info);
            tv_empty_info.setText(getEmptyText());
            ImageView iv_empty_icon = stateView.findViewById(ViewIds.iv_empty_icon);
            iv_empty_icon.setImageResource(getEmptyIcon());
        }
    }

    protected void showErrorView() {
        if (isAdded()) {
            mStateView.setViewState(1);
            View stateView = mStateView.getStateView(1);
            TextView tv_no_net_info = stateView.findViewById(ViewIds.tv_no_net_info);
            String errorStr = _mActivity.getResources().getString(StringResources.error_text);
            SpannableString spannableString = new SpannableString(errorStr);
            Locale currentAppLocale = LocaleManager.getOrCreateInstance(mContext).getLocale();
            if (currentAppLocale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                // English colours the last 6 characters and other languages colour from index 5 to
                // the end. For a 30-character English string, characters 24 to 29 get the colour.
                spannableString.setSpan(new ForegroundColorSpan(_mActivity.getResources().getColor(ColorRes2.bida_text_color)), errorStr.length() - 6, errorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(_mActivity.getResources().getColor(ColorRes2.bida_text_color)), 5, errorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_no_net_info.setText(spannableString);
            // The whole message text is the retry target.
            tv_no_net_info.setOnClickListener(v -> BaseListFragment.this.onRetry());
        }
    }

    protected abstract T createFacade();

    protected abstract A createAdapter();
}

/*
 * Activity base with back and OK buttons, a title, and a RecyclerView wrapped in a MultiStateView,
 * paged through a BaseRecyclerFacade. onCreate sets the layout, binds the views, then initData
 * creates the facade and adapter and requests the first page. Every result, whether the first
 * page, a later page or a retry, goes through one callback and is appended. Load-more increments
 * facade.requestPage before asking for data.
 */
package im.valmeno.views.ui.baserecycler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewActivity<A extends BaseQuickAdapter, T extends BaseRecyclerFacade> extends BaseLoginedActivity implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    protected ImageView ivBack;
    protected TextView tvOk;
    protected TextView tvTitle;

    protected MultiStateView mStateView;
    protected RecyclerView recyclerView;
    protected A adapter;
    protected T facade;

    protected abstract A createAdapter();

    protected abstract int getLayoutId();

    protected abstract T createFacade();

    protected void findView() {
        // The layout from getLayoutId must contain all five ids, since the two click listeners are
        // set on the found views right away.
        ivBack = findViewById(ViewIds.iv_back);
        tvOk = findViewById(ViewIds.tv_ok);
        tvTitle = findViewById(ViewIds.tv_title);
        mStateView = findViewById(ViewIds.stateView);
        recyclerView = findViewById(ViewIds.rvBaseRecycler);
        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findView();
        initData();

    }

    protected void initData() {
        // The loading state is shown before the adapter exists. The facade is created before
        // getData is called, which happens last.
        showLoadingView();
        this.facade = createFacade();
        this.adapter = createAdapter();

        if (isLoadMore()) {
            adapter.setOnLoadMoreListener(BaseRecyclerViewActivity.this, recyclerView);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        facade.getData(getDataCallback);

    }

    protected boolean isLoadMore() {
        return true;
    }

    /**
     * This single callback serves the first page, load-more and error-view retries alike.
     */
    protected SimpleCallback getDataCallback = new SimpleCallback<List>() {

        @Override
        public void onFailure(Exception e) {
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    loadDataFail();
                }
            });
        }

        @Override
        public void onSuccess(List list) {
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    loadDataSuccess(list);
                }
            });
        }
    };

    protected void loadDataSuccess(List list) {
        // Unlike the fragment version this never clears rows. Each non-empty result is appended
        // after the adapter's load-more state is set. The empty check ignores headers.
        if (list == null) {
            list = new ArrayList();
        }
        if (adapter.getData().size() == 0 && list.size() == 0) {
            showEmptyView();
        } else {
            showContentView();
            if (list.isEmpty()) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                if (facade.hasMore) {
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                    adapter.addData(list);
                } else {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                    adapter.addData(list);
                }
            }
        }
    }

    private void loadDataFail() {
        // Private, so subclasses cannot change failure handling. With rows shown, only the
        // load-more footer reports the failure.
        if (adapter.getData().size() > 0) {
            adapter.loadMoreFail();
        } else {
            showErrorView();
        }
    }

    protected void showLoadingView() {
        mStateView.setViewState(4);
    }

    protected void showContentView() {
        mStateView.setViewState(0);
    }

    protected void showEmptyView() {
        // Only switches state; no empty text or icon is set here.
        mStateView.setViewState(3);
    }

    protected void showErrorView() {
        mStateView.setViewState(1);
        View errorView = mStateView.getStateView(1);
        // The whole error view becomes a retry target. requestPage is not reset, so the retry asks
        // for the same page that failed.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                facade.getData(getDataCallback);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so after the initial page 0 the first load-more asks for
        // page 1.
        facade.requestPage++;
        facade.getData(getDataCallback);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id to the overridable handlers.
        if (v.getId() == ViewIds.iv_back) {
            onBack();
        } else if (v.getId() == ViewIds.tv_ok) {
            onOk();
        }
    }

    protected void onOk() {
        // Both handlers just close the activity by default; subclasses override them to act.
        finish();
    }

    protected void onBack() {
        finish();
    }
}

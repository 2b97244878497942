/*
 * Lists incoming friend requests with paging, backed by FriendRequestPresenter. initView first
 * creates the RecyclerView and a progress dialog. initData then builds the adapter around the
 * presenter and wires load-more and retry to loadRequests. It starts the first load under the
 * dialog and asks the presenter to mark all requests read. Each load's callback either appends a
 * page and updates the load-more state, or shows the error view and a toast.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import app.contacts.presenter.FriendRequestPresenter;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.adapter.FriendRequestAdapter;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

/**
 * @desc 请求列表Activity
 */
@Route(path = "/friends/request/process")
public class ProcessFriendsRequestActivity extends LoginedTitleActivity {
    /**
     * Shown for the first load and for retries but not for load-more pages; the next load callback
     * closes it.
     */
    private Dialog loadingDialog;
    private FriendRequestAdapter adapter; // 数据适配器
    private RecyclerView recyclerView; // 列表

    private FriendRequestPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_process_friends_request);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        ((TextView) this.findViewById(ViewIds.tv_title)).setText(StringIds.add_friends);

        recyclerView = this.findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadingDialog = DialogFactory.createCancelableProgress(this, true);
    }

    private void initListener() {
        this.findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        presenter = new FriendRequestPresenter(getLander());
        adapter = new FriendRequestAdapter(presenter, null);
        adapter.bindToRecyclerView(recyclerView);

        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // Scrolling to the end fetches the next page through the same loadRequests path as the
        // first load.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadRequests(true);
            }
        }, recyclerView);

        adapter.createErrorView();
        // Retry from the error view repeats the first-load flow, dialog included.
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadRequests(false);
            }
        });

        loadingDialog.show();
        loadRequests(false);

        // Called right after the first load starts, without waiting for its result.
        presenter.markAllRead();
    }

    /**
     * 异步请求加载并添加好友请求数据.
     */
    private void loadRequests(final boolean isAddOn) {

        // The adapter's loading state is shown before every request, whether it is the first page,
        // a retry or a further page.
        adapter.showLoading();
        presenter.loadFriendRequests(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                // args[0] is the page of requests, or null on failure. args[1] is unboxed before
                // that null check, so the presenter must pass a Boolean in both cases. args[2]
                // carries the error only on failure.
                List data = (List) args[0];
                boolean hasMore = (boolean) args[1];
                if (data != null) {
                    // 更新适配器
                    adapter.hideStatusView();
                    adapter.addData(data);

                    // When more pages exist, load-more stays enabled; otherwise paging ends with
                    // loadMoreEnd(true), which in this adapter library hides the end view.
                    if (hasMore) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                } else {
                    // On failure the adapter shows its error view, which holds the retry listener,
                    // and marks the pending load-more as failed.
                    adapter.showError();
                    adapter.loadMoreFail();
                    QtToast.showToast(ProcessFriendsRequestActivity.this, ErrorMessages.getErrorStringRes(args[2]));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

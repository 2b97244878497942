/*
 * Shows the signed-in user's system notifications as a paged list. onCreate inflates the layout,
 * binds the views and the back button, and then initData builds the facade and adapter and
 * requests the first batch. Every load goes through loadNotifications: the first load, a
 * scroll-triggered load-more, and a retry from the error view. Its callback either appends items
 * and tracks whether more exist, or shows the error view with a toast. The loading dialog is shown
 * before the first load and before each retry, and the callback dismisses it.
 */
package im.valmeno.ui.message.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.adapter.SystemNotifyAdapter;
import im.valmeno.ui.message.facade.SystemNotifyFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

@Route(path = "/message/notify/list")
public class SystemNotifyActivity extends LoginedTitleActivity {

    private RecyclerView recyclerView;
    private SystemNotifyAdapter adapter;
    private SystemNotifyFacade facade;
    private Dialog loadingDialog;

    /**
     * clearNotifies is called straight after the first load is requested, without waiting for that
     * load's callback, so the two facade calls overlap.
     */
    private void initData() {
        facade = new SystemNotifyFacade(getLander());
        adapter = new SystemNotifyAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // The adapter fires this as the list scrolls to its end, and each call asks the facade for
        // another batch through loadNotifications.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNotifications();
            }
        }, recyclerView);
        adapter.createErrorView();
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadNotifications();
            }
        });
        loadingDialog.show();
        loadNotifications();
        facade.clearNotifies();
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringIds.message_system_notify);
        recyclerView = (RecyclerView) findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog = DialogFactory.createCancelableProgress(this, true);
    }

    private void loadNotifications() {
        adapter.hideStatusView();
        facade.loadSystemNotifies(new Invoker() {
            @Override
            public void invoke(Object... args) {
                // The facade answers asynchronously, so the activity may already be destroyed by
                // then, and any dialog or adapter update is skipped.
                if (isDestroyed()) {
                    return;
                }

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                // args: [0] has more pages, [1] loaded items or null on failure, [2] error
                List notifies = (List) args[1];
                // A null list means the load failed: the load-more footer switches to its failed
                // state and the error view is shown, whose retry handler was set in initData.
                if (notifies == null) {
                    adapter.loadMoreFail();
                    adapter.showError();
                    QtToast.showToast(SystemNotifyActivity.this, ErrorMessages.getErrorStringRes(args[2]));
                } else {
                    adapter.hideStatusView();
                    adapter.loadMoreComplete();
                    adapter.addData(notifies);
                    // When the facade reports no more items, loadMoreEnd(true) stops further
                    // load-more requests; for example, args {false, [3 items], null} appends three
                    // items and then ends paging.
                    boolean hasMore = (Boolean) args[0];
                    if (!hasMore) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, since every findViewById needs the inflated
        // layout, and initData runs last because it uses recyclerView and loadingDialog.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_system_notify);
        initView();
        initListener();
        initData();
    }

}

/*
 * Shows a paged list of one enterprise's guests, optionally narrowed to a cluster, loaded through
 * EnterpriseGuestLoader into GuestListAdapter. Each loadGuests call appends the page the loader
 * returns. The adapter's load-more hook and the error view's retry button both call it again, and
 * a loading dialog covers the first load and each retry. Tapping the search bar opens a search
 * popup for the same enterprise and cluster.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.EnterpriseGuestLoader;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.adapter.GuestListAdapter;
import im.valmeno.ui.contacts.adapter.SearchContactsPopWindow;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.ui.view.AccountLoadMoreView;
import im.valmeno.views.ui.view.popupwindow.BaseSearchPopWindow;

import java.util.List;

/**
 * enterpriseId is required in the data params; clusterId is passed on as given, even when absent.
 */
@Route(path = "/account/guest/list")
public class GuestListActivity extends LoginedTitleActivity {
    private RecyclerView recyclerView;
    private GuestListAdapter adapter;
    private EnterpriseGuestLoader guestLoader;
    private TextView searchHint;
    private LinearLayout searchLayout;
    private Dialog loadingDialog;
    private SearchContactsPopWindow searchPopWindow;
    private String enterpriseId;
    private String clusterId;

    /**
     * initView runs first because it creates loadingDialog, which initData shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_guest_list);
        initView();
        initListener();
        initData();
    }

    private void initData() {
        enterpriseId = getDataParams().getString("enterpriseId");
        clusterId = getDataParams().getString("clusterId");
        // Without an enterprise id the screen closes before the loader and adapter are created.
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }
        TextView title = findViewById(ViewIds.tv_title);
        title.setText(StringIds.enterprise_guest);
        guestLoader = new EnterpriseGuestLoader(getLander(), enterpriseId,clusterId);

        adapter = new GuestListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(LayoutRes2.empty_view);
        TextView emptyTip = (TextView) adapter.getEmptyView().findViewById(ViewIds.tv_empty_info);
        emptyTip.setText(getResources().getString(StringIds.contacts_no_guest));
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new AccountLoadMoreView());
        // Load-more and retry both call loadGuests, which asks the loader for the next page rather
        // than restarting.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadGuests();
            }
        }, recyclerView);//设置自动加载更多监听
        adapter.createErrorView();
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadGuests();
            }
        });
        loadingDialog.show();
        loadGuests();
    }

    private void initListener() {
        View back = findViewById(ViewIds.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //search view
        searchHint = (TextView) findViewById(ViewIds.tv_search_hint);
        searchHint.setText(getResources().getString(StringIds.search_geust));
        searchLayout = (LinearLayout) findViewById(ViewIds.ll_search);
        loadingDialog = DialogFactory.createCancelableProgress(this, true);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on first tap and dropped on dismiss, so each opening after a
                // dismiss gets a new instance.
                if (null == searchPopWindow) {
                    searchPopWindow = new SearchContactsPopWindow(GuestListActivity.this, getLander(), enterpriseId,clusterId);
                    searchPopWindow.setOnDismiss(new BaseSearchPopWindow.OnDismiss() {
                        @Override
                        public void onDismiss() {
                            searchPopWindow = null;
                        }
                    });
                }
                searchPopWindow.show();
            }
        });
    }

    /**
     * Callback contract: args[0] is the page list, or null on failure, with args[1] then the error
     * given to ErrorMessages. On success args[1] is a Boolean saying whether more pages remain,
     * and false ends load-more. The isDestroyed check stops any work once the activity is gone.
     */
    private void loadGuests() {
        adapter.showLoading();
        guestLoader.loadGuests(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                final List users = (List) args[0];
                if (users == null) {
                    adapter.showError();
                    QtToast.show(GuestListActivity.this, ErrorMessages.getMessage(args[1]));
                    adapter.loadMoreFail();
                } else {
                    adapter.hideStatusView();
                    adapter.addData(users);
                    adapter.loadMoreComplete();
                    if (!((Boolean) args[1])) {
                        adapter.loadMoreEnd();
                    }
                }
            }
        });


    }
}

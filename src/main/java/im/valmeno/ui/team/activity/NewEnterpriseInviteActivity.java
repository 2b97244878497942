/*
 * Lists enterprise invitations page by page through EnterpriseInvitePresenter and
 * ManageNewInviteAdapter, using the same load, load-more and retry flow as the applications list.
 * When the adapter fires its callback, refreshInvites resets the presenter's paging, empties the
 * adapter and loads again from the first page. onCreate runs initView before initData, because
 * initData uses the RecyclerView and progress dialog that initView creates.
 */
package im.valmeno.ui.team.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import app.team.enterprise.EnterpriseInvitePresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.adapter.ManageNewInviteAdapter;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/enterprise/invite/new")
public class NewEnterpriseInviteActivity extends LoginedTitleActivity {
    private RecyclerView recyclerView;
    private ManageNewInviteAdapter adapter;
    private EnterpriseInvitePresenter presenter;
    private Dialog loadingDialog;

    /**
     * Binds the adapter and sets load-more before the first load. Load-more requests and retries
     * go through loadInvites, and adapter callbacks go through refreshInvites.
     */
    private void initData() {
        presenter = new EnterpriseInvitePresenter(getLander());
        adapter = new ManageNewInviteAdapter(presenter, null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadInvites();
            }
        }, recyclerView);

        // Any call from the adapter leads to a full reload rather than a local row change.
        adapter.setCallback(new Invoker() {
            @Override
            public void invoke(Object... obj) {
                refreshInvites();
            }
        });

        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the dialog again on retry because the load callback dismisses it on every
                // return.
                loadingDialog.show();
                loadInvites();
            }
        });

        loadingDialog.show();
        adapter.createErrorView();
        loadInvites();
        presenter.clearInvites();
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
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringResources.enterprise_enterprise_invite);
        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog = DialogFactory.createCancelableProgress(this, true);
    }

    /**
     * Puts the adapter in its loading state and fetches the next page. Results that arrive after
     * the screen is destroyed are ignored.
     */
    private void loadInvites() {
        adapter.showLoading();
        presenter.loadInvites(new Invoker() {
            @Override
            public void invoke(Object... obj) {
                if (isDestroyed()) {
                    return;
                }
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // obj[1] is the page, or null on failure with obj[2] as the error; obj[0] tells
                // whether more pages remain.
                List invitations = (List) obj[1];
                if (invitations == null) {
                    adapter.loadMoreFail();
                    adapter.showError();
                    QtToast.showToast(NewEnterpriseInviteActivity.this,
                            ErrorMessages.getErrorStringRes(obj[2]));
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(invitations);
                    if (!(boolean) obj[0]) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    /**
     * Order matters. Paging is reset first so the load starts again at page one, and the list is
     * emptied first so addData does not append that page after the old rows.
     */
    private void refreshInvites() {
        presenter.resetPaging();
        adapter.setNewData(new ArrayList<>());
        loadInvites();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new_enterprise_invite);
        initView();
        initListener();
        initData();
    }

}

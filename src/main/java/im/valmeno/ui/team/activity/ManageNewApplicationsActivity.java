/*
 * Lists join applications for an enterprise page by page through NewMemberApplicationPresenter and
 * ManageNewApplicationsAdapter. Every load goes through loadApplications. Its callback receives a
 * has-more flag, the page list (null on failure) and an error, and it either appends the page or
 * switches the adapter to its error view. The first load, load-more scrolling and the retry button
 * all share this path, and each return dismisses the shared progress dialog. A
 * RejectApplicationEvent updates the matching row in place.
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

import app.team.enterprise.NewMemberApplicationPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.adapter.ManageNewApplicationsAdapter;
import im.valmeno.ui.team.event.RejectApplicationEvent;
import im.valmeno.ui.team.model.NewMemberApplicationVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新成员加入申请管理
 */
@Route(path = "/enterprise/manage/application/new")
public class ManageNewApplicationsActivity extends LoginedTitleActivity {
    private RecyclerView recyclerView;
    private ManageNewApplicationsAdapter adapter;
    private NewMemberApplicationPresenter presenter;
    private Dialog loadingDialog;

    /**
     * Needs initView to have created recyclerView and loadingDialog. The adapter is bound to the
     * RecyclerView before load-more is configured on that same view.
     */
    private void initData() {
        presenter = new NewMemberApplicationPresenter(getLander(), this);
        adapter = new ManageNewApplicationsAdapter(presenter, null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadApplications();
            }
        }, recyclerView);

        // Creates the error view before the first load, because the failure path of that load
        // calls showError.
        adapter.createErrorView();
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the dialog again because the load callback dismisses it on every
                // return.
                loadingDialog.show();
                loadApplications();
            }
        });

        loadingDialog.show();
        loadApplications();
        presenter.exitTeam();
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
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringResources.manage_new_member_application);
        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog = DialogFactory.createCancelableProgress(this, true);
    }

    /**
     * Puts the adapter in its loading state, then asks the presenter for the next page. The
     * isDestroyed check drops results that arrive after the screen is gone.
     */
    private void loadApplications() {
        adapter.showLoading();
        presenter.loadApplications(new Invoker() {
            @Override
            public void invoke(Object... obj) {
                if (isDestroyed()) {
                    return;
                }
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // obj[1] holds the page. Null marks a failure, and then obj[2] holds the error
                // used for the toast.
                List<NewMemberApplicationVO> applications = (List<NewMemberApplicationVO>) obj[1];
                if (applications == null) {
                    adapter.loadMoreFail();
                    adapter.showError();
                    QtToast.showToast(ManageNewApplicationsActivity.this,
                            ErrorMessages.getErrorStringRes(obj[2]));
                } else {
                    adapter.hideStatusView();
                    adapter.loadMoreComplete();
                    // addData appends, so successive pages pile up in order.
                    adapter.addData(applications);
                    // obj[0] false means no further page, so load-more is ended; true passed to
                    // loadMoreEnd asks the adapter to hide its end footer.
                    if (!(boolean) obj[0]) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_manage_new_application);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearDisposables();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRejectApplicationEvent(RejectApplicationEvent event) {
        List<NewMemberApplicationVO> list = adapter.getData();
        for (NewMemberApplicationVO vo : list) {
            if (vo.applyId.equals(event.reason)) {
                vo.applyStatus = 2;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}

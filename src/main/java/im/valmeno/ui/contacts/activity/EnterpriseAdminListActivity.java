/*
 * Shows the administrators of an enterprise, or of one cluster within it, in a RecyclerView.
 * onCreate binds the views, wires the back button and reads the route parameters, then loadAdmins
 * picks one of two loaders depending on whether clusterId is set. Each loader runs the admin
 * request and an online-status lookup on an io thread inside a Single. It merges both results into
 * AccountVO rows and delivers them on the main thread, where the adapter and the shared loading
 * dialog are updated. The adapter's retry button calls loadAdmins again with the same parameters.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.contact.impl.EnterpriseManager;
import app.device.status.OnlineStatusFetcher;
import app.module.ui.contacts.LayoutIds;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseAdminSO;
import im.valmeno.ui.contacts.adapter.EnterpriseAdminAdapter;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/account/admin/list")
public class EnterpriseAdminListActivity extends LoginedTitleActivity {
    private RecyclerView recyclerView;
    private EnterpriseAdminAdapter adapter;
    /**
     * Required route parameter; when it is empty the activity finishes in initData before any
     * loading starts.
     */
    private String enterpriseId;
    /**
     * Optional route parameter: empty selects the enterprise-wide list, non-empty the list for
     * that cluster. EnterpriseDetailActivity passes only enterpriseId, so it always reaches the
     * enterprise-wide path.
     */
    private String clusterId;
    private TextView titleView;
    /**
     * Created once in initView and reused by every load and retry. Each result path dismisses it
     * only if it is still showing, because it is cancelable and the user may already have closed
     * it.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_enterprise_admin_list);
        // initView must run before initData, because loadAdmins immediately uses titleView,
        // loadingDialog and the RecyclerView that initView sets up.
        initView();
        initListener();
        initData();
    }

    private void loadEnterpriseAdmins() {
        // The title is set on every load so that it matches the list being fetched;
        // loadClusterAdmins sets a different title.
        titleView.setText(StringIds.enterprise_admin);
        loadingDialog.show();
        adapter.showLoading();

        // Runs on Schedulers.io(). An exception thrown here, for example from the network call or
        // from a null getData(), is routed by Single.create to onError instead of escaping.
        Single.create(new SingleOnSubscribe<List<AccountVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<AccountVO>> emitter) throws Exception {
                EnterpriseManager contactApi = EnterpriseManager.createInstance(getLander(),
                        enterpriseId);
                EnterpriseAdminSO adminSO = contactApi.getEnterpriseAdminList();
                List<AccountVO> accountVOList = new ArrayList<>();
                // Ids are collected alongside the rows, so the online-status lookup covers exactly
                // the listed admins.
                List<String> accountIdList = new ArrayList<>();
                for (EnterpriseAdminSO.DataBean.ManagerListBean managerListBean :
                        adminSO.getData().getManagerList()) {
                    AccountVO vo = new AccountVO();
                    vo.id = managerListBean.getAccountId();
                    vo.avatar = managerListBean.getAvatar();
                    vo.name = managerListBean.getUserName();
                    accountVOList.add(vo);
                    accountIdList.add(vo.id);
                }
                OnlineStatusFetcher fetcher = OnlineStatusFetcher.getInstance(getLander());
                List<UserOnlineStatusVO> userOnlineStatusVOS = fetcher.fetchOnlineStatuses(accountIdList);
                // Each status is matched to rows by account id. Rows with no matching status keep
                // their default userOnlineState, statuses with a null id are skipped, and when two
                // statuses share an id the later one wins. With 3 admins and 2 statuses this makes
                // 6 comparisons.
                for (UserOnlineStatusVO onlineStatusVO : userOnlineStatusVOS) {
                    for (AccountVO accountVO : accountVOList) {
                        if (onlineStatusVO.accountId != null && onlineStatusVO.accountId.equals(accountVO.id)) {
                            accountVO.userOnlineState = onlineStatusVO.status;
                        }
                    }
                }
                emitter.onSuccess(accountVOList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<AccountVO>>() {
                    @Override
                    public void onSuccess(List<AccountVO> accountVOS) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The status placeholder is hidden before the new rows are set, so the
                        // list is shown instead of the loading view.
                        adapter.hideStatusView();
                        adapter.setNewData(accountVOS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The error view carries the retry listener set in initData, so the user
                        // can reload from here.
                        adapter.showError();
                        QtToast.showToast(EnterpriseAdminListActivity.this, ErrorMessages.getErrorStringRes(e));
                    }
                });
    }

    private void initData() {
        enterpriseId = getDataParams().getString("enterpriseId");
        clusterId = getDataParams().getString("clusterId");
        // Returning here leaves the adapter unset and skips loading entirely.
        if (TextUtils.isEmpty(enterpriseId)) {
            this.finish();
            return;
        }
        adapter = new EnterpriseAdminAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.createErrorView();
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdmins();
            }
        });
        loadAdmins();
    }

    /**
     * Single dispatch point for both the first load and retries, so a retry always repeats the
     * same kind of list.
     */
    private void loadAdmins() {
        if (TextUtils.isEmpty(clusterId)) {
            loadEnterpriseAdmins();
        } else {
            loadClusterAdmins();
        }
    }

    private void loadClusterAdmins() {
        titleView.setText(StringIds.collaborative_space_administrator);
        loadingDialog.show();
        adapter.showLoading();

        // Differs from loadEnterpriseAdmins only in the title and in calling
        // getEnterpriseAdmins(clusterId) instead of getEnterpriseAdminList(); row building and
        // status merging are the same.
        Single.create(new SingleOnSubscribe<List<AccountVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<AccountVO>> emitter) throws Exception {
                EnterpriseManager contactApi = EnterpriseManager.createInstance(getLander(),
                        enterpriseId);
                EnterpriseAdminSO adminSO = contactApi.getEnterpriseAdmins(clusterId);
                List<AccountVO> accountVOList = new ArrayList<>();
                List<String> accountIdList = new ArrayList<>();
                for (EnterpriseAdminSO.DataBean.ManagerListBean managerListBean :
                        adminSO.getData().getManagerList()) {
                    AccountVO vo = new AccountVO();
                    vo.id = managerListBean.getAccountId();
                    vo.avatar = managerListBean.getAvatar();
                    vo.name = managerListBean.getUserName();
                    accountVOList.add(vo);
                    accountIdList.add(vo.id);
                }
                OnlineStatusFetcher fetcher = OnlineStatusFetcher.getInstance(getLander());
                List<UserOnlineStatusVO> userOnlineStatusVOS = fetcher.fetchOnlineStatuses(accountIdList);
                for (UserOnlineStatusVO onlineStatusVO : userOnlineStatusVOS) {
                    for (AccountVO accountVO : accountVOList) {
                        if (onlineStatusVO.accountId != null && onlineStatusVO.accountId.equals(accountVO.id)) {
                            accountVO.userOnlineState = onlineStatusVO.status;
                        }
                    }
                }
                emitter.onSuccess(accountVOList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<AccountVO>>() {
                    @Override
                    public void onSuccess(List<AccountVO> accountVOS) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        adapter.hideStatusView();
                        adapter.setNewData(accountVOS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        adapter.showError();
                        QtToast.showToast(EnterpriseAdminListActivity.this, ErrorMessages.getErrorStringRes(e));
                    }
                });
    }

    private void initListener() {
        this.findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseAdminListActivity.this.finish();
            }
        });
    }

    private void initView() {
        titleView = (TextView) findViewById(ViewIds.tv_title);
        recyclerView = (RecyclerView) findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One dialog instance is shared by both loaders and by every retry.
        loadingDialog = DialogFactory.createCancelableProgress(this, true);
    }
}

/*
 * Shows an account's organization paths in a list, reading the account id, the list of
 * organization ids and a root name from the route's data params. onCreate builds the views before
 * initData, so the RecyclerView exists when the adapter binds to it. initData then calls loadData,
 * which works on an IO thread and shows a progress dialog until the first result or an error
 * arrives. When the id list is empty, one root entry is shown without a request. Otherwise
 * buildOrgPaths queries the enterprise helper batch by batch, and the main-thread observer appends
 * each emitted list to the adapter.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.account.util.AccountBatch;
import app.contact.impl.EnterpriseHelperImpl;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.rx.BaseObserver;
import im.valmeno.manager.model.server.AccountOrgPathSO;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.adapter.OrganizationPathAdapter;
import im.valmeno.ui.contacts.model.OrgPathVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 组织路径 Activity.
 *
 */
@Route(path = "/account/org/path")
public class OrganizationPathActivity extends LoginedTitleActivity {
    /**
     * Account whose paths are requested; a null or empty value makes initData close the screen.
     */
    private String accountId;
    /**
     * Organization ids to resolve; null closes the screen, and an empty list means the account
     * sits at the root.
     */
    private List<String> orgList;
    /**
     * Name given to the single entry built when orgList is empty.
     */
    private String rootName;

    private OrganizationPathAdapter adapter;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_org_path);

        initView();
        initData();
    }

    private void initData() {
        accountId = getDataParams().getString("accountId");
        orgList = getDataParams().getStringList("orgList");
        rootName = getDataParams().getString("rootName");

        // Both checks run before the adapter exists, so finishing here means loadData never runs
        // and the adapter stays null.
        if (TextUtils.isEmpty(accountId) || orgList == null) {
            finish();
            return;
        }

        adapter = new OrganizationPathAdapter();
        adapter.bindToRecyclerView(recyclerView);

        loadData();
    }

    private void initView() {
        ((TextView) this.findViewById(ViewIds.tv_title)).setText(StringIds.org);

        this.findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        // The dialog is closed only by the observer's onNext or onError, whichever arrives first.
        final QtAlertDialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();

        Observable.create(new ObservableOnSubscribe<List<OrgPathVO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OrgPathVO>> emitter) throws Exception {
                List<OrgPathVO> data = new ArrayList<>();

                // 自己就是跟组织，无需查接口
                if (orgList.isEmpty()) {
                    // The root entry lists itself as its own one-step path, so the adapter still
                    // has a path to draw.
                    OrgPathVO root = new OrgPathVO();
                    root.name = rootName;
                    root.orgPath.add(root);
                    data.add(root);

                    emitter.onNext(data);
                    emitter.onComplete();

                    return;
                }

                // buildOrgPaths may call onNext several times before this completes the stream; an
                // exception thrown inside it goes to onError instead.
                buildOrgPaths(data, emitter);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<OrgPathVO>>() {
            @Override
            public void onNext(List<OrgPathVO> data) {
                // The request can outlive the screen, so results that arrive after destruction
                // touch no views.
                if (isDestroyed()) {
                    return;
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Each emission is appended to what the adapter already holds rather than
                // replacing it.
                adapter.addData(data);
            }

            @Override
            public void onError(Throwable e) {
                if (isDestroyed()) {
                    return;
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The toast text is chosen from the throwable by ErrorMessages.
                QtToast.showToast(OrganizationPathActivity.this, ErrorMessages.getErrorStringRes(e));
            }
        });
    }

    /**
     * Turns each returned institution into one OrgPathVO. Its orgPath runs in the reverse order of
     * the server's organization list, and its name and id come from that list's first element.
     */
    private void buildOrgPaths(List<OrgPathVO> data, ObservableEmitter<List<OrgPathVO>> emitter) throws IOException {
        // One getAccountOrgPath request is made for each batch that AccountBatch.partitionInTwenties
        // returns.
        for (List<String> ids : AccountBatch.partitionInTwenties(orgList)) {
            // Runs synchronously on the IO scheduler thread; an IOException or runtime failure
            // here ends the stream through onError.
            AccountOrgPathSO.DataBean.InstitutionBean institution = EnterpriseHelperImpl.getInstance(getLander()).getAccountOrgPath(accountId, ids).getData().getInstitution();
            for (AccountOrgPathSO.DataBean.InstitutionBean.InstitutionListBean org : institution.getInstitutionList()) {
                OrgPathVO path = new OrgPathVO();

                List<AccountOrgPathSO.DataBean.InstitutionBean.InstitutionListBean.OrganizationListBean> organizationList = org.getOrganizationList();
                for (int i = 0; i < organizationList.size(); i++) {
                    AccountOrgPathSO.DataBean.InstitutionBean.InstitutionListBean.OrganizationListBean childOrg = organizationList.get(i);
                    // Inserting at the front reverses the order: organizations [A, B, C] give
                    // orgPath [C, B, A].
                    path.orgPath.add(0, new OrgPathVO(childOrg));

                    // Only the first organization names the path and adds it to data, so an
                    // institution with an empty organization list adds nothing.
                    if (i == 0) {
                        path.name = childOrg.name;
                        path.id = childOrg.id;

                        data.add(path);
                    }
                }
            }

            // The same list object is emitted after every batch, so each emission carries all
            // paths built so far.
            emitter.onNext(data);
        }
    }
}

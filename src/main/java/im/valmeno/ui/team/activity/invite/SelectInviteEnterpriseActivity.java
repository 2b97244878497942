/*
 * Lists the enterprises this account can invite people into and, on tap, routes to the member-type
 * selection screen with that enterprise's invite flags. loadEnterprises works on an io thread: it
 * syncs invite info into the inviteInfos field, reads the enterprise list, and drops
 * cluster-domain and guest entries plus those with neither member nor guest invite enabled. It
 * then hands the rest to the adapter on the main thread. The click handler searches inviteInfos,
 * so it depends on a load having completed. A CloseActivityEvent finishes the screen.
 */
package im.valmeno.ui.team.activity.invite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.team.adapter.EnterpriseSelectAdapter;
import im.valmeno.ui.team.model.EnterpriseVO;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/enterprise/invite/select")
public class SelectInviteEnterpriseActivity extends LoginedTitleActivity {
    private RecyclerView recyclerView;
    private EnterpriseSelectAdapter adapter;
    /**
     * Written on the io thread during loadEnterprises and read on the main thread by the click
     * handler and the filter.
     */
    private List<EnterpriseFunctionItemDO> inviteInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_invite_choose_enterprise);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        TextView tvTitle = findViewById(ViewIds.tv_title);
        tvTitle.setText(StringResources.enterprise_invite_into_enterprise);

        recyclerView = findViewById(ViewIds.rv_main);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        adapter = new EnterpriseSelectAdapter();
        // The adapter's error view calls this retry listener to run loadEnterprises again.
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadEnterprises();
            }
        });

        TextView tvTag = findViewById(ViewIds.tv_tag);
        ViewGroup contentLayout = findViewById(ViewIds.ll_content);
        // The tag view is detached from ll_content first because a view can have only one parent.
        // It then becomes the list header and scrolls with the rows.
        contentLayout.removeView(tvTag);

        adapter.bindToRecyclerView(recyclerView);
        adapter.addHeaderView(tvTag);

        adapter.createErrorView();
        adapter.setEmptyView(LayoutIds.layout_empty_invite_enterprise);
        loadEnterprises();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                EnterpriseVO enterpriseVO = (EnterpriseVO) adapter.getData().get(position);
                EnterpriseFunctionItemDO inviteInfo = findInviteInfo(enterpriseVO.id);
                // A tapped enterprise with no matching invite info is ignored.
                if (inviteInfo == null) {
                    return;
                }
                RouteBuilder builder = RouteBuilder.of(SelectInviteEnterpriseActivity.this, "/enterprise/invite/member/type/select");
                builder.putString("enterpriseId", inviteInfo.enterpriseId);
                // The three invite flags travel with the enterprise id so that the next screen can
                // offer only the enabled invite kinds.
                builder.putValue("memberInvite", inviteInfo.memberInvite);
                builder.putValue("guestInvite", inviteInfo.guestInvite);
                builder.putValue("qrCodeInvite", inviteInfo.qrCodeInvite);
                builder.navigate();
            }
        });
    }

    /**
     * Each call, including retries, shows a new progress dialog and puts the adapter into its
     * loading state; the dialog is captured by the observer below.
     */
    private void loadEnterprises() {
        Dialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();

        adapter.showLoading();

        Single.create(new SingleOnSubscribe<List<EnterpriseVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<EnterpriseVO>> emitter) throws Exception {
                EnterpriseService enterpriseService = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
                inviteInfos = enterpriseService.getAccountEnterpriseHelper().syncEnterpriseInviteInfo();
                List<EnterpriseDO> enterpriseDOS = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
                List<EnterpriseVO> enterpriseVOS = new ArrayList<>();
                for (EnterpriseDO enterpriseDO : enterpriseDOS) {
                    // Cluster-domain and guest enterprises are never offered as invite targets.
                    if (enterpriseDO.isClusterDomain || enterpriseDO.isGuest) {
                        continue;
                    }
                    enterpriseVOS.add(new EnterpriseVO(enterpriseDO));
                }
                removeDisabledEnterprises(enterpriseVOS);
                emitter.onSuccess(enterpriseVOS);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<EnterpriseVO>>() {
                    @Override
                    public void onSuccess(List<EnterpriseVO> enterpriseVOS) {
                        // If the screen was destroyed while loading, the result is dropped without
                        // touching the adapter or the dialog.
                        if (isDestroyed()) {
                            return;
                        }

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        adapter.hideStatusView();
                        adapter.setNewData(enterpriseVOS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // Switches the list to the error view, whose retry listener reloads.
                        adapter.showError();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent defaultEvent) {
        this.finish();
    }

    /**
     * This is a linear scan that returns the first match, or null when none matches; each
     * inviteInfo.enterpriseId must be non-null because equals is called on it.
     */
    private EnterpriseFunctionItemDO findInviteInfo(String enterpriseId) {
        for (EnterpriseFunctionItemDO inviteInfo : inviteInfos) {
            if (inviteInfo.enterpriseId.equals(enterpriseId)) {
                return inviteInfo;
            }
        }
        return null;
    }

    /**
     * For each invite entry with both flags off, the first VO with the same id is removed. For
     * example, infos A (member on) and B (both off) with VOs [A, B] leave [A]. Enterprises with no
     * invite entry are kept.
     */
    private void removeDisabledEnterprises(List<EnterpriseVO> enterpriseVOS) throws IOException {
        for (EnterpriseFunctionItemDO inviteInfo : inviteInfos) {
            boolean enabled = inviteInfo.guestInvite || inviteInfo.memberInvite;
            if (!enabled) {
                for (EnterpriseVO vo : enterpriseVOS) {
                    if (vo.id.equals(inviteInfo.enterpriseId)) {
                        enterpriseVOS.remove(vo);
                        // Stopping after the removal keeps the for-each loop from continuing over
                        // a list it has just modified, which would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
            }
        }
    }
}

/*
 * Shows a cluster's name in the title and in a name row, and links to the cluster's admin list.
 * Both "enterpriseId" and "clusterId" must come in the route data, or the screen finishes at once.
 * The cluster is read through EnterpriseManager on an io thread, wrapped as a ClusterVO, and
 * delivered to the main thread to fill the views. Any failure is shown as a toast mapped by
 * ErrorMessages.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.contact.impl.EnterpriseManager;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.ui.contacts.model.ClusterVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 集群详情
 */
@Route(path = "/account/cluster/detail")
public class ClusterDetailActivity extends LoginedTitleActivity {

    private TextView titleView;
    private QtNextLinearLayout nameLayout;

    private String enterpriseId;
    private String clusterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(LayoutRes2.activity_cluster_detail);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        titleView = (TextView) findViewById(ViewIds.tv_title);

        nameLayout = (QtNextLinearLayout) findViewById(ViewIds.qnl_cluster_name);
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The ids are stored in fields because both the admin-row listener and the background load
     * read them later.
     */
    private void initData() {
        enterpriseId = getDataParams().getString("enterpriseId");
        clusterId = getDataParams().getString("clusterId");
        if(TextUtils.isEmpty(enterpriseId) || TextUtils.isEmpty(clusterId)) {
            finish();
            return;
        }

        // The admin row is wired only after both ids are checked, so navigation always carries two
        // non-empty ids.
        findViewById(ViewIds.qnl_cluster_admin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(ClusterDetailActivity.this, "/account/admin/list");
                builder.putString("enterpriseId", enterpriseId);
                builder.putString("clusterId", clusterId);
                builder.navigate();
            }
        });

        loadClusterDetail();
    }

    private void loadClusterDetail() {
        // EnterpriseManager.createInstance and getCluster run inside subscribe, so
        // subscribeOn(Schedulers.io()) keeps them off the main thread. An exception thrown there
        // reaches onError instead of crashing.
        Single.create( new SingleOnSubscribe<ClusterVO>() {
            @Override
            public void subscribe(SingleEmitter<ClusterVO> emitter) throws Exception {
                EnterpriseManager manager = EnterpriseManager.createInstance(ClusterDetailActivity.this.getLander(), enterpriseId);
                ClusterDO clusterDO = manager.getCluster(clusterId);
                ClusterVO vo = new ClusterVO(clusterDO);

                emitter.onSuccess( vo );
            }
        }).subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseSingleObserver<ClusterVO>() {
                    // Runs on the main thread because of observeOn, so setting the name on both
                    // views here is allowed.
                    @Override
                    public void onSuccess(ClusterVO vo ) {
                        nameLayout.getContentView().setText( vo.name );

                        titleView.setText(vo.name);
                    }

                    @Override
                    public void onError(Throwable e ) {
                        // ErrorMessages maps the throwable to a string resource for the toast; the
                        // views keep whatever text they had before.
                        QtToast.showToast(ClusterDetailActivity.this, ErrorMessages.getErrorStringRes(e));
                    }
                } );
    }
}

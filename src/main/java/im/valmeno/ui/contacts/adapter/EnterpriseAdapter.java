/*
 * Binds enterprise cards in a contacts list. Each card gets a header that opens the enterprise
 * detail route, and then a body chosen by the enterprise's flags. Guest enterprises get an empty,
 * hidden body. Ordinary ones get inflated shortcut rows for organization, guests and, for
 * managers, management. Cluster-domain ones get one collapsible section per cluster, whose
 * organization and guest rows carry that cluster's id. The body container is cleared on every bind
 * because holders are recycled, so views from an earlier row never pile up.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.layout.QtCollapseView;
import im.valmeno.ui.contacts.model.ClusterVO;
import im.valmeno.ui.contacts.model.EnterpriseVO;

import java.util.List;

public class EnterpriseAdapter extends BaseQuickAdapter<EnterpriseVO, BaseViewHolder> {

    public EnterpriseAdapter() {
        super(LayoutRes2.item_enterprise, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO enterprise) {
        // setGone(id, true) makes the view visible in this adapter library, so the detail text and
        // the arrow are shown.
        helper.setGone(ViewIds.tv_detail, true);
        helper.setGone(ViewIds.iv_arrow, true);
        helper.setText(ViewIds.tv_name, enterprise.name);
        ///跳转到企业详情页面
        helper.getView(ViewIds.ll_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of("/account/enterprise/detail");
                builder.putString("enterpriseId", enterprise.id);
                builder.navigate();
            }
        });
        // Guests get no divider and no body. The container is emptied as well as hidden, so a
        // recycled holder keeps no shortcut rows from a non-guest enterprise.
        if (!enterprise.isGuest) {
            helper.setGone(ViewIds.v_divider, true);
            bindEnterpriseProperties(helper, enterprise);
        } else {
            helper.setGone(ViewIds.v_divider, false);
            LinearLayout llContainer = helper.getView(ViewIds.ll_container);
            llContainer.removeAllViews();
            llContainer.setVisibility(View.GONE);
        }
    }

    private void bindEnterpriseProperties(BaseViewHolder helper, EnterpriseVO enterprise) {
        LinearLayout llContainer = helper.getView(ViewIds.ll_container);
        // Cleared on each bind; without this, the inflation below would append a second set of
        // rows to a recycled holder.
        llContainer.setVisibility(View.VISIBLE);
        llContainer.removeAllViews();
        if (!enterprise.isClusterDomain) {
            // With attachToRoot true, inflate returns llContainer itself. The findViewById calls
            // below therefore search the container, and the layout params set at the end size the
            // container.
            LinearLayout llProperties = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(LayoutRes2.item_enterprise_property, llContainer, true);
            llProperties.findViewById(ViewIds.ll_org).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuilder builder = RouteBuilder.of("/contacts/org");
                    builder.putString("id", "root");
                    builder.putString("enterpriseId", enterprise.id);
                    builder.navigate();
                }
            });
            llProperties.findViewById(ViewIds.ll_guest).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuilder routeBuilder = RouteBuilder.of("/account/guest/list");
                    routeBuilder.putString("enterpriseId", enterprise.id);
                    routeBuilder.putString("clusterId", "");
                    routeBuilder.navigate();
                }
            });
            // Height is fixed at 50dp per visible row: three rows with the manager entry and two
            // without. At a density where 50dp is 150px, that gives 450px or 300px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            //show enterprise manager option
            if (enterprise.isEnterpriseManager) {
                llProperties.findViewById(ViewIds.v_divider).setVisibility(View.VISIBLE);
                llProperties.findViewById(ViewIds.ll_manager).setVisibility(View.VISIBLE);
                params.height = 3 * DensityUtils.dpToPx(mContext, 50);
                llProperties.findViewById(ViewIds.ll_manager).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteBuilder routeBuilder = RouteBuilder.of("/enterprise/manage/single");
                        routeBuilder.putString("enterpriseId", enterprise.id);
                        routeBuilder.navigate();
                    }
                });
            } else {
                llProperties.findViewById(ViewIds.v_divider).setVisibility(View.GONE);
                llProperties.findViewById(ViewIds.ll_manager).setVisibility(View.GONE);
                params.height = 2 * DensityUtils.dpToPx(mContext, 50);
            }
            llProperties.setLayoutParams(params);
        } else {
            renderClusters(llContainer, enterprise);
        }
    }

    /**
     * Clears the container again, which stays visible. When the enterprise has no clusters, the
     * method returns with the container empty.
     */
    private void renderClusters(LinearLayout llContainer, EnterpriseVO enterprise) {
        llContainer.removeAllViews();
        List<ClusterVO> clusters = enterprise.clusterVOList;
        if (clusters == null || clusters.isEmpty()) {
            return;
        }
        // One collapsed section per cluster, titled with the cluster name; two clusters give two
        // stacked sections.
        for (ClusterVO cluster : clusters) {
            QtCollapseView collapseView = new QtCollapseView(mContext);
            collapseView.collapse();
            collapseView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            collapseView.setTitle(cluster.name);
            // Inflated with no parent so it can be handed to the collapse view. Its XML root
            // layout params are therefore not applied and are set explicitly below.
            LinearLayout enterpriseProp = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(LayoutRes2.item_enterprise_property, null, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            // Cluster sections never show the manager entry, so the height is two 50dp rows.
            enterpriseProp.findViewById(ViewIds.v_divider).setVisibility(View.GONE);
            enterpriseProp.findViewById(ViewIds.ll_manager).setVisibility(View.GONE);
            params.height = 2 * DensityUtils.dpToPx(mContext, 50);
            enterpriseProp.setLayoutParams(params);
            enterpriseProp.findViewById(ViewIds.ll_org).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuilder routeBuilder = RouteBuilder.of("/contacts/org");
                    routeBuilder.putString("id", "root");
                    routeBuilder.putString("enterpriseId", enterprise.id);
                    // Unlike the non-cluster shortcuts, both routes here also carry the cluster's
                    // id.
                    routeBuilder.putString("clusterId", cluster.id);
                    routeBuilder.navigate();
                }
            });
            enterpriseProp.findViewById(ViewIds.ll_guest).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuilder routeBuilder = RouteBuilder.of("/account/guest/list");
                    routeBuilder.putString("enterpriseId", enterprise.id);
                    routeBuilder.putString("clusterId", cluster.id);
                    routeBuilder.navigate();
                }
            });

            collapseView.addContentView(enterpriseProp);
            llContainer.addView(collapseView);
            llContainer.invalidate();
        }
    }

}

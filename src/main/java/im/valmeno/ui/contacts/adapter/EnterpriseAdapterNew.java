/*
 * Renders the same enterprise cards as a multi-type list, where the row type decides the body: 1
 * clusters, 2 manager shortcuts, 3 non-manager shortcuts and 4 guest with no body. The fixed
 * structure for each type is built once per holder, in onCreateDefViewHolder through
 * setupItemLayout, so a holder keeps its shape across rebinds. convert then only sets the name,
 * the header route and the click targets, and it rebuilds the cluster sections for type 1. All
 * four types share the item_enterprise layout, so every difference between them comes from
 * setupItemLayout.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.layout.QtCollapseView;
import im.valmeno.ui.contacts.adapter.item.EnterpriseItem;
import im.valmeno.ui.contacts.model.ClusterVO;
import im.valmeno.ui.contacts.model.EnterpriseVO;

import java.util.List;

public class EnterpriseAdapterNew extends BaseMultiItemQuickAdapter<EnterpriseItem, BaseViewHolder> {

    public EnterpriseAdapterNew() {
        super(null);
        // Each registered type uses item_enterprise; they differ only in what setupItemLayout adds
        // or removes.
        addItemType(3, LayoutRes2.item_enterprise);
        addItemType(2, LayoutRes2.item_enterprise);
        addItemType(1, LayoutRes2.item_enterprise);
        addItemType(4, LayoutRes2.item_enterprise);
    }


    @Override
    protected void convert(BaseViewHolder helper, EnterpriseItem item) {
        // enterprise
        helper.setGone(ViewIds.tv_detail, true);
        helper.setGone(ViewIds.iv_arrow, true);
        helper.setText(ViewIds.tv_name, item.enterprise.name);
        helper.getView(ViewIds.ll_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of("/account/enterprise/detail");
                builder.putString("enterpriseId", item.enterprise.id);
                builder.navigate();
            }
        });
        // Type 1 rebuilds its cluster sections on every bind because clusters differ per
        // enterprise. Other types only rebind listeners onto views that were created once per
        // holder.
        switch (item.getItemType()) {
            case 1:
                LinearLayout llContainer = helper.getView(ViewIds.ll_container);
                renderClusters(llContainer, item.enterprise);
                break;
            case 4:
                //nothing to show for guest
                break;
            default:
                bindEnterpriseActions(helper, item);
                break;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Runs before any item is bound, so the reshaping can depend only on viewType.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        setupItemLayout(baseViewHolder, viewType);
        return baseViewHolder;
    }

    /**
     * Configure custom layout for each item type
     *
     * @param baseViewHolder View holder for this item
     * @param viewType       1 cluster, 2 manager, 3 non-manager, 4 guest
     */
    protected void setupItemLayout(BaseViewHolder baseViewHolder, int viewType) {
        // Every type starts with the body container and the divider shown; type 4 then takes them
        // out below.
        LinearLayout llContainer = baseViewHolder.getView(ViewIds.ll_container);
        llContainer.setVisibility(View.VISIBLE);
        baseViewHolder.setGone(ViewIds.v_divider, true);
        // 根据类型决定相关view
        switch (viewType) {
            case 2:
                // attachToRoot true makes inflate return llContainer. The divider and manager
                // lookups therefore search the container, and the height set below applies to it.
                LinearLayout llAdminProp = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(LayoutRes2.item_enterprise_property, llContainer, true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                llAdminProp.findViewById(ViewIds.v_divider).setVisibility(View.VISIBLE);
                llAdminProp.findViewById(ViewIds.ll_manager).setVisibility(View.VISIBLE);
                // Manager cards hold three 50dp rows: organization, guests and management.
                params.height = 3 * DensityUtils.dpToPx(mContext, 50);
                llAdminProp.setLayoutParams(params);
                break;
            case 3:
                LinearLayout llNonAdminProp = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(LayoutRes2.item_enterprise_property, llContainer, true);
                LinearLayout.LayoutParams nonAdminParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                llNonAdminProp.findViewById(ViewIds.v_divider).setVisibility(View.GONE);
                // Besides hiding the divider, removeChildById is asked to drop it and the manager
                // entry from llNonAdminProp, which is the container itself.
                removeChildById(llNonAdminProp, ViewIds.v_divider);
                removeChildById(llNonAdminProp, ViewIds.ll_manager);
                // Two 50dp rows, 300px where 50dp is 150px.
                nonAdminParams.height = 2 * DensityUtils.dpToPx(mContext, 50);
                llNonAdminProp.setLayoutParams(nonAdminParams);
                break;
            // For guests, the divider and the body container are removed from cv_main through
            // removeChildById, and convert binds no body for this type.
            case 4:
                /// no content
                removeChildById(baseViewHolder.getView(ViewIds.cv_main), ViewIds.v_divider);
                removeChildById(baseViewHolder.getView(ViewIds.cv_main), ViewIds.ll_container);
                break;

            // Type 1 keeps the empty, visible container, and convert fills it with cluster
            // sections.
            default:
                break;
        }
    }

    /**
     * Rebinds the shortcut listeners on each bind, since a recycled holder may now show a
     * different enterprise. Relies on ll_property being present in holders of types 2 and 3.
     */
    private void bindEnterpriseActions(BaseViewHolder helper, EnterpriseItem item) {
        // properties
        LinearLayout llProperties = (LinearLayout) helper.getView(ViewIds.ll_property);
        llProperties.findViewById(ViewIds.ll_org).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of("/contacts/org");
                builder.putString("id", "root");
                builder.putString("enterpriseId", item.enterprise.id);
                builder.navigate();
            }
        });
        llProperties.findViewById(ViewIds.ll_guest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder routeBuilder = RouteBuilder.of("/account/guest/list");
                routeBuilder.putString("enterpriseId", item.enterprise.id);
                routeBuilder.putString("clusterId", "");
                routeBuilder.navigate();
            }
        });
        // Only type 2 gets the management route; setupItemLayout hid that entry for type 3.
        switch (item.getItemType()) {
            case 2:
                llProperties.findViewById(ViewIds.ll_manager).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteBuilder routeBuilder = RouteBuilder.of("/enterprise/manage/single");
                        routeBuilder.putString("enterpriseId", item.enterprise.id);
                        routeBuilder.navigate();
                    }
                });
                break;
        }
    }

    /**
     * Render clusters related UIs
     *
     * @param llContainer Container to hold the views
     * @param enterprise  Target enterprise
     */
    private void renderClusters(LinearLayout llContainer, EnterpriseVO enterprise) {
        // Cleared first because holders are recycled. With no clusters, the container is left
        // visible and empty.
        llContainer.removeAllViews();
        List<ClusterVO> clusters = enterprise.clusterVOList;
        if (clusters == null || clusters.isEmpty()) {
            return;
        }
        // Each cluster becomes a collapsed section titled with its name, holding organization and
        // guest rows bound to that cluster's id.
        for (ClusterVO cluster : clusters) {
            QtCollapseView collapseView = new QtCollapseView(mContext);
            collapseView.collapse();
            collapseView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            collapseView.setTitle(cluster.name);

            // node
            LinearLayout enterpriseProp = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(LayoutRes2.item_enterprise_property, null, false);

            // The section body was inflated with no parent, so its XML layout params were dropped.
            // These give it full width and a height of two 50dp rows.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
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
            /// add views
            collapseView.addContentView(enterpriseProp);
            llContainer.addView(collapseView);
            llContainer.invalidate();
        }
    }

    private void removeChildById(View parentView, @IdRes int viewId) {
        if (parentView instanceof ViewGroup) {
            // Does nothing unless parentView is a ViewGroup. findViewById searches the whole
            // subtree, while removeView acts on parentView's own children, so the match is removed
            // only if it is a direct child.
            View child = parentView.findViewById(viewId);
            ((ViewGroup) parentView).removeView(child);
        }
    }
}

/*
 * Lists an account's clusters, one row per ClusterVO showing its name. When the adapter is not
 * read-only, each row shows an arrow and opens the org-path screen for that cluster. Read-only
 * rows have no arrow and no click action.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.ui.contacts.model.AccountDetailVO;

public class ClusterSelectAdapter extends BaseQuickAdapter<AccountDetailVO.ClusterVO, BaseViewHolder> {

    private boolean readOnly;
    private String accountId;

    public ClusterSelectAdapter(String accountId, boolean readOnly) {
        // The row layout is fixed, and passing null leaves the base adapter with an empty data
        // list until data is set.
        super(LayoutRes2.item_cluster_item, null);
        this.accountId = accountId;
        this.readOnly = readOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountDetailVO.ClusterVO cluster) {
        QtNextLinearLayout view = (QtNextLinearLayout) helper.getView(ViewIds.qnl_item);
        view.getMainTextView().setText(cluster.clusterName);
        if (readOnly) {
            view.setArrowIconEnable(false);
            view.setOnClickListener(null);
        }
        else {
            view.setArrowIconEnable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuilder route = RouteBuilder.of("/account/org/path");
                    route.putValue("accountId", accountId);
                    // The route carries the account id, the cluster's org list and the cluster
                    // name as the root label.
                    route.putStringList("orgList", cluster.orgList);
                    route.putValue("rootName", cluster.clusterName);
                    route.navigate();
                }
            });
        }
    }
}

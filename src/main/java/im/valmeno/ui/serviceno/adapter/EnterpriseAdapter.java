/*
 * Lists EnterpriseDO names and shows a check mark only on the row whose id equals selectedId.
 */
package im.valmeno.ui.serviceno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.List;

public class EnterpriseAdapter extends BaseQuickAdapter<EnterpriseDO, BaseViewHolder> {

    private String selectedId;

    public EnterpriseAdapter(@Nullable List<EnterpriseDO> data) {
        super(LayoutIds.item_select_list_enterprise, data);
    }

    /**
     * Does not refresh the list; rows show the new selection only when they are rebound.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnterpriseDO enterpriseDO) {
        helper.setText(ViewIds.tv_enterprise_name, enterpriseDO.name);
        // Each branch sets the check view's state because rows are recycled; a null selectedId
        // matches no row.
        if (enterpriseDO.id.equals(selectedId)) {
            helper.setVisible(ViewIds.iv_cloud_drive_enterprise_checked, true);
        } else {
            helper.setGone(ViewIds.iv_cloud_drive_enterprise_checked, false);
        }
    }
}

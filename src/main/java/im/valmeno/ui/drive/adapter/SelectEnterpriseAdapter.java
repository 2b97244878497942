/*
 * Lists enterprises by name and shows a check mark on the row whose id equals the id passed to
 * setSelectedId.
 */
package im.valmeno.ui.drive.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveViewIds;

import java.util.List;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<EnterpriseDO, BaseViewHolder> {

    private String selectedId;

    public SelectEnterpriseAdapter(@Nullable List<EnterpriseDO> data) {
        super(DriveLayoutRes.item_cloud_drive_select_list_enterprise, data);
    }

    public void setSelectedId(String selectedId) {
        // Only stores the id; rows already on screen change only when they are bound again.
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EnterpriseDO enterpriseDO) {
        holder.setText(DriveViewIds.tv_enterprise_name, enterpriseDO.name);
        // equals is called on enterpriseDO.id, so each enterprise needs a non-null id, while a
        // null selectedId simply checks no row.
        if (enterpriseDO.id.equals(selectedId)) {
            holder.setVisible(DriveViewIds.iv_cloud_drive_enterprise_checked, true);
        } else {
            // Every other row has its check mark hidden, so a reused row does not keep the mark
            // from an earlier binding.
            holder.setGone(DriveViewIds.iv_cloud_drive_enterprise_checked, false);
        }
    }
}

/*
 * Lists enterprises to pick one from, marking with a check icon the row whose id matches
 * selectedId.
 */
package cn.valmeno.ui.cloud_drive.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.res.drawable.IdRes2;
import app.clouddrive.module.core.LayoutRes;

import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.List;

//选择企业 列表适配器
public class SelectEnterpriseAdapter extends BaseQuickAdapter<EnterpriseDO, BaseViewHolder> {
    /**
     * Null matches no row; convert reads it on each bind, so rows must be rebound after a change
     * to move the mark.
     */
    private String selectedId;

    public SelectEnterpriseAdapter(@Nullable List<EnterpriseDO> data) {
        super(LayoutRes.item_cloud_drive_select_list_enterprise, data);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnterpriseDO item) {
        helper.setText(IdRes2.tv_enterprise_name, item.name);
        // item.id must be non-null since equals is called on it; non-matching rows hide the icon
        // with setGone, removing it from layout.
        if (item.id.equals(selectedId)) {
            helper.setVisible(IdRes2.iv_cloud_drive_enterprise_checked, true);
        } else {
            helper.setGone(IdRes2.iv_cloud_drive_enterprise_checked, false);
        }
    }
}

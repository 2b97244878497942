/*
 * Binds each EnterpriseDO to a row of the enterprise list layout and shows only its name.
 */
package cn.valmeno.ui.cloud_drive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.res.drawable.IdRes2;
import app.clouddrive.module.core.LayoutRes;

import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.List;

public class CloudDriveEnterpriseAdapter extends BaseQuickAdapter<EnterpriseDO, BaseViewHolder> {
    public CloudDriveEnterpriseAdapter(List<EnterpriseDO> data) {
        super(LayoutRes.item_cloud_drive_enterprise_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseDO item) {
        // No other EnterpriseDO field is bound to the row.
        helper.setText(IdRes2.tv_enterprise_name, item.name);
    }
}

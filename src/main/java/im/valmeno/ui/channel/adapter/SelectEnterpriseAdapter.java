/*
 * Shows each enterprise as a single row that holds its name, bound through the quick adapter's
 * convert callback.
 */
package im.valmeno.ui.channel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.ui.channel.model.EnterpriseVO;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<EnterpriseVO, BaseViewHolder> {
    public SelectEnterpriseAdapter() {
        super(LayoutIds.item_list_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO item) {
        helper.setText(ResourceIds.tv_enterprise_name, item.name);
    }
}

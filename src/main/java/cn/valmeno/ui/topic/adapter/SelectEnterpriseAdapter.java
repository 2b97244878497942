/*
 * Binds enterprise entries into a list whose rows show only the enterprise name. The adapter
 * starts with no data, so the caller supplies items later.
 */
package cn.valmeno.ui.topic.adapter;

import cn.valmeno.ui.topic.model.EnterpriseVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<EnterpriseVO, BaseViewHolder> {

    public SelectEnterpriseAdapter() {
        super(LayoutIds.item_list_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO item) {
        helper.setText(ResourceIds2.tv_enterprise_name, item.getName());
    }
}

/*
 * Shows the name of each EnterpriseVO in an item_list_enterprise row; the adapter starts with no
 * data passed in.
 */
package im.valmeno.ui.serviceno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import im.valmeno.ui.serviceno.model.EnterpriseVO;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<EnterpriseVO, BaseViewHolder> {

    public SelectEnterpriseAdapter() {
        super(LayoutIds.item_list_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO item) {
        helper.setText(ViewIds.tv_enterprise_name, item.name);
        boolean isChecked = item.isChecked;
    }
}

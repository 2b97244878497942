/*
 * Lists enterprises to pick from, inflating one row layout per item and writing each item's name
 * into the row's name text view. No data list is passed at construction, so rows are supplied
 * later.
 */
package im.valmeno.ui.team.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.ViewIds;

import im.valmeno.ui.team.model.EnterpriseVO;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;

public class EnterpriseSelectAdapter extends BaseRetryQuickAdapter<EnterpriseVO, BaseViewHolder> {
    public EnterpriseSelectAdapter(){
        super(LayoutIds.item_select_enterprise, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO item) {
        helper.setText(ViewIds.tv_enterprise_name, item.name);
    }
}

/*
 * Binds each EnterpriseVO to one row of the enterprise list and shows its name.
 */
package im.valmeno.ui.task.ui.enterprise;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;

/**
 * Enterprise rows: the name, in the app colour while it is the selected one.
 */
public class SelectEnterpriseAdapter extends BaseQuickAdapter<EnterpriseVO, BaseViewHolder> {

    public SelectEnterpriseAdapter() {
        super(LayoutRes2.item_list_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO item) {
        TextView name = helper.getView(ResourceIds.tv_enterprise_name);
        name.setText(item.name);
        // The colour is picked on every bind, so after selected flags change the adapter must be
        // notified before the rows recolour.
        name.setTextColor(mContext.getResources().getColor(item.selected ? ColorRes2.app_color : ColorRes2.high_text_color));
    }
}

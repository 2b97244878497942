package im.valmeno.qtui.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.base.id;
import common.ui.base.layout;

import common.ui.base.model.GridItem;

/**
 * Binds each GridItem's icon resource and name into an item_bottom_grid_dialog row.
 */
public class BottomGridDialogAdapter extends BaseQuickAdapter<GridItem, BaseViewHolder> {

    public BottomGridDialogAdapter() {
        super(layout.item_bottom_grid_dialog);
    }

    @Override protected void convert(BaseViewHolder helper, GridItem item) {
        helper.setImageResource(id.iv_avatar, item.iconRes);
        helper.setText(id.tv_name, item.name);
    }
}

/*
 * Fills a grid of RouteMeta2 entries for a bottom dialog, one item_bottom_grid_dialog cell per
 * entry, through BaseQuickAdapter's convert callback.
 */
package im.valmeno.qtui.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.base.id;
import common.ui.base.layout;

import app.route.RouteMeta2;

/**
 * Binds each entry's icon (its priority) and label into an item_bottom_grid_dialog row.
 */
public class BottomGridDialogAdapter extends BaseQuickAdapter<RouteMeta2, BaseViewHolder> {

    public BottomGridDialogAdapter() {
        super(layout.item_bottom_grid_dialog);
    }

    @Override protected void convert(BaseViewHolder helper, RouteMeta2 item) {
        // priority is passed as a drawable resource id, so it must name a real drawable.
        helper.setImageResource(id.iv_avatar, item.priority);
        helper.setText(id.tv_name, item.label);
    }
}

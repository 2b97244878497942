/*
 * Binds each chosen Selectable to one grid cell by putting its name into the cell's root view.
 * convert casts itemView straight to TextView, so the item layout's root must be a TextView.
 */
package im.valmeno.ui.message.view.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import contacts.select.Selectable;

import app.emoji.ios9.LayoutRes2;

import java.util.List;

/**
 * The forward dialog's grid of chosen targets: one cell with each target's name.
 */
public class ChooseMoreUserAdapter extends BaseQuickAdapter<Selectable, BaseViewHolder> {

    public ChooseMoreUserAdapter(List<Selectable> data) {
        super(LayoutRes2.item_choose_more_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Selectable item) {
        ((TextView) helper.itemView).setText(item.getName());
    }
}

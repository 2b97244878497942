/*
 * Short divider row in the selector list; it has no fields to show, so bindItem stays empty and
 * only its layout and view type matter.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import app.emoji.ios.LayoutRes2;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

public class ShortDividerItem extends EmptySelectorItem {

    /**
     * Registered per class, so its id differs from those of the other divider classes and the
     * adapter can tell them apart.
     */
    private static final int viewType = ViewTypeRegistry.idOf(ShortDividerItem.class);

    public ShortDividerItem(LanderContainer host) {
        super(host);
    }


    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_short_column_line;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {

    }
}

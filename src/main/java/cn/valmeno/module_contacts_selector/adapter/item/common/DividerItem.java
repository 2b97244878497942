/*
 * Static divider row for the selector list: it holds no data, so binding is a no-op and only its
 * layout and view type tell the adapter what to draw.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import app.emoji.ios.LayoutRes2;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

public class DividerItem extends EmptySelectorItem {

    /**
     * Registered once per class, so every divider instance reports the same id.
     */
    private static final int viewType = ViewTypeRegistry.idOf(DividerItem.class);

    public DividerItem(LanderContainer host) {
        super(host);
    }


    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_divider_line;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {

    }
}

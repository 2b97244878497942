/*
 * Concrete selector adapter; each SelectorItem binds its own row through bind, which receives the
 * holder and this adapter.
 */
package cn.valmeno.module_contacts_selector.adapter;

import androidx.annotation.Nullable;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.utils.LogUtils;

import java.util.List;

public class SelectorAdapter extends BaseSelectorAdapter<SelectorItem, BaseViewHolder> {

    public SelectorAdapter(@Nullable List<SelectorItem> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorItem item) {
        // Any exception from an item's bind is logged with its message and swallowed, so one bad
        // item leaves its row as the holder was and the list keeps binding.
        try {
            item.bind(helper, this);
        } catch (Exception e) {
            LogUtils.logInfo("Fatal error:" + e.getMessage());
        }
    }


}

/*
 * Binds each SelectorData in its list to an item_seleted_data row showing the entry's name and a
 * type tag. A tap on the row passes that item to SelectorDataManager.addSingle. The manager is
 * looked up from the stored host on each click rather than held as a field.
 */
package cn.valmeno.module_contacts_selector.component.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.selector.data.SelectorDataManager;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

import java.util.List;

public class SelectedItemAdapter extends BaseQuickAdapter<SelectorData, BaseViewHolder> {

    private LanderContainer host;

    public SelectedItemAdapter(LanderContainer host, @Nullable List<SelectorData> data) {
        super(LayoutRes2.item_seleted_data, data);
        this.host = host;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectorData item) {
        // ORG and GROUP pass true to setGone and set their own tag drawable, while ACCOUNT and
        // CATEGORY pass false and set none. ASSIST and NONE leave the tag view untouched, so a
        // reused holder keeps whatever an earlier item set.
        switch (item.getType()) {
            case ORG:
                helper.setGone(ResourceIds.iv_tag, true);
                helper.setImageResource(ResourceIds.iv_tag, DrawableIds.icon_contacts_org);
                break;
            case GROUP:
                helper.setGone(ResourceIds.iv_tag, true);
                helper.setImageResource(ResourceIds.iv_tag, DrawableIds.icon_contacts_choose_group);
                break;
            case ACCOUNT:
                helper.setGone(ResourceIds.iv_tag, false);
                break;
            case CATEGORY:
                helper.setGone(ResourceIds.iv_tag, false);
                break;
            default:
                break;
        }
        helper.setText(ResourceIds.tv_name, item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectorDataManager.getInstance(host).addSingle(item);
            }
        });
    }
}

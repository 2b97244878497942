/*
 * Shows chosen groups by name only in a quick adapter, and reports a tap on any row to an optional
 * listener.
 */
package im.valmeno.ui.channel.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.sdk.group.model.ChooseChannelVO;

import java.util.List;

/**
 * 主要是群邀请中的选群操作
 */
public class InviteSelectedComponentAdapter extends BaseQuickAdapter<ChooseChannelVO,BaseViewHolder> {
    /**
     * Package-visible and null until setListener is called; a tap with no listener does nothing.
     */
    OnChannelSelectListener listener;
    public InviteSelectedComponentAdapter(@Nullable List<ChooseChannelVO> data) {
        super(LayoutIds.item_choose_channel_component, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChooseChannelVO channel) {
        helper.setText(ResourceIds.tv_name,channel.getGroupDTO().name);
        // The listener is set on each bind so it carries the channel now bound to this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onChannelSelected(channel);
                }
            }
        });
    }

    public void setListener(OnChannelSelectListener listener) {
        this.listener = listener;
    }

    public interface OnChannelSelectListener{
        void onChannelSelected(ChooseChannelVO channel);
    }
}

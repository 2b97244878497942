/*
 * Grid adapter for the applicants inside one join-request card, with each cell showing a name and
 * a rounded avatar. ChannelApplyAllAdapter builds a new one on every card bind and adds the header
 * and footer views to it.
 */
package im.valmeno.ui.channel.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.ui.channel.model.ChannelApplyVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class ChannelApplyAdapter extends BaseQuickAdapter<ChannelApplyVO, BaseViewHolder> {


    public ChannelApplyAdapter(@Nullable List<ChannelApplyVO> data) {
        // The data list may be null, and the card adapter also checks for that case before asking
        // the presenter to load members.
        super(LayoutIds.channle_apply_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelApplyVO item) {
        helper.setText(ResourceIds.tv_name, item.name);
        ImageView imageView = helper.getView(ResourceIds.iv_avatar);
        // The avatar is loaded into a rounded image through AvatarUtil with the adapter's context.
        AvatarUtil.loadRoundAvatar(mContext, imageView, item.avatar);

    }
}

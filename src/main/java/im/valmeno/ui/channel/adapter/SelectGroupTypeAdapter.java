/*
 * Lists the group types the user can choose from, showing a name, a description and a
 * circle-cropped avatar for each.
 */
package im.valmeno.ui.channel.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.ui.channel.model.SelectChannelType;

/**
 * @Description 群类型选择列表 adapter
 */

public class SelectGroupTypeAdapter extends BaseQuickAdapter<SelectChannelType, BaseViewHolder> {
    public SelectGroupTypeAdapter() {
        super(LayoutIds.item_select_channel_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectChannelType item) {
        helper.setText(ResourceIds.tv_channel_name, item.getChannelName());
        helper.setText(ResourceIds.tv_channel_des, item.getChannelDes());
        ImageView ivAvatar = helper.getView(ResourceIds.iv_channel_avatar);
        CheckBox checkBox = helper.getView(ResourceIds.check_box);
        // Every bind resets the checkbox to unchecked, so a recycled row never shows a tick left
        // over from another item.
        checkBox.setChecked(false);
        // Has no placeholder, so the view shows whatever it had until the image loads.
        Glide.with(mContext.getApplicationContext())
            .load((item.getChannelAvatar()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(new CircleCrop(mContext))
            .into(ivAvatar);
    }
}

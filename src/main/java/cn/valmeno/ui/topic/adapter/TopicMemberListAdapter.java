/*
 * Binds the full list of topic members as avatar-and-name rows, with no cap on the count. Unlike
 * TopicMemberAdapter, the manager badge is off by default and appears on the row at layout
 * position 0 only after setShowManager(true). Taps on an avatar are registered as child clicks for
 * the owner's listener.
 */
package cn.valmeno.ui.topic.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.valmeno.ui.topic.model.TopicMemberVO;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios4.DrawableIds;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;

import im.valmeno.common.utils.bitmap.CircleCrop;

import java.util.List;

public class TopicMemberListAdapter extends BaseQuickAdapter<TopicMemberVO, BaseViewHolder> {
    public boolean showManager = false;

    public void setShowManager(boolean showManager) {
        this.showManager = showManager;
    }

    public TopicMemberListAdapter(@Nullable List<TopicMemberVO> data) {
        super(LayoutIds.item_topic_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMemberVO item) {
        // Every branch sets the badge explicitly, so a recycled row never keeps the badge from
        // position 0.
        if (showManager) {
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(ResourceIds2.iv_manager, true);
            } else {
                helper.setVisible(ResourceIds2.iv_manager, false);
            }
        } else {
            helper.setVisible(ResourceIds2.iv_manager, false);
        }
        // Loading through the application context ties the request to the app's lifecycle rather
        // than the screen's, and the circle crop plus the round placeholder keep avatars circular
        // while loading and after.
        Glide.with(mContext.getApplicationContext())
                .load(item.getAvatar())
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(mContext)})
                .into((ImageView) helper.getView(ResourceIds2.iv_avatar));
        helper.setText(ResourceIds2.tv_name, item.getName());
        helper.addOnClickListener(ResourceIds2.iv_avatar);
    }
}

/*
 * Binds a preview of topic members as avatar-and-name cells, capped at eight rows unless
 * setShowAll(true) is called. The member at layout position 0 gets a manager badge while
 * showManager is true, which is the default. Avatars load through Glide with the application
 * context, a round placeholder, full disk caching and a circle crop.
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

public class TopicMemberAdapter extends BaseQuickAdapter<TopicMemberVO, BaseViewHolder> {

    private boolean showManager = true;
    private boolean showAll = false;

    public TopicMemberAdapter(@Nullable List<TopicMemberVO> data) {
        super(LayoutIds.item_topic_member, data);
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setShowManager(boolean showManager) {
        this.showManager = showManager;
    }

    @Override
    public int getItemCount() {
        if (showAll) {
            return super.getItemCount();
        }
        // When there are more than eight data items, only eight rows are reported, so only the
        // first eight are bound. For example, 12 members give 8 rows, while 5 members fall through
        // to the normal count.
        return mData.size() <= 8 ? super.getItemCount() : 8;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMemberVO item) {
        if (helper.getLayoutPosition() == 0 && showManager) {
            helper.setVisible(ResourceIds2.iv_manager, true);
        } else {
            helper.setVisible(ResourceIds2.iv_manager, false);
        }
        Glide.with(mContext.getApplicationContext())
                .load(item.getAvatar())
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(mContext)})
                .into((ImageView) helper.getView(ResourceIds2.iv_avatar));
        helper.setText(ResourceIds2.tv_name, item.getName());
    }
}

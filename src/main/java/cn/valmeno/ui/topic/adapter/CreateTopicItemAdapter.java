/*
 * Binds a draggable grid of square tiles for composing a topic, whose data list mixes picked
 * images and plain drawable resource IDs. Each tile is sized to itemSize. Images are loaded with
 * Glide and show a delete control, and taps on both the tile and the delete control are registered
 * as child clicks for the owner's listener.
 */
package cn.valmeno.ui.topic.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valmeno.ui.topic.model.CreateTopicItemImgVO;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;

import java.util.List;

public class CreateTopicItemAdapter extends BaseItemDraggableAdapter<Object, BaseViewHolder> {
    /**
     * Side length in pixels, applied to both the width and the height of each tile's image view.
     */
    int itemSize;

    public CreateTopicItemAdapter(List<Object> data, int itemSize) {
        super(LayoutIds.item_create_topic_item, data);
        this.itemSize = itemSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ViewGroup.LayoutParams layoutParams1 = helper.getView(ResourceIds2.iv).getLayoutParams();
        layoutParams1.width = itemSize;
        layoutParams1.height = itemSize;
        helper.getView(ResourceIds2.iv).setLayoutParams(layoutParams1);
        if (item instanceof CreateTopicItemImgVO) {
            Glide.with(mContext).load(((CreateTopicItemImgVO) item).getPath()).centerCrop().into((ImageView) helper.getView(ResourceIds2.iv));
            helper.setVisible(ResourceIds2.iv_delete, true);
        } else if (item instanceof Integer) {
            ((ImageView) helper.getView(ResourceIds2.iv)).setImageResource((Integer) item);
            // An Integer item is used directly as a drawable resource and has no delete control,
            // so it cannot be removed through the delete click.
            helper.setVisible(ResourceIds2.iv_delete, false);
        }
        helper.addOnClickListener(ResourceIds2.iv_delete);
        helper.addOnClickListener(ResourceIds2.iv);
    }
}

/*
 * Shows the channels already chosen as removable rows, each with an avatar, a name and a cancel
 * button. Cancelling posts a CancelChooseChannelEvent on the lander container's bus, removes the
 * item from the adapter's data and redraws, and then calls the optional OnCancelSelectListener, in
 * that order.
 */
package im.valmeno.ui.channel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.ui.channel.event.CancelChooseChannelEvent;

import java.util.List;

public class SelectedChooseChannelActivityAdapter extends BaseQuickAdapter<ChooseChannelVO, BaseViewHolder> {
    /**
     * Provides both the context for image loading and the bus for cancel events, so it must not be
     * null.
     */
    private LanderContainer landerProvider;
    private OnCancelSelectListener listener;

    public SelectedChooseChannelActivityAdapter(LanderContainer landerProvider,
                                                @Nullable List<ChooseChannelVO> data) {
        super(LayoutIds.choose_channel_selected_data_for_activity, data);
        this.landerProvider = landerProvider;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChooseChannelVO item) {
        // The four calls leave iv_avatar VISIBLE and tv_avatar GONE; only the last call on each
        // view counts.
        helper.setGone(ResourceIds.iv_avatar, false);
        helper.setGone(ResourceIds.tv_avatar, true);
        helper.setGone(ResourceIds.tv_avatar, false);
        helper.setGone(ResourceIds.iv_avatar, true);
        Glide.with(landerProvider.getContext())
                .load(item.getGroupDTO().avatar)
                .transform(new CircleCrop(mContext))
                .placeholder(DrawableIds.ic_default_avatar_round)
                .into((ImageView) helper.getView(ResourceIds.iv_avatar));
        helper.setText(ResourceIds.tv_name, item.getGroupDTO().name);
        helper.getView(ResourceIds.iv_cancel_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the item before it leaves the list, so subscribers get the
                // same object that was removed.
                landerProvider.getBus().post(new CancelChooseChannelEvent(item));
                // Removes by object equality from the adapter's own data, then redraws the whole
                // list so that positions refresh.
                mData.remove(item);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onCancelSelect();
                }
            }
        });

    }

    public void setListener(OnCancelSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCancelSelectListener {
        void onCancelSelect();
    }
}

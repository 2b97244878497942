/*
 * Shows a list of text messages, each with a round avatar, in one of two row layouts picked by
 * item type, and sizes the text by a scale factor. The scale starts from the app's font scale. It
 * is replaced by SizeChangeEvent posts on the lander's bus or by setScale. The constructor
 * subscribes to the bus, so unregisterEventBus must be called when the list is discarded. A new
 * scale reaches a row only when that row is bound again, because neither path refreshes the list.
 */
package im.valmeno.ui.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.event.SizeChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMessageAdapter extends BaseAdapter {
    private Context context;
    private List<MessageItem> items;

    /**
     * Multiplier on the 16sp base text size; 1.0 keeps 16sp.
     */
    private float scale = 1.0F;

    private LanderContainer host;

    /**
     * The items list is stored as passed, not copied, so later changes to it show once the adapter
     * is refreshed.
     */
    public ChatMessageAdapter(Context context, List<MessageItem> items, LanderContainer landerContainer) {
        this.context = context;
        this.items = items;
        this.host = landerContainer;
        scale = FontManager.getFontScale(AppHelper.app);
        // With no container, registration is skipped and the scale then changes only through
        // setScale.
        dealEventBus();

    }

    private void dealEventBus() {
        if (host != null) {
            host.getBus().register(this);
        }
    }

    public void unregisterEventBus() {
        if (host != null) {
            host.getBus().unregister(this);
        }
    }

    @Override
    public int getCount() {
        // A null list is swapped for an empty one here, so a later getItem sees size 0 and returns
        // null.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items.size();
    }

    @Override
    public MessageItem getItem(int position) {
        // Returns null only for an empty list; an out-of-range position on a non-empty list still
        // throws.
        return items.size() > 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0 and 1) so that ListView hands back a
        // convertView of the matching layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 1 maps to 1, and types 0, 2 or -1 all map to 0.
        int type = items.get(position).getType();
        // only type 1 uses the receive layout, everything else the send layout
        if (type != 1) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder as its tag, which the ViewHolder
        // constructor sets; new rows are inflated by view type.
        ViewHolder holder = null;
        if (convertView == null) {
            int type = getItemViewType(position);
            View view = null;

            switch (type) {
                case 0:
                    // Inflating with a null parent means the row root's layout parameters from the
                    // XML are not applied.
                    view = LayoutInflater.from(context).inflate(LayoutRes2.item_text_size_send, null);
                    holder = new ViewHolder(context, view, parent, position);
                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(LayoutRes2.item_text_size_receive, null);
                    holder = new ViewHolder(context, view, parent, position);
                    break;
            }

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so each row picks up the current scale and
        // avatar.
        bindView(holder, getItem(position), position);
        View view = holder.getItemView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScaleChange(SizeChangeEvent event) {
        // Only stores the value; visible text changes when getView binds the rows again.
        scale = event.getScale();
    }

    private void bindView(ViewHolder holder, MessageItem item, int position) {
        TextView textView = holder.findView(HomepageViewIds.tvContent);
        // Example: scale 1.25 gives 20sp, and the SP unit also follows the system font setting.
        textView.setTextSize(Dimension.SP, scale * 16);
        textView.setText(item.text);
        ImageView imageView = holder.findView(HomepageViewIds.ivHeader);
        // A non-empty avatar URL wins; otherwise the resource id is loaded.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            loadAvatar(item.getAvatarUrl(), imageView);
        } else {
            loadAvatar(item.getAvatarResId(), imageView);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Both overloads cache on disk, crop the image to a circle and show the default avatar
     * placeholder until it loads.
     */
    private void loadAvatar(@IdRes int avatRes, ImageView imageView) {
        Glide.with(context).load(avatRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(context)})
                .placeholder(EmojiIosIds.ic_default_avatar_spuare)
                .into(imageView);
    }

    private void loadAvatar(String avatRes, ImageView imageView) {
        Glide.with(context).load(avatRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(context)})
                .placeholder(EmojiIosIds.ic_default_avatar_spuare)
                .into(imageView);
    }

    /**
     * One row's data: type 1 selects the receive layout and any other type the send layout.
     */
    public static class MessageItem {
        private String text;
        @IdRes
        private int avatarResId;
        private int type;
        private String avatarUrl;


        public void setType(int eventSend) {
            this.type = eventSend;
        }


        public void setText(String text) {
            this.text = text;
        }


        public int getType() {
            return type;
        }


        public void setAvatarResId(int avatarResId) {
            this.avatarResId = avatarResId;
        }

        public int getAvatarResId() {
            return avatarResId;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    public class ViewHolder {
        private View itemView;
        private SparseArray<View> views;

        public ViewHolder(Context context, View itemView, ViewGroup parent, int posistion) {
            this.itemView = itemView;
            this.views = new SparseArray<>();
            // Tagging the row view with this holder is what lets getView reuse it from
            // convertView.
            itemView.setTag(this);
        }

        /**
         * Caches each id's lookup so findViewById runs once per row view; the cast is unchecked,
         * so a mismatched target type fails with ClassCastException at the caller's assignment.
         */
        public <T extends View> T findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public View getItemView() {
            return itemView;
        }
    }
}

/*
 * RecyclerView adapter that shows a list of image strings as square cells. Each cell loads its
 * image through AvatarUtil with a grey placeholder and shows the choose icon only when its string
 * equals the selected one. Cell size is recomputed on every bind from the screen width so four
 * cells fit across. Taps are forwarded with their position to a listener that must be set before
 * any click.
 */
package e.a.n.login.avatar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios8.IosEmojiIds;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
    Context context;
    List<String> items;
    String selectedItem;
    OnItemClickListener itemClickListener;
    /**
     * These are static, so the last computed size is shared by every adapter instance.
     */
    static int itemWidth, itemHeight;

    private void setItemImageViewParams(ImageView iv) {
        int horizontalMarDensity = DensityUtils.dpToPx(context, 2);

        // Four cells plus five 2dp gaps fill the screen width. For example, a 1080px screen where
        // 2dp is 6px gives (1080 - 30) / 4 = 262px per cell, and the height copies it to make a
        // square.
        itemWidth = (Utils.getScreenWidth(context) - 5 * horizontalMarDensity) / 4;
        itemHeight = itemWidth;

        // Relies on the layout params set by inflation. The same size is applied to both the image
        // and the choose icon.
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.width = itemWidth;//设置每个item 的宽度
        lp.height = itemHeight;

        iv.setLayoutParams(lp);
    }

    public AvatarAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView chooseIcon;

        public AvatarViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(ViewIds.iv_image);
            chooseIcon = (ImageView) itemView.findViewById(ViewIds.iv_choose_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the position as currently laid out.
                    // itemClickListener must already be set through setItemClickListener.
                    itemClickListener.onItemClick(v, getLayoutPosition());
                }
            });
        }

    }


    public interface OnItemClickListener {

        public void onItemClick(View view, int postion);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * This alone does not refresh the list; the caller has to notify the adapter for the choose
     * icon to move.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_avatar_image, parent, false);
        return new AvatarViewHolder(view);
    }

    /**
     * 替换图片列表
     */
    public void replaceItems(List<String> items) {
        // A null or empty list is ignored and the current items stay. Otherwise the contents of
        // the adapter's own list, the one given to the constructor, are replaced in place, with no
        // notify call here.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        setItemImageViewParams(holder.image);
        setItemImageViewParams(holder.chooseIcon);

        AvatarUtil.loadImageOrPlaceholder(context, holder.image, items.get(position),
                IosEmojiIds.file_img_bg_grey01);

        // The comparison uses equals on the item string, so every item equal to selectedItem shows
        // the icon, and a null selectedItem marks none.
        if (items.get(position).equals(selectedItem)) {
            holder.chooseIcon.setVisibility(View.VISIBLE);
        } else {
            holder.chooseIcon.setVisibility(View.GONE);
        }
    }
}

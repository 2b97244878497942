/*
 * Shows a grid of image strings, four to a row, with each cell a square and a check overlay on the
 * entry equal to selectedImage. Images load through AvatarUtil with a grey placeholder resource. A
 * click forwards the view and its layout position to the listener given to setOnItemClickListener.
 * The setters only swap fields, so the adapter redraws only after the caller notifies it.
 */
package im.valmeno.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.activity.LocalImageLibraryActivity;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

public class LocalImageAdapter extends RecyclerView.Adapter<LocalImageAdapter.LocalImageViewHolder> {

    Context context;

    List<String> images;

    String selectedImage;

    /**
     * Static and shared by all instances; it is recomputed on every bind.
     */
    static int itemWidth;

    static int itemHeight;

    LocalImageLibraryActivity.OnItemClickListener listener;

    public LocalImageAdapter(Context context, List<String> images, String selectedImage) {
        this.context = context;
        this.images = images;
        this.selectedImage = selectedImage;
    }

    private void setItemImageViewParams(ImageView itemImageView) {
        // Screen width minus five 2 dp gaps, split four ways with integer division; for a 1080 px
        // screen at 3x density that is (1080 - 6 * 5) / 4 = 262.
        itemWidth = itemHeight = (Utils.getScreenWidth(context) - DensityUtils.dp2px(context, 2.0F) * 5) / 4;
        ViewGroup.LayoutParams layoutParams = itemImageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        itemImageView.setLayoutParams(layoutParams);
    }

    public void setOnItemClickListener(LocalImageLibraryActivity.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of throwing.
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    public void setSelectedImage(String selectedImage) {
        this.selectedImage = selectedImage;
    }

    @Override
    public LocalImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemRoot = LayoutInflater.from(context).inflate(LayoutRes2.item_local_image, parent, false);
        return new LocalImageViewHolder(itemRoot);
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public void onBindViewHolder(LocalImageViewHolder holder, int position) {

        setItemImageViewParams(holder.imageView);
        // The check overlay is sized like the image so it covers the same square.
        setItemImageViewParams(holder.checkView);

        AvatarUtil.loadImageOrPlaceholder(context,holder.imageView,images.get(position), EmojiIosIds.file_img_bg_grey01);

        // Each entry must be non-null, since equals is called on it.
        if (images.get(position).equals(selectedImage)) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);

        }

    }

    public class LocalImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView checkView;

        public LocalImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(HomepageViewIds.iv_image);
            checkView = (ImageView) itemView.findViewById(HomepageViewIds.iv_choose_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must be set before the first click, because it is invoked without a
                    // null check.
                    listener.onItemClick(v, getLayoutPosition());
                }
            });

        }
    }
}

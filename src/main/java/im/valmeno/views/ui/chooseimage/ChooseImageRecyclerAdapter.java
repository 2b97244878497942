/*
 * Shows the picker's media items as a grid of square cells. Each cell is marked as a gif, a video
 * with its duration, a camera tile or a plain image. When isCheckbox is true, every position after
 * the first shows a selection box whose icon follows PictureModel.isChoose. A tap on the box calls
 * onItemChooseClick with the state icon view, and a tap anywhere else on the cell calls
 * onItemClick. Both use the layout position, so setOnItemClickListener must be called before the
 * user can tap.
 */
package im.valmeno.views.ui.chooseimage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ImageLoader;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ViewIds;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseImageRecyclerAdapter extends RecyclerView.Adapter<ChooseImageRecyclerAdapter.PathHolder> {
    Context context;
    List<PictureModel> list;
    /**
     * Static, so every adapter instance shares these sizes; they are recomputed on each bind.
     */
    static int itemWidth;
    static int itemHeight;
    ChooseImageActivity.GalleryItemClickListener listener;
    boolean isCheckbox;

    public ChooseImageRecyclerAdapter(Context context, List<PictureModel> datas, boolean isCheckbox) {
        this.context = context;
        this.list = datas;
        this.isCheckbox = isCheckbox;
    }

    private void setItemImageViewParams(ImageView galleryImageView) {
        // Screen width minus four 2dp gaps, divided by the column count with integer division. For
        // example, on a 1080px screen at 3x density that is (1080 - 24) / SPAN_COUNT, which gives
        // 264px with four columns.
        itemWidth = (Utils.getScreenWidth(context) - DensityUtils.dpToPx(context,2.0F) * 4)/ChooseImageActivity.SPAN_COUNT;
        // Height equals width, so cells are square.
        itemHeight = itemWidth;
        ViewGroup.LayoutParams params = galleryImageView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        galleryImageView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(ChooseImageActivity.GalleryItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final PathHolder holder, final int position) {

        setItemImageViewParams(holder.imageView);
        final PictureModel vo = list.get(position);
        // Holders are recycled, so the badge rows are hidden first and each branch below shows
        // only what its item needs.
        holder.llShapeRoot.setVisibility(View.GONE);
        holder.llCameraRoot.setVisibility(View.GONE);
        holder.imageView.setBackgroundColor(context.getResources().getColor(ColorRes2.background));
        // Gifs are checked before videos and still images; they get a gif badge and no duration.
        if ("image/gif".equals(vo.tempType)) {
            LogUtils.logDebug("load gif");
            ImageLoader.loadImage(context, holder.imageView, list.get(position).path,EmojiIosDrawableIds.file_img_bg_grey01);
            holder.llShapeRoot.setVisibility(View.VISIBLE);
            holder.ivVideoIcon.setVisibility(View.VISIBLE);
            holder.videoDuration.setVisibility(View.GONE);
            holder.ivVideoIcon.setImageResource(EmojiIosDrawableIds.grid_gif_icon);
        }else if ("video".equals(vo.tempType)) {
            holder.llShapeRoot.setVisibility(View.VISIBLE);
            holder.ivVideoIcon.setVisibility(View.VISIBLE);
            holder.videoDuration.setVisibility(View.VISIBLE);
            holder.ivVideoIcon.setImageResource(EmojiIosDrawableIds.grid_video_icon);
            // The duration is stored in milliseconds and formatted for the badge.
            holder.videoDuration.setText(TimeUtils.formatDuration(list.get(position).duration, TimeUnit.MILLISECONDS));
            // Video thumbnails are decoded by Glide from the local file and are not written to the
            // disk cache.
            Glide.with(context)
                    .load(Uri.fromFile(new File(list.get(position).path)))
                    .centerCrop()
                    .placeholder(EmojiIosDrawableIds.ic_default_avatar_spuare)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imageView);
        }else {
            LogUtils.logDebug("load img");
            // The path "CAMERA_PATH" marks the camera tile rather than a real file; its icon
            // depends on whether the current language ends in "en".
            if (list.get(position).path.equals("CAMERA_PATH")) {
                LocaleManager lm = LocaleManager.getOrCreateInstance(context);
                if (lm.getLocale().getLanguage().endsWith("en")) {
                    AvatarUtil.loadImageOrPlaceholder(context, holder.imageView, list.get(position).path, EmojiIosDrawableIds.icon_camera_en);
                } else {
                    AvatarUtil.loadImageOrPlaceholder(context, holder.imageView, list.get(position).path, EmojiIosDrawableIds.icon_camera);
                }
            }else{
                AvatarUtil.loadImageOrPlaceholder(context, holder.imageView, list.get(position).path,EmojiIosDrawableIds.file_img_bg_grey01);
            }
        }
        if (isCheckbox) {
            // The first position never shows a checkbox, even in checkbox mode.
            holder.ll_check_box.setVisibility(position==0 ? View.GONE : View.VISIBLE);
            if (list.get(position).isChoose) {
                holder.stateImageView.setImageResource(EmojiIosDrawableIds.icon_selected);
            } else {
                holder.stateImageView.setImageResource(EmojiIosDrawableIds.icon_unselected);
            }
        }else{
            holder.ll_check_box.setVisibility(View.GONE);
        }


    }

    @Override
    public PathHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the item layout's own size parameters
        // apply until setItemImageViewParams overrides the image size.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_choose_image, parent, false);
        PathHolder pathHolder = new PathHolder(view);
        return pathHolder;
    }

    public class PathHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout ll_check_box;
        public ImageView stateImageView;
        public LinearLayout llShapeRoot;
        public LinearLayout llCameraRoot;
        public TextView videoDuration;
        public ImageView ivVideoIcon;

        public PathHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.iv_item_grid);
            stateImageView = itemView.findViewById(ViewIds.iv_state);
            llShapeRoot = itemView.findViewById(ViewIds.ll_shape_root);
            ivVideoIcon = itemView.findViewById(ViewIds.iv_video_icon);
            videoDuration = itemView.findViewById(ViewIds.tv_video_duration);
            llCameraRoot = itemView.findViewById(ViewIds.ll_camera_root);
            ll_check_box = itemView.findViewById(ViewIds.ll_check_box);
            ll_check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time instead of keeping the bound position, so the
                    // index stays correct after items move.
                    int position = getLayoutPosition();
                    // The state icon view is passed so the listener can switch it between selected
                    // and unselected at once.
                    listener.onItemChooseClick(stateImageView, position);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, getLayoutPosition());
                }
            });

        }
    }



}

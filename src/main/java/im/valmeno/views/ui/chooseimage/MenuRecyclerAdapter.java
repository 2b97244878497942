/*
 * Fills the folder menu with one row per PictureDirVO. Each row shows the folder name, its item
 * count, a cover taken from the first item, a check mark when isChoose is true, and a divider on
 * every row but the last. Row taps call MenuItemClickListener.onItemClick with the layout
 * position. Any exception from that call, including one from a listener that was never set, is
 * caught and logged.
 */
package im.valmeno.views.ui.chooseimage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ImageLoader;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ViewIds;

import java.io.File;
import java.util.List;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.MenuHolder> {
    Context context;
    List<PictureDirVO> list;

    ChooseImageActivity.MenuItemClickListener listener;

    public MenuRecyclerAdapter(Context context, List<PictureDirVO> datas) {
        this.context = context;
        this.list = datas;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Inflates the row layout with no parent, so the layout_ size attributes of its root are not
     * applied.
     */
    public View getView() {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_spinner_pop, null);
        return view;
    }

    public void setOnItemClickListener(ChooseImageActivity.MenuItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        // Guards against binding a position that no longer exists in the list.
        if (position >= list.size()) {
            return;
        }

        PictureDirVO pictureDirVO = list.get(position);
        if (pictureDirVO == null) {
            return;
        }

        if (pictureDirVO.isChoose) {
            holder.galleryChooseImageView.setVisibility(View.VISIBLE);
        } else {
            holder.galleryChooseImageView.setVisibility(View.GONE);
        }

        // Converted to a string because setText with an int would be read as a resource id.
        holder.tvNumber.setText(pictureDirVO.pictureVOs.size() + "");

        holder.galleryNameText.setText(pictureDirVO.name);
        String path = "";

        // With an empty folder the path stays empty, so no cover file is requested.
        if (pictureDirVO.pictureVOs.size() > 0) {
            path = pictureDirVO.pictureVOs.get(0).path;
        }

        // The cover loader depends on the first item's type: a video frame through Glide without
        // the disk cache, a gif through ImageLoader, or any other image through AvatarUtil.
        if (pictureDirVO.pictureVOs.size() > 0) {
            PictureModel data = pictureDirVO.pictureVOs.get(0);
            if ("video".equals(data.tempType)) {
                Glide.with(context)
                        .load(Uri.fromFile(new File(data.path)))
                        .centerCrop()
                        .placeholder(EmojiIosDrawableIds.ic_default_avatar_spuare)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.galleryImageView);
            }else if ("image/gif".equals(data.tempType)) {
                ImageLoader.loadImage(context, holder.galleryImageView,data.path, EmojiIosDrawableIds.file_img_bg_grey01);
            }else {
                AvatarUtil.loadImageOrPlaceholder(context, holder.galleryImageView, path,EmojiIosDrawableIds.file_img_bg_grey01);
            }
        } else {
            AvatarUtil.loadImageOrPlaceholder(context, holder.galleryImageView, path,EmojiIosDrawableIds.file_img_bg_grey01);
        }
        //最后一行  则隐藏分割线
        if (position == list.size()-1){
            // With three folders, only position 2 hides its divider.
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_spinner_pop, parent, false);
        MenuHolder menuHolder = new MenuHolder(view);
        return menuHolder;
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they change whenever the list is reordered.
        return i;
    }


    public class MenuHolder extends RecyclerView.ViewHolder {
        ImageView galleryImageView;
        TextView galleryNameText;
        TextView tvNumber;

        ImageView galleryChooseImageView;

        View line;

        public MenuHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(ViewIds.line);
            tvNumber = itemView.findViewById(ViewIds.tv_number);
            galleryNameText = itemView.findViewById(ViewIds.tv_spinner_item);
            galleryImageView = itemView.findViewById(ViewIds.iv_spinner_item);

            galleryChooseImageView = (ImageView) itemView.findViewById(ViewIds.iv_choose);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The catch keeps a tap from crashing the app when no listener is set or the
                    // listener itself throws.
                    try {
                        listener.onItemClick(v, getLayoutPosition());
                    } catch (Exception e) {
                        LogUtils.logInfo("getLayoutPosition error");
                    }

                }
            });
        }
    }
}

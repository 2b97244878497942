/*
 * Lists the album's folders as RecyclerView rows. Each row is bound from the adapter's list, with
 * the first file's picture loaded through the image loader from AlbumManager's config, the name
 * with its file count, and the folder's checked flag. Taps on whole rows go to the one listener
 * given to setOnItemClickListener, with the view and the position. The adapter never changes a
 * folder's checked flag itself; rows show new flags after setData.
 */
package im.valmeno.album.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AlbumManager;
import app.res.ViewIds;
import com.cisdi.im.R;
import e.a.a.listener.ItemClickListener;

import im.valmeno.album.bean.AlbumFolder;

import java.util.List;

/**
 * One row a folder: its first file, its name with the file count, and a check mark on the
 * current folder.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    private final LayoutInflater inflater;
    private List<AlbumFolder> folders;
    private ItemClickListener itemClickListener;

    public FolderAdapter(Context context, List<AlbumFolder> folders) {
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row; a null list shows no rows.
     */
    public void setData(List<AlbumFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is attached once per holder and reads the position at tap time, so a
        // recycled holder reports its current row; during a pending list change that position can
        // be RecyclerView.NO_POSITION.
        final FolderHolder holder = new FolderHolder(inflater.inflate(R.layout.album_item_folder, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        AlbumFolder folder = folders.get(position);
        // A folder named Camera with 12 files reads Camera(12).
        holder.titleView.setText(folder.getName() + "(" + folder.getFiles().size() + ")");
        holder.checkView.setChecked(folder.isChecked());
        // Clears the recycled holder's old picture first, so a folder with no files shows none
        // rather than another folder's.
        holder.imageView.setImageDrawable(null);
        if (!folder.getFiles().isEmpty()) {
            AlbumManager.getConfig().getImageLoader().loadImage(holder.imageView,
                    folder.getFiles().get(0).getPath(), false);
        }
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView titleView;
        final CompoundButton checkView;

        FolderHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.iv_gallery_preview_image);
            titleView = itemView.findViewById(ViewIds.tv_gallery_preview_title);
            checkView = itemView.findViewById(ViewIds.rb_gallery_preview_check);
        }
    }
}

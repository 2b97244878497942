/*
 * Turns a list of album files into grid cells for a RecyclerView, with an optional leading camera
 * cell. The caller sets the list and the listeners. onCreateViewHolder wires the click handlers
 * once per holder, and when tapped they read the holder's current adapter position, shifted by
 * cameraCells(). onBindViewHolder fills in the check state, the duration label and the thumbnail,
 * which the shared image loader delivers through a callback.
 */
package im.valmeno.album.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AlbumManager;
import app.res.ViewIds;
import com.cisdi.im.R;
import e.a.a.listener.CheckedChangeListener;
import e.a.a.listener.ItemClickListener;
import e.a.a.util.MediaUtils;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.ImageLoader;

import java.util.List;

/**
 * The album grid: a camera cell first when the camera is allowed, then one cell per file. The
 * positions given to the listeners are file indexes, without the camera cell. In choice mode 1
 * (multiple) each cell has a check box; in mode 2 (single) a tap picks the file.
 */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types, where position 0 is the camera type only when hasCamera is set.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_FILE = 2;

    private final LayoutInflater inflater;
    private final boolean hasCamera;
    private final int choiceMode;
    /**
     * setAlbumFiles only stores this reference and triggers no redraw, so a notify call is needed
     * before a new list shows.
     */
    private List<AlbumFile> albumFiles;

    private ItemClickListener cameraClickListener;
    private ItemClickListener itemClickListener;
    private CheckedChangeListener checkedListener;

    public AlbumAdapter(Context context, boolean hasCamera, int choiceMode) {
        this.inflater = LayoutInflater.from(context);
        this.hasCamera = hasCamera;
        this.choiceMode = choiceMode;
    }

    public void setAlbumFiles(List<AlbumFile> albumFiles) {
        this.albumFiles = albumFiles;
    }

    public void setOnCameraClickListener(ItemClickListener listener) {
        this.cameraClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnCheckedListener(CheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    /**
     * The offset between adapter positions and file indexes: 1 with the camera cell, otherwise 0.
     */
    private int cameraCells() {
        return hasCamera ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with the camera on, a null list gives 1 cell and 5 files
        // give 6.
        return cameraCells() + (albumFiles == null ? 0 : albumFiles.size());
    }

    @Override
    public int getItemViewType(int position) {
        return hasCamera && position == 0 ? TYPE_CAMERA : TYPE_FILE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                    inflater.inflate(R.layout.album_item_camera, parent, false)) {
            };
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The camera cell always reports index 0 to its listener.
                    if (cameraClickListener != null) cameraClickListener.onItemClick(v, 0);
                }
            });
            return holder;
        }
        final FileHolder holder = new FileHolder(inflater.inflate(R.layout.album_item_content, parent, false));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than at creation, so it follows
                    // moved items; with the camera on, adapter position 3 becomes file index 2.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition() - cameraCells());
                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedListener != null) {
                    // Only the listener is told of the click; the adapter does not change the
                    // file's checked flag itself.
                    checkedListener.onChecked(holder.checkBox, holder.getAdapterPosition() - cameraCells());
                }
            }
        });
        // Visibility is set once at creation because choiceMode is final for the adapter's life.
        holder.checkBox.setVisibility(choiceMode == 1 ? View.VISIBLE : View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Camera holders have nothing to bind.
        if (!(viewHolder instanceof FileHolder)) return;
        final FileHolder holder = (FileHolder) viewHolder;
        // Shifts back past the camera cell, so position 1 with the camera on reads file 0.
        AlbumFile albumFile = albumFiles.get(position - cameraCells());
        holder.checkBox.setChecked(albumFile.isChecked());
        // Files of media type 2 show a duration label; the else branch hides it again, because
        // holders are reused.
        if (albumFile.getMediaType() == 2) {
            holder.durationView.setVisibility(View.VISIBLE);
            // Math.max keeps the formatted value at least 1, so a timestamp of 0 is shown as 1.
            holder.durationView.setText(MediaUtils.formatDuration(Math.max(1, albumFile.getTimestamp())));
        } else {
            holder.durationView.setVisibility(View.GONE);
        }
        // Cleared first so that a reused cell does not show the previous file's image while the
        // new one loads.
        holder.imageView.setImageDrawable(null);
        // The loader hands back the drawable through onLoaded rather than a return value, which is
        // why the holder is captured as final.
        AlbumManager.getConfig().getImageLoader().loadAlbumFile(holder.imageView, albumFile,
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoaded(Drawable drawable) {
                        holder.imageView.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * Looks up the three child views once per holder, so binding does not repeat findViewById.
     */
    static class FileHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final CheckBox checkBox;
        final TextView durationView;

        FileHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.iv_album_content_image);
            checkBox = itemView.findViewById(ViewIds.check_box);
            durationView = itemView.findViewById(ViewIds.tv_duration);
        }
    }
}

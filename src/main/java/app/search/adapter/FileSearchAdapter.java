/*
 * Binds file search results to RecyclerView rows. Each row shows a file name trimmed around its
 * highlighted keyword, a formatted timestamp, an uploader line, an optional recipient line, a type
 * icon or image thumbnail, and an enterprise tag. The adapter keeps the caller's list by
 * reference, so clear and setFiles change the list that was passed to the constructor.
 * onCreateViewHolder inflates the row and finds its views once, and onBindViewHolder delegates to
 * bindItem. The holder's click handler turns the adapter position back into a list index.
 * currentUser decides which sender or receiver counts as the current user, and it is also handed
 * to BitmapHelper for thumbnails.
 */
package app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.DrawableIds;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.StringIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.manager.search.modelv2.FileItem;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.HighlightSpanBuilder;
import im.valmeno.views.ui.view.FileIcoHelper;

import java.util.List;

/**
 * hasHeader only shifts the index reported on a click; binding uses the RecyclerView position
 * unchanged as the list index.
 */
public class FileSearchAdapter extends
        RecyclerView.Adapter<FileSearchAdapter.FileViewHolder> {

    /**
     * A null list reads as zero rows in getItemCount, but clear and setFiles dereference it, so
     * they need a non-null list.
     */
    private List<FileItem> files;
    private Context context;
    /**
     * Created once from the context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private boolean hasHeader;
    /**
     * Set through setItemClickListener. The row click handler calls it without a null check, so it
     * must be set before rows can be tapped.
     */
    private SearchItemClickListener itemClickListener;
    /**
     * Besides identifying the current user, this is passed to BitmapHelper.getInstance whenever an
     * image thumbnail is loaded.
     */
    private LanderContainer currentUser;

    public FileSearchAdapter(Context context, List<FileItem> files, LanderContainer currentUser, boolean hasHeader) {
        this.context = context;
        this.files = files;
        this.inflater = LayoutInflater.from(context);
        this.currentUser = currentUser;
        this.hasHeader = hasHeader;
    }

    /**
     * Empties the shared list in place and then redraws every row.
     */
    public void clear() {
        this.files.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    /**
     * Every view is set in each branch below (divider, sender, recipient line, gravity, icon,
     * tag), because holders are recycled and would otherwise keep values from the previous row.
     */
    private void bindItem(final FileViewHolder holder, int position) {
        FileItem fileItem = files.get(position);

        // Only the last row hides its divider; with 5 items, only position 4 hides it.
        if (position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // name must be non-null. Newlines become spaces so the cut offset counts the characters
        // shown. The offset arguments 8 and 4 are smaller than the 12 and 6 used for contact
        // names.
        String filename = fileItem.name.replace("\n", " ");

        // A positive offset drops that many leading characters and prefixes an ellipsis. For
        // example, offset 10 on a 30-character name keeps "..." plus its last 20 characters. Zero
        // or a negative value leaves the name whole.
        int quo = HighlightUtils.getHighlightOffset(filename, 8, 4);
        if (quo > 0) {
            filename = "..." + filename.substring(quo);
        }
        holder.timeView.setText(DateUtils2.formatDateWithYesterday(fileItem.timeStamp));
        // Highlighting runs on the trimmed string, so the ellipsis is part of the text given to
        // highlightKeywords.
        holder.nameView.setText(HighlightSpanBuilder
                .highlightKeywords(filename, context, ColorRes2.app_color));
        // currentUser must be non-null whenever senderId or receiverId is set. A file uploaded by the current user
        // reads as from-me; otherwise the uploader name senderName is used, and blank when it is null.
        if (fileItem.senderId != null && fileItem.senderId.equals(currentUser.getId())) {
            // The from text and the me_upload text are joined with no separator between them.
            holder.fromUserView.setText(context.getResources().getString(StringIds.from) + context.getString(StringIds.me_upload));
        } else if (fileItem.senderName != null) {
            holder.fromUserView.setText(context.getResources().getString(StringIds.from) + fileItem.senderName);
        } else {
            holder.fromUserView.setText("");
        }
        // The cast requires rightLayout's parent to be a LinearLayout. The params object is edited
        // in place and reassigned below so the gravity change is applied.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) holder.rightLayout.getLayoutParams();
        // The recipient line shows only when receiverId is set and isn't the current user, and uses receiverName or an
        // empty string. The right column is top-aligned only while that second line shows, and
        // centered otherwise.
        if (TextUtils.isEmpty(fileItem.receiverId)) {
            holder.toNameView.setVisibility(View.GONE);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        } else {
            // A file sent to the current user hides the recipient line, exactly as when no
            // receiver is set.
            if (fileItem.receiverId != null && fileItem.receiverId.equals(currentUser.getId())) {
                holder.toNameView.setVisibility(View.GONE);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            } else {
                holder.toNameView.setVisibility(View.VISIBLE);
                holder.toNameView.setText(fileItem.receiverName == null ? "" : fileItem.receiverName);
                layoutParams.gravity = Gravity.TOP;
            }
        }
        holder.rightLayout.setLayoutParams(layoutParams);

        // Any contentType containing the substring "image", such as "image/png", gets a loaded
        // thumbnail. Every other type, null included, gets a static icon chosen by FileIcoHelper
        // from name and contentType.
        if (fileItem.contentType != null && fileItem.contentType.contains("image")) {
            // Start, progress and failure all show the default square drawable. Only
            // onLoadCompleted loads the local thumbnailPath, through AvatarUtil with that same
            // drawable as placeholder and error image.
            BitmapHelper.getInstance(currentUser).loadIcon(holder.iconView, fileItem.url, new BitmapLoadListener() {
                @Override
                public void onLoadStarted(String url) {
                    LogUtils.logDebug("onLoadStarted");
                    Glide.with(context).load(DrawableIds.ic_default_avatar_spuare).into(holder.iconView);
                }

                @Override
                public void onLoadFailed(String url, Exception e) {
                    LogUtils.logDebug("onLoadFailed");
                    Glide.with(context).load(DrawableIds.ic_default_avatar_spuare).into(holder.iconView);
                }

                @Override
                public void onLoadCompleted(String url, String thumbnailPath, View view, BitmapLoadFrom bitmapLoadFrom) {
                    LogUtils.logDebug("onLoadCompleted");
                    AvatarUtil.loadAvatarWithPlaceholder(context, holder.iconView, thumbnailPath, DrawableIds.ic_default_avatar_spuare, DrawableIds.ic_default_avatar_spuare);
                }

                @Override
                public void onLoading(String url, long total, long current) {
                    LogUtils.logDebug("onLoading");
                    Glide.with(context).load(DrawableIds.ic_default_avatar_spuare).into(holder.iconView);
                }
            });
        } else {
            holder.iconView.setImageResource(FileIcoHelper.getFileIco(fileItem.name, fileItem.contentType));
        }

        // The enterprise tag shows whenever domainId is non-empty.
        if (TextUtils.isEmpty(fileItem.domainId)) {
            holder.enterpriseTagIcon.setVisibility(View.GONE);
        } else {
            holder.enterpriseTagIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(FileViewHolder contactViewHolder, int i) {
        bindItem(contactViewHolder, i);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new FileViewHolder(inflater.inflate(LayoutIds.item_file_search_result, viewGroup, false));
    }

    /**
     * A non-static inner class, so its click handler can read the adapter's hasHeader, files and
     * itemClickListener.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rightLayout;
        TextView timeView, fromUserView;
        TextView toNameView;
        TextView nameView;
        View dividerView;
        ImageView iconView;
        ImageView enterpriseTagIcon;

        public FileViewHolder(final View itemView) {
            super(itemView);
            // These casts must match the row layout's view types. The lookups happen once per
            // holder rather than once per bind.
            rightLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_right);
            iconView = (ImageView) itemView.findViewById(ViewIds.iv_file_type);
            enterpriseTagIcon = itemView.findViewById(ViewIds.iv_enterprise_file_tag);
            toNameView = (TextView) itemView.findViewById(ViewIds.tv_toName);
            fromUserView = (TextView) itemView.findViewById(ViewIds.tv_from_user);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            timeView = (TextView) itemView.findViewById(ViewIds.tv_time);
            dividerView = (View) itemView.findViewById(ViewIds.divider);
            //有头部时列表位置偏移2，否则偏移1
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time. With a header, adapter position 3
                    // maps to files index 1 and that index is reported; without one, it maps to
                    // index 2.
                    if (hasHeader) {
                        itemClickListener.onItemClick(itemView, files.get(getAdapterPosition() - 2), getAdapterPosition() - 2);
                    } else {
                        itemClickListener.onItemClick(itemView, files.get(getAdapterPosition() - 1), getAdapterPosition() - 1);
                    }
                }
            });

        }
    }

    /**
     * Replaces any earlier listener. The handler reads the field at click time, so setting it
     * after rows are bound still takes effect.
     */
    public void setItemClickListener(SearchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the items into the existing list rather than adopting fileItems, so later structural
     * changes to fileItems don't reach the adapter. A null argument empties the list through
     * clear, which also redraws.
     */
    public void setFiles(List<FileItem> fileItems) {
        if (fileItems == null) {
            clear();
            return;
        }
        files.clear();
        files.addAll(fileItems);

    }
}

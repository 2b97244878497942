/*
 * Feeds a RecyclerView with the given file list plus one trailing footer, picking an image,
 * document or footer holder for each position. Each holder is created, set up with initView and
 * given the listener before it is bound. The footer is rendered with null. The list is kept by
 * reference, so changes to it appear only through the usual RecyclerView notify calls.
 */
package im.valmeno.ui.message.view.handy;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.manager.msg.model.HandyFileDO;

import java.util.List;

public class HandyFileAdapter extends RecyclerView.Adapter<HandyFileViewHolder> {

    List<HandyFileDO> files;
    LayoutInflater inflater;
    Activity activity;
    HandyFileListener listener;

    public HandyFileAdapter(Context context, List<HandyFileDO> files, Activity activity, HandyFileListener listener) {
        this.files = files;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HandyFileViewHolder holder, int position) {
        // The footer sits at files.size(), one past the last file.
        if (isFooter(position)) {
            holder.render(null);
        } else {
            HandyFileDO file = files.get(position);
            holder.render(file);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer.
        if (files.size() > 0) {
            return files.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        //footer
        if (isFooter(position)) {
            // Type codes are 2 for the footer, 1 for an image and 0 for a document;
            // onCreateViewHolder relies on the same values.
            return 2;
        }
        HandyFileDO file = files.get(position);
        String mime = file.contentType;

        //image
        if (mime != null && MimeTypeUtils.isImageMime(mime)) {
            // Images over 20 MiB (20,971,520 bytes) are shown as documents, so a length of
            // 26,214,400 returns 0. A missing or non-numeric length throws, is caught, and the
            // item stays an image.
            try {
                long len = Long.parseLong(file.fileLength);
                if (len > 1024 * 1024 * 20) {
                    return 0;
                }
            } catch (Exception e) {
            }
            return 1;
        }
        //other documents
        return 0;
    }

    @Override
    public HandyFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HandyFileViewHolder<HandyFileDO> holder;
        if (viewType == 1) {
            holder = new HandyImageViewHolder(inflater, activity);
        } else if (viewType == 2) {
            holder = new AllFileViewHolder(inflater, activity);
        } else {
            holder = new HandyDocViewHolder(inflater, activity);
        }
        // initView must run before binding, because it looks up the views that render uses.
        holder.initView();
        holder.setCallback(listener);
        return holder;
    }

    public boolean isFooter(int position) {
        return position == files.size();
    }

}

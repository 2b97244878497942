/*
 * Binds task attachment rows, each showing either a file or a failure placeholder. convert sends
 * items that have a local path or a URL to bindFileItem and all others to bindFailedItem. The two
 * methods write opposite heights and backgrounds into the same name and size views, so each must
 * undo what the other may have left on a recycled holder. Images get a remote thumbnail through
 * Glide, other files get a type icon, and an enterprise tag icon follows the enterpriseTag field.
 */
package im.valmeno.ui.task.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.utils.bitmap.fetch.UrlModelLoader;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.views.ui.view.FileIcoHelper;

import java.util.List;

public class PreviewAttachmentAdapter extends BaseQuickAdapter<TaskAttachmentSO, BaseViewHolder> {


    int thumbWidth = 0;
    int thumbHeight = 0;
    Context context;
    LanderContainer session;
    String styleKey;

    public PreviewAttachmentAdapter(Context context, LanderContainer session, List<TaskAttachmentSO> data,String styleKey) {
        super(LayoutRes2.item_preview_attachment, data);
        this.context = context;
        this.session = session;
        this.styleKey = styleKey;
        // Thumbnails are requested as a 60 dp square, converted to pixels once here and reused in
        // every style string.
        this.thumbWidth = DensityUtils.dp2px(context,60f);
        this.thumbHeight = DensityUtils.dp2px(context,60f);
    }
    private void bindFileItem(final BaseViewHolder holder, TaskAttachmentSO entity) {
        long len = 0;
        try {
            // A null or unparsable length is logged and leaves len at 0, so such an image still
            // passes the size check below.
            len = Long.parseLong(entity.fileLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only images below 20 MB are loaded as a thumbnail
        if (MimeTypeUtils.isImageMime(entity.contentType) && len < 20 * 1024 * 1024) {
            // The 20 MB limit is 20,971,520 bytes. The style string handed to the loader carries
            // the thumbnail's pixel size, r_8 rounded corners and png; with both sizes at 120 it
            // reads image/resize,w_120,h_120,rounded-corners,r_8,png.
            String style = "image/resize,w_" + thumbWidth + ",h_" + thumbHeight + ",rounded-corners,r_8,png";
            // The bitmap goes to a SimpleTarget rather than straight into the ImageView, so the
            // image view is only changed in onResourceReady.
            Glide.with(context).using(UrlModelLoader.UrlLoaderFactory.newLoaderWithChannel(session, style, styleKey))
                    .load(entity.fileUrl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(DrawableIds.ic_default_avatar_spuare)
                    .error(DrawableIds.task_bg_loading)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Padding is cleared so the decoded bitmap fills the whole image view
                            // instead of sitting inset.
                            holder.getView(ResourceIds.iv).setPadding(0, 0, 0, 0);
                            ((ImageView) holder.getView(ResourceIds.iv)).setImageBitmap(resource);
                        }
                    });

        } else {
            // Non-images, and images of 20 MB or more, show an icon chosen from the file name and
            // content type.
            holder.setImageResource(ResourceIds.iv, FileIcoHelper.getFileIco(entity.fileName, entity.contentType));
        }

        TextView tvFileName = holder.getView(ResourceIds.tv_file_name);
        TextView tvFileSize = holder.getView(ResourceIds.tv_file_length);

        // Heights go back to WRAP_CONTENT and backgrounds to transparent because bindFailedItem
        // fixes them at 16 dp with the failure background, and a recycled holder may still carry
        // those values.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvFileName.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvFileName.setLayoutParams(params);
        LinearLayout.LayoutParams lengthParams = (LinearLayout.LayoutParams) tvFileSize.getLayoutParams();
        lengthParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvFileSize.setLayoutParams(lengthParams);
        tvFileName.setBackgroundResource(ColorRes2.transparent_background);
        tvFileSize.setBackgroundResource(ColorRes2.transparent_background);
        tvFileName.setText(entity.fileName);
        tvFileSize.setText(FileUtils.formatByteSize(entity.fileLength));

        // The tag is shown for any non-empty enterpriseTag and removed from layout otherwise, the
        // same for every row.
        if (!TextUtils.isEmpty(enterpriseTag)) {
            holder.setVisible(ResourceIds.iv_enterprise_file_tag, true);
        } else {
            holder.setGone(ResourceIds.iv_enterprise_file_tag, false);
        }

    }
    @Override
    protected void convert(BaseViewHolder helper, TaskAttachmentSO item) {
        // An item with neither a local path nor a URL has nothing to load, so it is drawn as a
        // failure placeholder.
        if (item.filepath != null || item.fileUrl != null) {
            bindFileItem(helper, item);
        }else {
            bindFailedItem(helper);
        }
    }
    /**
     * Uses the failure drawable as the icon and as the background of both text views, and fixes
     * their heights at 16 dp so they appear as bars. No text is set, and the enterprise tag is
     * left as it was.
     */
    private void bindFailedItem(BaseViewHolder holder) {
        holder.setImageResource(ResourceIds.iv, DrawableIds.bg_task_attachment_fail);
        TextView tvFileName = (TextView)holder.getView(ResourceIds.tv_file_name);
        TextView tvFileSize = (TextView)holder.getView(ResourceIds.tv_file_length);
        tvFileName.setBackgroundResource(DrawableIds.bg_task_attachment_fail);
        tvFileSize.setBackgroundResource(DrawableIds.bg_task_attachment_fail);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)  tvFileName.getLayoutParams();
        params.height = DensityUtils.dp2px(context,16f);
        tvFileName.setLayoutParams(params);

        LinearLayout.LayoutParams lengthParams = (LinearLayout.LayoutParams) tvFileSize.getLayoutParams();
        lengthParams.height = DensityUtils.dp2px(context,16f);
        tvFileSize.setLayoutParams(lengthParams);


    }

    /**
     * Read on every bind, so a new value only reaches rows that are bound after it is set.
     */
    String enterpriseTag;

    public void setEnterpriseTag(String enterpriseTag) {
        this.enterpriseTag = enterpriseTag;
    }
}

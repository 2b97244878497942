/*
 * Binds device-local files (MobileFileVO) into selectable rows. convert routes each item to one of
 * four binders. It checks the folder flag first, then an image MIME type, then a video MIME type,
 * and treats everything else, including a missing type, as a generic file. Because rows are
 * recycled, each binder sets the visibility of the check box, size hint, info line, image block
 * and icon for its own kind. File rows share one info line built from getSourceName, formatTime
 * and the formatted size.
 */
package im.valmeno.ui.file.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.view.FileIcoHelper;
import im.valmeno.views.util.DateUtils2;

import java.io.File;
import java.util.ArrayList;

public class LocalFileListAdapter extends BaseQuickAdapter<MobileFileVO, BaseViewHolder> {

    public LocalFileListAdapter() {
        super(LayoutRes2.item_local_mobile_file, new ArrayList<MobileFileVO>());
    }

    private void bindFolder(MobileFileVO item, BaseViewHolder holder) {
        holder.setText(ViewIds.tv_name, item.name);
        // Folders hide the check box, info line and image block and show only the name and a
        // folder icon, so they cannot be checked from the row.
        holder.setGone(ViewIds.check_box, false);
        holder.setGone(ViewIds.v_margin, false);
        holder.setGone(ViewIds.tv_info, false);
        holder.setGone(ViewIds.tv_size_hint, false);
        holder.setGone(ViewIds.rl_img_root, false);
        holder.setVisible(ViewIds.iv_icon, true);
        final ImageView icon = holder.getView(ViewIds.iv_icon);
        AvatarUtil.loadResource(mContext, icon, DrawableIds.icon_folder);
    }

    private void bindImageFile(MobileFileVO item, BaseViewHolder holder) {
        holder.setGone(ViewIds.iv_icon, false);
        holder.setText(ViewIds.tv_name, item.name);
        holder.setVisible(ViewIds.v_margin, true);
        holder.setVisible(ViewIds.tv_info, true);
        // Files of 524288000 bytes (500 × 1024 × 1024) or more get the size hint instead of a
        // check box. Smaller files restore the check box and its state from item.isChecked(),
        // which a recycled row needs because the box is reused.
        if (item.getLength() >= 524288000L) {
            holder.setGone(ViewIds.check_box, false);
            holder.setVisible(ViewIds.tv_size_hint, true);
        } else {
            holder.setVisible(ViewIds.check_box, true);
            holder.setGone(ViewIds.tv_size_hint, false);
            CheckBox checkBox = holder.getView(ViewIds.check_box);
            checkBox.setChecked(item.isChecked());
        }
        holder.setVisible(ViewIds.rl_img_root, true);
        holder.setGone(ViewIds.iv_camera_icon, false);
        ImageView imageView = holder.getView(ViewIds.iv_img);
        // The image is loaded from item.path, with separate placeholder and failure drawables.
        AvatarUtil.loadAvatarWithPlaceholder(mContext, imageView, item.path, DrawableIds.ic_img_load_def, DrawableIds.icon_avatar_fail_square);
        // The info line is the come_from text, the source label, the relative time and the size,
        // with double tabs between the last three.
        String info = mContext.getResources().getString(StringResources.come_from) + getSourceName(item.path) + "\t\t" + formatTime(item.time) + "\t\t" + FileUtils.formatFileSize(item.length);
        TextView infoTv = holder.getView(ViewIds.tv_info);
        infoTv.setText(info);
    }

    private void bindVideoFile(MobileFileVO item, BaseViewHolder holder) {
        holder.setText(ViewIds.tv_name, item.name);
        holder.setVisible(ViewIds.v_margin, true);
        holder.setVisible(ViewIds.tv_info, true);
        if (item.getLength() >= 524288000L) {
            holder.setGone(ViewIds.check_box, false);
            holder.setVisible(ViewIds.tv_size_hint, true);
        } else {
            holder.setVisible(ViewIds.check_box, true);
            holder.setGone(ViewIds.tv_size_hint, false);
            CheckBox checkBox = holder.getView(ViewIds.check_box);
            checkBox.setChecked(item.isChecked());
        }
        holder.setVisible(ViewIds.rl_img_root, true);
        holder.setVisible(ViewIds.iv_camera_icon, true);
        holder.setGone(ViewIds.iv_icon, false);
        ImageView imageView = holder.getView(ViewIds.iv_img);
        // Video thumbnails are read from the local file with the disk cache turned off, and the
        // camera badge is shown over them.
        Glide.with(mContext)
                .load(Uri.fromFile(new File(item.path)))
                .centerCrop()
                .placeholder(DrawableIds.ic_default_avatar_spuare)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
        String info = mContext.getResources().getString(StringResources.come_from) + getSourceName(item.path) + "\t\t" + formatTime(item.time) + "\t\t" + FileUtils.formatFileSize(item.length);
        TextView infoTv = holder.getView(ViewIds.tv_info);
        infoTv.setText(info);
    }

    @Override
    protected void convert(BaseViewHolder holder, MobileFileVO item) {
        if (item.isFolder) {
            bindFolder(item, holder);
        } else if (!TextUtils.isEmpty(item.type) && MimeTypeUtils.isImageMime(item.type)) {
            bindImageFile(item, holder);
        } else if (!TextUtils.isEmpty(item.type) && MimeTypeUtils.isVideoMime(item.type)) {
            bindVideoFile(item, holder);
        } else {
            bindGenericFile(item, holder);
        }
        // The image click is registered on every row, including folders and generic files whose
        // image block is hidden.
        holder.addOnClickListener(ViewIds.iv_img);
    }

    /**
     * Treats a 10-digit string as seconds and anything else as milliseconds: "1234567890" becomes
     * 1234567890000 ms before formatting. A null or non-numeric value ends up in the catch and
     * shows the un_known string.
     */
    public String formatTime(String time) {
        try {
            long timestamp = Long.parseLong(time);
            // 10 位时间戳以秒为单位，转成毫秒
            timestamp = time.length() == 10 ? timestamp * 1000 : timestamp;
            return DateUtils2.formatRelativeDate(timestamp);
        } catch (Exception e) {
            return mContext.getResources().getString(StringResources.un_known);
        }

    }

    private void bindGenericFile(MobileFileVO item, BaseViewHolder holder) {
        holder.setText(ViewIds.tv_name, item.name);
        holder.setVisible(ViewIds.v_margin, true);
        holder.setVisible(ViewIds.tv_info, true);
        if (item.getLength() >= 524288000L) {
            holder.setGone(ViewIds.check_box, false);
            holder.setVisible(ViewIds.tv_size_hint, true);
        } else {
            holder.setVisible(ViewIds.check_box, true);
            holder.setGone(ViewIds.tv_size_hint, false);
            CheckBox checkBox = holder.getView(ViewIds.check_box);
            checkBox.setChecked(item.isChecked());
        }
        holder.setGone(ViewIds.rl_img_root, false);
        holder.setVisible(ViewIds.iv_icon, true);
        final ImageView icon = holder.getView(ViewIds.iv_icon);
        // Generic files get an icon picked from their name and MIME type.
        AvatarUtil.loadResource(mContext, icon, FileIcoHelper.getFileIco(item.name, item.type));
        String info = mContext.getResources().getString(StringResources.come_from) + getSourceName(item.path) + "\t\t" + formatTime(item.time) + "\t\t" + FileUtils.formatFileSize(item.length);
        TextView infoTv = holder.getView(ViewIds.tv_info);
        infoTv.setText(info);
    }

    public String getSourceName(String path) {
        String sourceName;
        // Paths containing a particular vendor folder name map to one of two fixed labels, chosen
        // by further substrings, with the first label as the fallback. Any other path gets the
        // localized mobile_phone string.
        if (path.contains("tencent") || path.contains("Tencent")) {
            if (path.contains("qq") || path.contains("QQ")) {

                sourceName = "QQ";
            } else {
                if (path.contains("MicroMsg") || path.contains("wechat")) {
                    sourceName = "WeChat";
                } else {
                    sourceName = "QQ";
                }

            }
        } else {
            sourceName = mContext.getResources().getString(StringResources.mobile_phone);
        }
        return sourceName;
    }
}

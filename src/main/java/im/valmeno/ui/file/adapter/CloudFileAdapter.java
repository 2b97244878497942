/*
 * Binds cloud file records (FileItemVO) into list rows showing a display name trimmed around its
 * highlight, a date, a size, a lock marker, an icon or thumbnail, and sender text. Icons and
 * sender names load asynchronously. Each view is tagged with the item's fileUrl before its load
 * starts, and the callbacks compare that tag before writing, so a recycled row that now shows
 * another file is left alone. Group and contact names come from the GroupService and
 * ContactService obtained for the lander's id. They are fetched on named background threads and
 * reported through MainThreadCallback wrappers.
 */
package im.valmeno.ui.file.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios7.ColorRes2;
import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrlModelLoader;
import im.valmeno.manager.file.video.VideoCoverLoader;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.views.ui.view.FileIcoHelper;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CloudFileAdapter extends BaseQuickAdapter<FileItemVO, BaseViewHolder> {


    /**
     * When true, group-sent files show the group name in tv_file_from as well as the sender name;
     * the flag is read only while a row is being bound.
     */
    private boolean showGroupName = false;
    private final GroupService groupService;
    private final LanderContainer lander;
    private ContactService contactService;


    public CloudFileAdapter(LanderContainer lander, List<FileItemVO> dataList) {
        super(LayoutRes2.item_cloud_file_view, dataList);
        this.lander=lander;
        // Both services are obtained through the router, keyed by the lander's id.
        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
    }

    private void bindSenderInfo(BaseViewHolder helper, final FileItemVO item) {
        final TextView fromView = helper.getView(ViewIds.tv_file_from);
        final TextView groupUserView = helper.getView(ViewIds.tv_file_from_group_username);
        // Both sender views start hidden and become visible only when a non-empty name arrives, so
        // a recycled row does not keep the previous file's sender text on screen.
        fromView.setVisibility(View.GONE);
        groupUserView.setVisibility(View.GONE);
        groupUserView.setTag(item.fileUrl);
        fromView.setTag(item.fileUrl);
        // Group files, when showGroupName is set, get the group name (taken from the item, or
        // loaded when it is empty) plus the sender name. All other files get only the sender name,
        // shown in the group-username view.
        if ("group".equals(item.senderType) && showGroupName) {
            if (fromView.getTag().equals(item.fileUrl)) {
                if (TextUtils.isEmpty(item.groupName)) {
                    loadGroupName(item.groupId, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // An empty result means the lookup found nothing or failed, so the
                            // view stays hidden.
                            if (TextUtils.isEmpty(result)) return;
                            final Object o = fromView.getTag();
                            if (o == null || !o.equals(item.fileUrl)) return; // 防止 RecyclerView 复用导致内容显示错乱
                            fromView.setVisibility(View.VISIBLE);
                            fromView.setText(result);
                        }
                    });
                } else {
                    fromView.setVisibility(View.VISIBLE);
                    fromView.setText(item.groupName);
                }

                loadUserName(item.domainId, item.senderId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (TextUtils.isEmpty(result)) return;
                        final Object o = groupUserView.getTag();
                        if (o == null || !o.equals(item.fileUrl)) return; // 防止 RecyclerView 复用导致内容显示错乱
                        groupUserView.setVisibility(View.VISIBLE);
                        groupUserView.setText(result);
                    }
                });
            }
        } else {
            loadUserName(item.domainId, item.senderId, new SimpleCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if (TextUtils.isEmpty(result)) return;
                    final Object o = groupUserView.getTag();
                    if (o == null || !o.equals(item.fileUrl)) return; // 防止 RecyclerView 复用导致内容显示错乱
                    groupUserView.setVisibility(View.VISIBLE);
                    groupUserView.setText(result);
                }
            });
        }
    }

    private void bindFileIcon(BaseViewHolder helper, final FileItemVO item) {
        // A missing or unparsable fileLength leaves size at 0, which still passes the 20 MiB
        // thumbnail check below.
        long size = 0L;
        try {
            size = Long.parseLong(item.fileLength);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final ImageView iconView = helper.getView(ViewIds.iv_file_icon);
        // Resetting to the default icon and hiding the camera badge first clears whatever a
        // recycled row showed before the new image arrives.
        iconView.setImageResource(DrawableIds.cloud_file_default_icon);
        helper.setGone(ViewIds.iv_camera_icon, false);
        iconView.setTag(item.fileUrl);
        // mediaType 2 gets a 62 dp square, center-cropped cover loaded through VideoCoverLoader,
        // with the camera badge shown on top.
        if (item.mediaType == 2) {
            helper.setVisible(ViewIds.iv_camera_icon, true);
            Glide.with(mContext)
                    .using(new VideoCoverLoader(lander.getHttpManager(), null))
                    .load(item.fileUrl)
                    .centerCrop()
                    .placeholder(DrawableIds.cloud_file_default_icon)
                    .override(DensityUtils.dpToPx(mContext, 62.0F), DensityUtils.dpToPx(mContext, 62.0F))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            final Object o = iconView.getTag();
                            if (o == null || !o.equals(item.fileUrl)) return; // 防止 RecyclerView 中图片显示错乱
                            iconView.setImageDrawable(resource);
                        }
                    });
        } else if (!TextUtils.isEmpty(item.contentType)
                && MimeTypeUtils.isImageMime(item.contentType)
                && size < (20 * 1024 * 1024)
                && isDownloadable(item)) {
            // Reached only for a non-empty image MIME type, a size under 20 × 1024 × 1024 =
            // 20971520 bytes and a downloadable file. The request attaches a fixed
            // processing-parameter string to the file URL through ImgUrl.
            RequestManager.ImageModelRequest requestBuilder = Glide.with(mContext)
                    .using(ImgUrlModelLoader.ImgUrlLoaderFactory.newLoader(lander));
            ImgUrl imgUrl = new ImgUrl(item.fileUrl);
            imgUrl.withParamName("image/resize,w_110,m_mfit,limit_1/rounded-corners,r_5,png");
            requestBuilder.load(imgUrl)
                    .centerCrop()
                    .placeholder(DrawableIds.cloud_file_default_icon)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            final Object o = iconView.getTag();
                            if (o == null || !o.equals(item.fileUrl)) return;
                            iconView.setImageDrawable(resource);
                        }
                    });
        } else {
            // Everything else, including images that are too large or not downloadable, gets a
            // static icon chosen from the file name and content type.
            iconView.setImageResource(FileIcoHelper.getFileIco(item.fileName, item.contentType));
        }
    }

    public void setShowGroupName(boolean val) {
        showGroupName = val;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FileItemVO item) {
        // Newlines become spaces so the name stays on one row. When getHighlightOffset returns a
        // positive offset, the leading part is cut and replaced by "...", e.g. offset 7 on
        // "report_final_v2.pdf" gives "...final_v2.pdf".
        String fileName = item.fileName.replace("\n", " ");
        int offset = HighlightUtils.getHighlightOffset(fileName, 8, 4);
        fileName = offset > 0 ? "..." + fileName.substring(offset) : fileName;
        helper.setText(ViewIds.tv_file_name, HighlightSpanBuilder.highlightKeywords(fileName, mContext, ColorRes2.app_color));
        // timeStamp goes through parseLength, so a missing, zero, unparsable or negative value
        // shows the current time instead of failing.
        helper.setText(ViewIds.tv_file_date, DateUtils2.formatDateWithYesterday(parseLength(item.timeStamp)));
        helper.setText(ViewIds.tv_file_size, FileUtils.formatByteSize(item.fileLength));

        // The lock marker is hidden only when both the download and share flags equal 1 and
        // domainId is empty; any other combination shows it.
        if (item.download == 1 && item.share == 1 && TextUtils.isEmpty(item.domainId)) {
            helper.setGone(ViewIds.iv_file_lock_tag, false);
        } else {
            helper.setVisible(ViewIds.iv_file_lock_tag, true);
        }
        bindFileIcon(helper, item);
        bindSenderInfo(helper, item);
        // Clicks on both sender views are routed to the adapter's child-click listener.
        helper.addOnClickListener(ViewIds.tv_file_from);
        helper.addOnClickListener(ViewIds.tv_file_from_group_username);


        // The divider is hidden only when the layout position is exactly one greater than the
        // adapter position.
        int position = helper.getLayoutPosition() - 1;
        if (position == helper.getAdapterPosition()) {
            helper.setGone(ViewIds.divider, false);
        }
    }

    private boolean isDownloadable(FileItemVO item) {
        // A file counts as downloadable when its download flag is 1 or its owner id equals the
        // lander id.
        return item.download == 1 || lander.getId().equals(item.owneraId);
    }

    /**
     * Each path reports once: the group name, or an empty string for an empty id, for a group
     * found neither locally nor by getGroupDetailInfo, or for an IOException during the fetch.
     */
    private void loadGroupName(final String groupId, final SimpleCallback<String> resultCallback) {
        final MainThreadCallback<String> callback = new MainThreadCallback<>(resultCallback);
        ThreadUtils.runOnNamedThread("get_group_name", new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(groupId)) {
                    //不允许群 id 为空
                    callback.onSuccess("");
                    return;
                }

                // getGroupFromId is tried first, and the detail request runs only when it returns
                // null.
                GroupDTO group = groupService.getGroupFromId(groupId);
                if (group == null) {
                    try {
                        group = groupService.getGroupDetailInfo(groupId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (group != null) {
                    callback.onSuccess(group.name);
                } else {
                    callback.onSuccess("");
                }
            }
        });
    }

    /**
     * Chooses the lookup by sender: the account's own name when the sender is the lander id, the
     * enterprise userName when a domainId is present, and the contact's relationName otherwise. An
     * IOException or an empty lookup is reported as an empty string, which the callers treat as
     * nothing to show.
     */
    private void loadUserName(final String _domainId, final String _senderId, final SimpleCallback<String> resultCallback) {
        final MainThreadCallback<String> callback = new MainThreadCallback<>(resultCallback);
        ThreadUtils.runOnNamedThread("get_user_name", new Runnable() {
            @Override
            public void run() {
                String name = "";
                try {
                    if (TextUtils.equals(_senderId, lander.getId())) {
                        AccountDO account = contactService.getMyAccountInfo();
                        if (account != null) {
                            name = account.getName();
                        }
                    } else if (!TextUtils.isEmpty(_domainId)) {
                        List<EnterpriseAccountDto> enterpriseAccounts = contactService.getEnterpriseAccount(Arrays.asList(_senderId), _domainId);
                        if (enterpriseAccounts != null && enterpriseAccounts.size() > 0) {
                            // Only the first returned account is used, since the request carried a
                            // single sender id.
                            name = enterpriseAccounts.get(0).userName;
                        }
                    } else {
                        AccountDO account = contactService.getAccountById(_senderId);
                        if (account != null) {
                            name = account.relationName;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                callback.onSuccess(name);
            }
        });

    }


    /**
     * Empty, "0", unparsable and negative strings all fall back to AppHelper.getCurrentTime(),
     * e.g. "-5" gives the current time while "12345" gives 12345.
     */
    private static long parseLength(String str) {
        if (TextUtils.isEmpty(str) || "0".equals(str)) {
            return AppHelper.getCurrentTime();
        } else {
            long ret;
            try {
                ret = Long.parseLong(str);
            } catch (Exception e) {
                e.printStackTrace();
                ret = AppHelper.getCurrentTime();
            }
            return ret < 0 ? AppHelper.getCurrentTime() : ret;
        }
    }
}

/*
 * Shows one cloud drive list row in one of three forms: a folder, a finished file, or a pending or
 * failed upload. Rows with uploads in flight update themselves from upload events on the presenter
 * host's EventBus. setPresenter must run before bindItem or any click, because every bind path and
 * handler reads presenter.host; it also registers the holder on the bus, and onDestroy unregisters
 * it. bindItem stores the shown entry in `file`. The event handlers match events against
 * `file.filePath`, and on upload success they swap `file` for the server's entry and rebind it as
 * a normal file.
 */
package cn.valmeno.ui.cloud_drive.view;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.clouddrive.module.base.ColorRes;
import app.res.drawable.EmojiIosDrawables;
import app.res.drawable.IdRes2;
import app.res.drawable.StringResources;
import app.clouddrive.presenter.CloudDriveFilePresenter;

import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.view.FileIcoHelper;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.HighlightSpanBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//云文件和文件列表的显示 Holder
public class CloudDriveFileHolder extends BaseViewHolder {

    private ImageView fileIcon;
    private ImageView enterpriseTag;//云文件标签，即部门图标
    private TextView fileName;
    private TextView fileOwner;
    private LinearLayout bottomDetail;
    private TextView fileDate;
    private TextView fileSize;
    private LinearLayout uploadBottom;
    private ProgressBar uploadProgress;
    private TextView uploadFailHint;
    private ImageView uploadFailIcon;
    private LinearLayout rightMenu;
    private ImageView cancelIcon;
    private TextView retryText;
    private TextView deleteText;
    /**
     * This starts as null and is set only through setPresenter.
     */
    private CloudDriveFilePresenter presenter;
    private CloudDriveFileVO file;//当前正在显示的文件


    public CloudDriveFileHolder(View view) {
        super(view);
        initView();
        bindEvent();
    }

    /**
     * The handlers read the `file` field when clicked, so they act on whatever item was bound last
     * to this reused holder. Cancel and delete both remove the entry through the presenter; only
     * cancel also shows a toast.
     */
    private void bindEvent() {

        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeUploadItem(file);
                QtToast.showToast(presenter.host.getContext(), StringResources.upload_canceled);

            }
        });

        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.retryUpload(file);
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeUploadItem(file);
            }
        });
    }

    /**
     *  显示文件的视图
     * @param vo
     */
    private void bindFile(CloudDriveFileVO vo) {

        // bindHeader first switches the row back to its normal layout and fills in the date and
        // owner, so a row that last showed an upload is reset.
        bindHeader(vo);

        AvatarUtil.loadResource(presenter.host.getContext(), fileIcon, FileIcoHelper.getFileIco(vo.fileName, vo.contentType));

        enterpriseTag.setVisibility(View.VISIBLE);
        fileSize.setVisibility(View.VISIBLE);
        // The byte count is turned into a string before formatting; for example, a size of 2048 is
        // passed as "2048".
        fileSize.setText(FileUtils.formatByteSize(vo.size + ""));

        // A name holding the <qt_hl> marker is turned into spans colored with app_color; any other
        // name, including null, is set as plain text.
        if (vo.fileName != null && vo.fileName.contains("<qt_hl>")) {
           SpannableStringBuilder spannableString = HighlightSpanBuilder.highlightKeywords(vo.fileName,
                    presenter.host.getContext(), ColorRes.app_color);
            fileName.setText(spannableString);
        } else {
            fileName.setText(vo.fileName);
        }
        // The listener is replaced on every bind and captures this call's vo, so a tap opens the
        // entry now shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileDetail(vo);
            }
        });

    }

    /**
     * 显示文件夹的视图
     * @param vo
     */
    private void bindFolder(CloudDriveFileVO vo) {

        bindHeader(vo);

        // Folders hide the enterprise tag and the size, which bindFile makes visible again.
        enterpriseTag.setVisibility(View.GONE);
        fileSize.setVisibility(View.GONE);

        if (vo.folderType == 1) {
            // 云盘空间图标
            AvatarUtil.loadResource(presenter.host.getContext(), fileIcon, EmojiIosDrawables.icon_cloud_drive_space);
        } else
            // 文件夹
            AvatarUtil.loadResource(presenter.host.getContext(), fileIcon, EmojiIosDrawables.icon_cloud_drive_folder);

        if (vo.folderName != null && vo.folderName.contains("<qt_hl>")) {
            SpannableStringBuilder spannableString = HighlightSpanBuilder.highlightKeywords(vo.folderName,
                    presenter.host.getContext(), ColorRes.app_color);
            fileName.setText(spannableString);
        } else {
            fileName.setText(vo.folderName);
        }

        // A tap on a folder opens a new list screen for it instead of a detail page.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFolder(vo);
            }
        });
    }

    /**
     * 显示上传文件
     *
     * @param vo
     */
    private void bindUploading(CloudDriveFileVO vo) {

        //先取正确的图标
        AvatarUtil.loadResource(presenter.host.getContext(), fileIcon, FileIcoHelper.getFileIco(vo.fileName, vo.contentType));

        // Unlike the other bind paths, this one skips bindHeader, so the date and owner text are
        // left as they were; they stay hidden because bottomDetail is gone.
        fileName.setText(vo.fileName);

        bottomDetail.setVisibility(View.GONE);
        uploadBottom.setVisibility(View.VISIBLE);
        rightMenu.setVisibility(View.VISIBLE);

        // A status of 1, or a path the presenter already reports as uploaded, shows the progress
        // form; a status of 2 shows the failure form. Any other status leaves the progress bar,
        // hint and buttons as an earlier bind left them.
        if (vo.uploadStatus == 1 || presenter.isFileUploaded(vo.filePath)) {
            //上传中
            showUploadingView();
        } else if (vo.uploadStatus == 2) {
            //上传失败
            showUploadFailedView();
        }
    }


    /**
     * 打开文件详情页面
     *
     * @param vo
     */
    private void openFileDetail(CloudDriveFileVO vo) {
        // A permission of 0 is replaced by the presenter's permission string parsed as an int;
        // parseInt throws NumberFormatException on a non-numeric string. The change is written
        // onto the VO, so it stays in the list data.
        if(vo.permission == 0){
            vo.permission =  Integer.parseInt(presenter.permission);
        }
        String fileVoStr = new Gson().toJson(vo);
        // The entry's own domainId is used when present; otherwise the presenter's folderId stands
        // in. openFolder applies the same fallback.
        String domainId;
        if (vo.domainId != null) {
            domainId = vo.domainId;
        } else {
            domainId = presenter.folderId;
        }
        RouteBuilder builder = RouteBuilder.of("/cloud/drive/detail");
        builder.putString("fileVO", fileVoStr);
        builder.putString("domainId", domainId);
        builder.navigate();
    }

    //打开文件夹 新建一个列表界面
    private void openFolder(CloudDriveFileVO vo) {
        String domainId;
        if (vo.domainId != null) {
            domainId = vo.domainId;
        } else {
            domainId = presenter.folderId;
        }
        RouteBuilder builder = RouteBuilder.of("/cloud/drive/file");
        builder.putString("domainId", domainId);
        builder.putString("folderId", vo.folderId);
        builder.putValue("permission", vo.permission);
        builder.putString("folderName", vo.folderName);
        // The presenter's sortType is passed under the key cloudDriveType, so the new screen gets
        // the same value.
        builder.putValue("cloudDriveType", presenter.sortType);
        builder.navigate();
    }


    /**
     * Views are looked up once per holder and then reused for every item bound to it.
     */
    private void initView() {
        fileIcon = itemView.findViewById(IdRes2.iv_cloud_drive_file_icon);
        enterpriseTag = itemView.findViewById(IdRes2.iv_enterprise_file_tag);
        fileName = itemView.findViewById(IdRes2.tv_file_name);
        fileOwner = itemView.findViewById(IdRes2.tv_file_owner);

        bottomDetail = itemView.findViewById(IdRes2.ll_bottom_detail);
        fileDate = itemView.findViewById(IdRes2.tv_file_date);
        fileSize = itemView.findViewById(IdRes2.tv_file_size);

        uploadBottom = itemView.findViewById(IdRes2.ll_upload_bottom);
        uploadProgress = itemView.findViewById(IdRes2.pb_upload);
        uploadFailHint = itemView.findViewById(IdRes2.tv_upload_fail_hint);
        uploadFailIcon = itemView.findViewById(IdRes2.tv_upload_fail_hint_icon);

        rightMenu = itemView.findViewById(IdRes2.ll_right_menu);
        cancelIcon = itemView.findViewById(IdRes2.iv_cancel);
        retryText = itemView.findViewById(IdRes2.tv_retry);
        deleteText = itemView.findViewById(IdRes2.tv_delete);

    }

    /**
     * 显示上传失败的View
     */
    private void showUploadFailedView() {
        // In the failure form only retry and delete are offered; the cancel icon is hidden.
        bottomDetail.setVisibility(View.GONE);
        rightMenu.setVisibility(View.VISIBLE);
        uploadBottom.setVisibility(View.VISIBLE);
        uploadProgress.setVisibility(View.GONE);
        uploadFailHint.setVisibility(View.VISIBLE);
        uploadFailIcon.setVisibility(View.VISIBLE);

        retryText.setVisibility(View.VISIBLE);
        deleteText.setVisibility(View.VISIBLE);
        cancelIcon.setVisibility(View.GONE);

    }

    /**
     * 显示上传成功的View，即正常显示文件
     */
    private void showUploadSuccessView() {
        // The fail hint and buttons are left untouched here because their containers, uploadBottom
        // and rightMenu, are hidden.
        uploadProgress.setVisibility(View.GONE);
        rightMenu.setVisibility(View.GONE);
        uploadBottom.setVisibility(View.GONE);
        bottomDetail.setVisibility(View.VISIBLE);
    }

    /**
     * 显示上传文件中的View
     */
    private void showUploadingView() {
        // While uploading, only the cancel icon is offered, and the fail hint and icon are hidden.
        bottomDetail.setVisibility(View.GONE);
        rightMenu.setVisibility(View.VISIBLE);
        uploadBottom.setVisibility(View.VISIBLE);
        uploadProgress.setVisibility(View.VISIBLE);
        uploadFailHint.setVisibility(View.GONE);
        uploadFailIcon.setVisibility(View.GONE);

        retryText.setVisibility(View.GONE);
        deleteText.setVisibility(View.GONE);
        cancelIcon.setVisibility(View.VISIBLE);

    }

    public void onDestroy() {
        // Unregistering happens only if a presenter was set and the holder is still registered, so
        // calling this twice, or before setPresenter, does nothing.
        if (presenter != null && presenter.host.getBus().isRegistered(CloudDriveFileHolder.this))
           presenter.host.getBus().unregister(CloudDriveFileHolder.this);
    }

    /**
     * 监听上传事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
        // Every registered holder receives every upload event, so each one ignores events whose
        // tag differs from the path of the file it now shows.
        if (!event.tag.equals(file.filePath)) {
            return;
        }

        // The failure is recorded on the VO, so a later bindItem sends this entry through
        // bindUploading and shows the failure form again.
        file.uploadStatus = 2;
        //显示上传失败
        showUploadFailedView();
    }

    /**
     * 监听上传事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgresse(OnUploadStartEvent event) {
        // The start event carries the path in its url field rather than in a tag.
        if (!event.url.equals(file.filePath)) {
            return;
        }
        //显示上传文件中
        showUploadingView();
    }

    /**
     * 监听上传事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgresse(OnUploadProgressEvent event) {
        if (!event.tag.equals(file.filePath)) {
            return;
        }

        // The value is total divided by current, times 100, and it is 0 when current is 0, which
        // avoids dividing by zero; for example, total 50 and current 200 give 25.
        int progress = event.current == 0 ? 0 : (int) (event.total * 1d / event.current * 100);
        uploadProgress.setProgress(progress);
    }

    /**
     * 监听上传事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSuccess(FileUploadSuccessEvent event) {
        if (!event.tag.equals(file.filePath)) {
            return;
        }

        // The pending entry is removed from the presenter's upload list. Then the server data is
        // converted into a new VO and stored in `file`, so later events and clicks use the
        // uploaded entry and not the local placeholder.
        presenter.uploadItems.remove(file);
        CloudDriveFileVO fileNew = JsonUtils.convertObject(event.fileSO.data, CloudDriveFileVO.class);
        file = fileNew;
        //转变为普通文件
        bindFile(file);
    }

    /**
     * 绑定头部视图信息
     * @param vo
     */
    private void bindHeader(CloudDriveFileVO vo) {
        showUploadSuccessView();

        // The modified time is used unless it is 0, in which case the creation time is used; for
        // example, modified 0 and created 5000 shows 5000. The else branch runs only when both are
        // 0.
        long timestamp = vo.gmtModified == 0 ? vo.gmtCreate : vo.gmtModified;
        if (timestamp != 0) {
            fileDate.setText(DateUtils2.formatDateWithYesterday(timestamp));
        } else {
            fileDate.setText(DateUtils2.formatDateWithYesterday(vo.gmtCreate));
        }

        // folderType 1 picks the folder-owner format string and any other value picks the
        // file-owner one. The owner name is filled into that string, and any highlighting is
        // applied to the whole formatted text.
        int fileOwned;
        if (vo.folderType == 1) {
            fileOwned = StringResources.floder_owner;
        } else {
            fileOwned = StringResources.file_owner;
        }

        if (vo.ownerName != null && vo.ownerName.contains("<qt_hl>")) {
            SpannableStringBuilder spannable = HighlightSpanBuilder.highlightKeywords(presenter.host.getContext().getString(fileOwned, vo.ownerName),
                    presenter.host.getContext(), ColorRes.app_color);

            fileOwner.setText(spannable);
        } else {
            fileOwner.setText(presenter.host.getContext().getString(fileOwned, vo.ownerName));
        }


    }

    /**
     * 设置presenter
     *
     * @param presenter 设置presenter
     */
    public void setPresenter(CloudDriveFilePresenter presenter) {
        this.presenter = presenter;
        // The isRegistered check stops a second register call, which EventBus rejects with an
        // exception. Passing null stores null but leaves any earlier registration in place.
        if (this.presenter != null && !presenter.host.getBus().isRegistered(this)) {
            presenter.host.getBus().register(this);
        }
    }

    /**
     * 绑定信息
     *
     * @param file
     */
    public void bindItem(CloudDriveFileVO file) {
        this.file = file;
        // Routing works as follows: a status-0 entry with folderId set and no fileId becomes a
        // folder, any other status-0 entry becomes a file, and any nonzero status becomes an
        // upload row. For example, folderId "a", fileId "b" and status 0 give bindFile.
        if (file.folderId != null && file.fileId == null && file.uploadStatus == 0) {
            bindFolder(file);
        } else if (file.fileId != null && file.folderId == null && file.uploadStatus == 0) {
            bindFile(file);
        } else if (file.uploadStatus == 0) {
            bindFile(file);
        } else
            bindUploading(file);
    }

}

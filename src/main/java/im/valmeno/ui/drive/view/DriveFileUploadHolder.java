/*
 * Drives one row of an upload list: it finds the row's views, wires the cancel and retry clicks to
 * the facade, and shows the row as uploading or failed. setFacade must run before renderView or
 * any click, because both use the facade. setFacade also registers the holder on the lander's
 * event bus, and onDestroy unregisters it. Each upload event is matched to the row by comparing
 * its tag, or its url for the start event, with the current item's filePath. A matching event
 * updates the progress bar or the visibility of the row's views.
 */
package im.valmeno.ui.drive.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.utils.JsonUtils;
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent;
import im.valmeno.ui.drive.DriveViewIds;
import im.valmeno.ui.drive.facade.UploadFileListFacade;
import im.valmeno.ui.drive.model.DriveFileUploadVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.view.FileIcoHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public class DriveFileUploadHolder extends BaseViewHolder {

    /**
     * Stays null until setFacade is called.
     */
    private UploadFileListFacade facade;
    /**
     * The row's current item, which must be set by renderView before any event arrives;
     * onUploadSuccess replaces it.
     */
    private DriveFileUploadVO fileVO;

    private ImageView ivFileIcon;
    private TextView tvFileName;
    private LinearLayout llUploadBottom;
    private ProgressBar pbUpload;
    private LinearLayout llRightMenu;
    private ImageView ivCancel;
    private ImageView ivRetry;

    public DriveFileUploadHolder(View itemView) {
        super(itemView);

        initView();
        bindEvent();
    }

    private void bindEvent() {
        // The lambdas read the fields when clicked, so they act on whichever item is bound at that
        // moment.
        ivCancel.setOnClickListener(v -> facade.deleteUpload(fileVO));
        ivRetry.setOnClickListener(v -> facade.retryUpload(fileVO));
    }

    private void initView() {
        ivFileIcon = itemView.findViewById(DriveViewIds.iv_cloud_drive_file_icon);
        tvFileName = itemView.findViewById(DriveViewIds.tv_file_name);
        llUploadBottom = itemView.findViewById(DriveViewIds.ll_upload_bottom);
        pbUpload = itemView.findViewById(DriveViewIds.pb_upload);
        llRightMenu = itemView.findViewById(DriveViewIds.ll_right_menu);
        ivCancel = itemView.findViewById(DriveViewIds.iv_cancel);
        ivRetry = itemView.findViewById(DriveViewIds.iv_retry);
        ivCancel = itemView.findViewById(DriveViewIds.iv_cancel);
        ivRetry = itemView.findViewById(DriveViewIds.iv_retry);
    }

    private void renderLocalFile(DriveFileUploadVO fileVO) {

        AvatarUtil.loadResource(facade.getLander().getContext(), ivFileIcon, FileIcoHelper.getFileIco(fileVO.fileName, fileVO.contentType));
        tvFileName.setText(fileVO.fileName);

        llUploadBottom.setVisibility(View.VISIBLE);
        llRightMenu.setVisibility(View.VISIBLE);

        // status 1: uploading, status 2: failed
        if (fileVO.uploadStatus == 1 || facade.isUploading(fileVO.filePath)) {
            showUploadingView();
        } else if (fileVO.uploadStatus == 2) {
            showUploadFailedView();
        }
    }

    private void showUploadFailedView() {
        ivRetry.setVisibility(View.VISIBLE);
        llRightMenu.setVisibility(View.VISIBLE);

        llUploadBottom.setVisibility(View.VISIBLE);
        pbUpload.setVisibility(View.VISIBLE);
        // A failed upload shows a full bar, whatever progress it had reached.
        pbUpload.setProgress(100);
    }

    private void showUploadSuccessView() {
        pbUpload.setVisibility(View.GONE);
        llRightMenu.setVisibility(View.GONE);
        llUploadBottom.setVisibility(View.GONE);
    }

    private void showUploadingView() {

        llRightMenu.setVisibility(View.VISIBLE);

        llUploadBottom.setVisibility(View.VISIBLE);
        pbUpload.setVisibility(View.VISIBLE);

        ivRetry.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no facade was set or the holder is not registered.
     */
    public void onDestroy() {
        if (facade != null) {
            if (facade.getLander().getBus().isRegistered(this)) {
                facade.getLander().getBus().unregister(this);
            }
        }
    }


    /**
     * MAIN delivery runs handlers on the UI thread, so they can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFail(OnUploadFailEvent failEvent) {
        if (!failEvent.tag.equals(fileVO.filePath)) {
            return;
        }
        // Recording status 2 lets a later render of this item show it as failed.
        fileVO.uploadStatus = 2;
        showUploadFailedView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgress(OnUploadProgressEvent progressEvent) {
        if (!progressEvent.tag.equals(fileVO.filePath)) {
            return;
        }
        int progress = 0;
        // The 1.0 factor forces floating-point division: current 512 and total 2048 give 0.25 *
        // 100 = 25; a total of 0 leaves the bar at 0.
        if (progressEvent.total != 0) progress = (int) ((1.0 * progressEvent.current / progressEvent.total) * 100);
        pbUpload.setProgress(progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileStart(OnUploadStartEvent startEvent) {
        if (!startEvent.url.equals(fileVO.filePath)) {
            return;
        }

        showUploadingView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSuccess(FileUploadSuccessEvent successEvent) {

        if (!successEvent.tag.equals(fileVO.filePath)) {
            return;
        }
        // The old item leaves the facade's list before the field is overwritten.
        facade.getUploadFiles().remove(fileVO);

        // Later events are matched against the converted item's filePath, and its uploadStatus
        // picks the view state.
        fileVO = JsonUtils.convertObject(successEvent.fileSO.data, DriveFileUploadVO.class);
        renderLocalFile(fileVO);
    }

    public void renderView(DriveFileUploadVO fileVO) {
        if (null == fileVO) {
            return;
        }
        // Storing the item first makes incoming events match against it.
        this.fileVO = fileVO;
        renderLocalFile(fileVO);
    }

    public void setFacade(UploadFileListFacade facade) {
        this.facade = facade;
        if (facade != null) {
            // The check prevents a second registration, which EventBus rejects with an exception.
            if (!facade.getLander().getBus().isRegistered(this)) {
                facade.getLander().getBus().register(this);
            }
        }
    }
}

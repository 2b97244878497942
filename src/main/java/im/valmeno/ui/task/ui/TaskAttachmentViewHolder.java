/*
 * Binds one task attachment into a RecyclerView row: thumbnail, name, size and upload state. It
 * updates that row from upload events it receives on the facade's event bus. Status 1 means
 * uploading: progress is shown and tapping the thumbnail cancels the upload. Status 2 means done:
 * tapping the thumbnail opens an image preview. Any other status, such as the -1 set on failure or
 * cancel, shows the resend button. Each event is matched to this row by comparing its tag with the
 * bound attachment's fileId. The three-argument constructor subscribes the holder to the bus, and
 * onDestroy cancels the upload and unsubscribes.
 */
package im.valmeno.ui.task.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.emoji.ios12.DrawableIds;
import app.base.task.ui.LayoutIds;
import app.emoji.ios12.ResourceIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.file.utils.bitmap.fetch.UrlModelLoader;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.ui.task.facade.FileFacade;
import im.valmeno.ui.task.model.TaskFileVO;
import im.valmeno.ui.task.previewimage.PreviewImageItem;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskAttachmentViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    private FileFacade taskFacade;
    private ImageView thumbnail;
    private ImageView resendButton;
    private TextView sizeText;
    private TextView nameText;
    private ProgressBar progressBar;
    private TextView progressSizeText;
    private ImageView deleteButton;
    private View overlayView;
    private TaskFileVO taskFile;
    /**
     * Refilled on each openPreview and handed to the preview screen through the get_images
     * callback, so it holds the list from the most recent open.
     */
    ArrayList<PreviewImageItem> previewImages = new ArrayList<>();


    /**
     * Only this constructor sets activity and taskFacade and subscribes to upload events. The
     * one-argument constructor leaves both fields null.
     */
    public TaskAttachmentViewHolder(LayoutInflater inflater, Activity activity, FileFacade facade) {
        // Inflating with a null root means the layout's root layout params are not applied from
        // any parent.
        this(inflater.inflate(LayoutIds.item_task_attachment_img, null));
        this.activity = activity;
        this.taskFacade = facade;
        // Every registered holder receives every upload event, which is why each handler checks
        // the tag first. Each registration must be paired with a later onDestroy.
        facade.appContext.getEventBus().register(this);
    }

    public TaskAttachmentViewHolder(View itemView) {
        super(itemView);
        initView();
        setupClickListeners();
    }

    protected void hideProgress() {
        thumbnail.setBackgroundColor(-1);
        progressSizeText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        resendButton.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
    }

    public void initView() {
        thumbnail = itemView.findViewById(ResourceIds.iv_attachment);
        progressBar = itemView.findViewById(ResourceIds.pb_file_upload_progress);
        progressSizeText = itemView.findViewById(ResourceIds.tv_file_upload_progress_size);
        resendButton = itemView.findViewById(ResourceIds.iv_file_resend);
        nameText = itemView.findViewById(ResourceIds.tv_file_name);
        sizeText = itemView.findViewById(ResourceIds.tv_file_size);
        deleteButton = itemView.findViewById(ResourceIds.iv_delete);
        overlayView = itemView.findViewById(ResourceIds.view_bg);
        sizeText.setVisibility(View.INVISIBLE);
    }


    /**
     * Call this once the row is no longer needed. It cancels the bound attachment's upload and
     * removes the holder from the bus.
     */
    public void onDestroy() {
        taskFacade.cancelUpload(taskFile);
        taskFacade.appContext.getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent failEvent) {
        // Events for other attachments are ignored. bind must have run before any event arrives,
        // because taskFile is dereferenced here.
        if (!failEvent.tag.equals(taskFile.taskAttachmentSO.fileId))
            return;
        // -1 makes a later bind take the failed branch, which shows resend and the overlay.
        taskFile.setStatus(-1);
        hideProgress();

        resendButton.setVisibility(View.VISIBLE);
        sizeText.setText(FileUtils.formatByteSize(taskFile.taskAttachmentSO.fileLength));
        sizeText.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgresse(OnUploadProgressEvent progressEvent) {
        if (!progressEvent.tag.equals(taskFile.taskAttachmentSO.fileId))
            return;
        int percent = 0;
        // A current value of zero leaves the text at 0% instead of dividing by zero.
        if (progressEvent.current != 0) {
            percent = (int) (progressEvent.total * 1.0 / progressEvent.current * 100);
        }
        progressSizeText.setText(percent + "%");
        sizeText.setText(FileUtils.formatByteSize(taskFile.taskAttachmentSO.fileLength));

        sizeText.setVisibility(View.VISIBLE);
        // showProgress also brings back the overlay and hides resend, in case an earlier failure
        // had shown it.
        showProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent uploadSuccessEvent) {
        if (!uploadSuccessEvent.tag.equals(taskFile.taskAttachmentSO.fileId))
            return;
        hideProgress();
        // Setting status 2 before bind makes bind take the finished branch and reload the
        // thumbnail.
        taskFile.setStatus(2);
        sizeText.setVisibility(View.VISIBLE);
        bind(taskFile);
    }

    protected void showProgress() {
        progressSizeText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER);
        resendButton.setVisibility(View.GONE);
        overlayView.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings({"checkstyle:AvoidNestedBlocks", "MismatchedQueryAndUpdateOfCollection"})
    private void openPreview() {

        // The tapped attachment is described separately from the list, so the preview screen can
        // receive it through get_current_image. Its title is filled with the file length string.
        final PreviewImageItem currentItem = new PreviewImageItem();
        TaskAttachmentSO taskAttachmentSO = taskFile.taskAttachmentSO;
        currentItem.key = taskAttachmentSO.fileUrl;
        currentItem.localPath = taskAttachmentSO.filepath;
        currentItem.fileName = taskAttachmentSO.fileName;
        currentItem.title = taskAttachmentSO.fileLength;
        String messageType = taskAttachmentSO.contentType;
        String fileWidth = taskAttachmentSO.imageWidth;
        String fileLength = taskAttachmentSO.imageHeight;
        currentItem.remoteUrl = taskAttachmentSO.imageOriginal;
        previewImages.clear();
        // Builds one preview item per pending attachment on the facade, in the facade's order.
        for (TaskAttachmentSO attachmentSO : taskFacade.pendingAttachments) {
            PreviewImageItem image = new PreviewImageItem();
            image.fileName = attachmentSO.fileName;
            image.key = attachmentSO.fileUrl;
            image.title = attachmentSO.fileLength;
            image.localPath = attachmentSO.filepath;
            String mmessageType2 = attachmentSO.contentType;
            String ffileWidth2 = attachmentSO.imageWidth;
            String ffileLength2 = attachmentSO.imageHeight;
            image.remoteUrl = attachmentSO.imageOriginal;
            previewImages.add(image);
        }
        RouteBuilder builder = RouteBuilder.of(activity, "/task/preview/preview/image");
        // The preview screen calls these functions with a SimpleCallback as the first argument,
        // and that callback receives the data. A first argument of any other type is ignored. At
        // least one argument is required.
        builder.putFunction("get_images", new VarargsCallback() {
            @Override
            public void invoke(Object... params) {
                if (params[0] instanceof SimpleCallback) {
                    ((SimpleCallback) params[0]).onSuccess(previewImages);
                }
            }
        });
        builder.putFunction("get_current_image", new VarargsCallback() {
            @Override
            public void invoke(Object... params) {
                if (params[0] instanceof SimpleCallback) {
                    ((SimpleCallback) params[0]).onSuccess(currentItem);
                }
            }
        });
        // The taskId passed to the preview screen is the facade's filterText.
        builder.putValue("taskId", taskFacade.filterText);
        builder.navigate();
    }

    /**
     * Name and size are only overwritten when non-empty. A recycled holder bound to an attachment
     * with an empty name or length therefore keeps the previous row's text.
     */
    public void bind(TaskFileVO taskFile) {
        this.taskFile = taskFile;
        if (!TextUtils.isEmpty(taskFile.taskAttachmentSO.fileName)) {
            nameText.setText(taskFile.taskAttachmentSO.fileName);
        }
        if (!TextUtils.isEmpty(taskFile.taskAttachmentSO.fileLength)) {
            sizeText.setText(FileUtils.formatByteSize(taskFile.taskAttachmentSO.fileLength));
        }
        if (taskFile.status == 1) {
            showProgress();
        } else if (taskFile.status == 2) {
            hideProgress();
            sizeText.setVisibility(View.VISIBLE);
        } else {
            hideProgress();
            resendButton.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.VISIBLE);
        }
        String filePath = taskFile.taskAttachmentSO.filepath;
        // A local file that still exists on disk is preferred over the remote URL.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            Glide.with(activity)
                    .load(filePath)
                    .centerCrop()
                    .error(DrawableIds.bg_task_attachment)
                    .into(thumbnail);
        } else {
            // Remote images go through a custom loader built with the app context, a resize spec
            // and filterText as the channel. The placeholder shows while the image loads.
            Glide.with(activity)
                    .using(UrlModelLoader.UrlLoaderFactory
                            .newLoaderWithChannel(taskFacade.appContext, "image/resize,w_160,h_120,png", taskFacade.filterText))
                    .load(taskFile.taskAttachmentSO.fileUrl)
                    .centerCrop()
                    .placeholder(DrawableIds.ic_default_avatar_spuare)
                    .error(DrawableIds.bg_task_attachment)
                    .into(thumbnail);
        }
    }

    public void setupClickListeners() {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskFacade != null) {
                    // Delete and resend guard against a null facade, which is the case with the
                    // one-argument constructor.
                    taskFacade.deleteFile(activity, taskFile);
                }
            }
        });
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskFacade != null) {
                    taskFacade.retryUpload(taskFile);
                    // Rebinding after retryUpload redraws the row from whatever status the retry
                    // left on taskFile.
                    bind(taskFile);
                }
            }
        });
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a failed attachment does nothing; retrying is left to the resend
                // button.
                if (taskFile.status == 2) {
                    openPreview();
                } else if (taskFile.status == 1) {
                    taskFacade.cancelUpload(taskFile);
                    taskFile.setStatus(-1);
                    bind(taskFile);
                }
            }
        });
    }
}

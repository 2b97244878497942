/*
 * Lists a task's attachments, opening small images in an image previewer and everything else in a
 * file previewer. onCreate binds views and then calls initData, which loads the task through
 * TaskManager and finishes the screen if the task is absent or loading throws DbException. It then
 * copies the attachments into the list shown by the adapter and builds image preview items. When
 * the stored task has no attachments, one empty placeholder row per fileCount is shown and
 * fetchAttachments loads them through TaskFacade: a loading prompt first, then a database reload
 * on success or an error prompt on failure. Download events for this task write the downloaded
 * path back into the stored task.
 */
package im.valmeno.ui.task.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.task.adapter.PreviewAttachmentAdapter;
import im.valmeno.ui.task.facade.TaskFacade;
import im.valmeno.ui.task.previewimage.DownloadTask;
import im.valmeno.ui.task.previewimage.PreviewImageItem;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/preview/attachment")
public class PreviewAttachmentActivity extends LoginedTitleActivity {

    //附件所在的任务id
    private String taskId;
    /**
     * Holds the last task loaded; reloadAttachments keeps the previous object when a reload
     * returns null or throws.
     */
    private TaskDO task;
    private TaskManager taskManager;

    /**
     * The adapter receives this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<TaskAttachmentSO> attachments = new ArrayList<>();
    /**
     * Holds only attachments that pass the image and size rule, and is handed to the image
     * previewer through the "get_images" callback.
     */
    public final ArrayList<PreviewImageItem> previewItems = new ArrayList<>();

    private PreviewAttachmentAdapter attachmentAdapter;
    private ImageView backView;
    private TextView titleView;
    private TextView okView;
    private RecyclerView recyclerView;

    private View overlayView;
    private LinearLayout promptLayout;
    private TextView promptText;
    private ProgressBar loadingBar;

    /**
     * Set just before navigating, and read when the route is built.
     */
    public TaskAttachmentSO selectedAttachment;
    public PreviewImageItem currentPreviewItem;
    private TaskFacade attachmentLoader;
    private String domainId;

    /**
     * Loaded on the first item click that needs it; it stays null if loading throws, and the next
     * click tries again.
     */
    private List<EnterpriseDO> enterprises = null;


    /**
     * Shrinks the prompt to 23 dp and hides the spinner, but leaves the overlay visible, so
     * tapping the overlay calls fetchAttachments again.
     */
    private void showLoadError() {
        promptLayout.setBackgroundResource(ColorRes2.task_attach_prompt);
        promptLayout.setVisibility(View.VISIBLE);
        promptText.setText(StringIds.task_file_fail_prompt);

        // 隐藏进度条
        loadingBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams promptLayoutParams = (LinearLayout.LayoutParams)promptLayout.getLayoutParams();
        int height = DensityUtils.dpToPx(this, 23);
        promptLayoutParams.height = height;
        promptLayout.setLayoutParams(promptLayoutParams);
    }

    /**
     * Reloads from the database because the fetch callback carries no attachment data that is used
     * here.
     */
    private void showContent() {
        promptLayout.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
        reloadAttachments();
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the overlay and a 50 dp prompt with the spinner while a fetch runs.
     */
    private void showLoading() {
        overlayView.setVisibility(View.VISIBLE);
        promptLayout.setVisibility(View.VISIBLE);
        promptLayout.setBackgroundResource(ColorRes2.transparent_background);
        promptText.setText(StringIds.task_file_loading);

        // 显示进度条
        loadingBar.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams promptLayoutParams = (LinearLayout.LayoutParams)promptLayout.getLayoutParams();
        int height = DensityUtils.dpToPx(this, 50);
        promptLayoutParams.height = height;
        promptLayout.setLayoutParams(promptLayoutParams);
    }

    private void reloadAttachments() {
        try {
            TaskDO tdo = taskManager.loadTask(taskId);
            if(tdo != null) {
                task = tdo;
            }
        } catch (DbException e) {
        }

        // Both lists are cleared before refilling, so the placeholder rows added in onCreate are
        // replaced and repeated fetches do not duplicate entries.
        attachments.clear();
        previewItems.clear();
        if (task.getTaskAttachments() != null &&  task.getTaskAttachments().size() > 0) {
            attachments.addAll(task.getTaskAttachments());
            buildPreviewItems();
        }
    }

    private void fetchAttachments() {
        showLoading();
        attachmentLoader.loadAttachments(taskId, new SimpleCallback(){

            @Override
            public void onFailure(Exception e) {
                showLoadError();
                QtToast.showToast(PreviewAttachmentActivity.this, StringIds.get_fail_retry);
            }

            @Override
            public void onSuccess(Object o) {
                showContent();
            }
        });
    }

    /**
     * The whole attachment is passed as JSON in the "fileItem" string together with the task id.
     */
    private void openFilePreview() {
        Gson gson = new Gson();
        String fileJson = gson.toJson(selectedAttachment);

        RouteBuilder builder = RouteBuilder.of(this, "/task/preview/preview/file");
        builder.putString("fileItem", fileJson);
        builder.putString("taskId", taskId);
        builder.navigate();
    }

    /**
     * The image previewer pulls its data through two registered functions. Each one answers only
     * when its first argument is a SimpleCallback: "get_images" returns the whole list and
     * "get_current_image" returns the tapped item.
     */
    private void openImagePreview() {
        RouteBuilder builder2 = RouteBuilder.of(this, "/task/preview/preview/image");
        VarargsCallback callback = new VarargsCallback() {
            @Override
            public void invoke(Object... args) {
                if (args[0] instanceof SimpleCallback) {
                    ((SimpleCallback) args[0]).onSuccess(previewItems);
                }
            }
        };
        builder2.putFunction("get_images", callback);
        VarargsCallback callback2 = new VarargsCallback() {
            @Override
            public void invoke(Object... args) {
                if (args[0] instanceof SimpleCallback) {
                    ((SimpleCallback) args[0]).onSuccess(currentPreviewItem);
                }
            }
        };
        builder2.putFunction("get_current_image", callback2);
        builder2.putString("taskId", taskId);
        builder2.navigate();
    }
    // 查找控件
    private void findView(){
        backView = (ImageView)findViewById(ResourceIds.iv_back);
        titleView = (TextView)findViewById(ResourceIds.tv_title);
        okView = (TextView)findViewById(ResourceIds.tv_ok);
        okView.setVisibility(View.GONE);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        overlayView = findViewById(ResourceIds.view_bg);
        titleView.setText(getResources().getString(StringIds.attachment));
        recyclerView = (RecyclerView)findViewById(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        promptLayout = (LinearLayout)findViewById(ResourceIds.ll_prompt);
        loadingBar = (ProgressBar)findViewById(ResourceIds.ring_loading_progress_bar);
        promptText = (TextView)findViewById(ResourceIds.tv_prompt);
        // The overlay is visible only while loading or after a failure, so tapping it retries the
        // fetch.
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchAttachments();
            }
        });
    }



    // 初始化数据
    private void initData(){
        taskId = getDataParams().getString("taskId");
        taskManager = TaskManager.getInstance(getLander());
        try {
            task = taskManager.loadTask(taskId);
            // finish() followed by return leaves task null, which onCreate checks before touching
            // the adapter.
            if(task == null) {
                finish();
                return;
            }
        } catch (DbException e) {
            finish();
            return;
        }

        if (task.getTaskAttachments() != null && task.getTaskAttachments().size() > 0) {
            attachments.addAll(task.getTaskAttachments());
            buildPreviewItems();
        }

        domainId = task.domainId;

        attachmentAdapter = new PreviewAttachmentAdapter(this, getLander(), attachments, taskId);
        attachmentAdapter.setEnterpriseTag(domainId);
        recyclerView.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ada, View view, int position) {

                // Items of a task with a non-empty domainId open only when that id is among the
                // account's enterprises; otherwise a toast is shown. A task with an empty domainId
                // always opens.
                boolean hasDomain = true;
                if (!TextUtils.isEmpty(domainId)) {

                    if (enterprises == null) {
                        try {
                            EnterpriseService s = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
                            enterprises = s.getAccountEnterpriseHelper().getEnterpriseList();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }

                    hasDomain = false;
                    if (enterprises != null) {
                        for (EnterpriseDO enterprise : enterprises) {
                            if (enterprise.id.equals(domainId)) {
                                hasDomain = true;
                                break;
                            }
                        }
                    }
                }

                if (!hasDomain) {
                    QtToast.showToast(PreviewAttachmentActivity.this, StringIds.quit_enterprise);
                    return;
                }

                // position indexes the shared list, so a tap on a placeholder row reaches an empty
                // attachment.
                TaskAttachmentSO temp = attachments.get(position);
                // 文件大小，以字节为单位
                long fileLength = 0;
                try {
                    fileLength = Long.parseLong(temp.fileLength);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 20 * 1024 * 1024 is 20,971,520 bytes. For example, a 5 MB image opens in the
                // image previewer, while a 25 MB image or any non-image goes to the file
                // previewer.
                if (MimeTypeUtils.isImageMime(temp.contentType) && (fileLength < 20 * 1024 * 1024)) // 如果是图片
                {
                    fillPreviewItem(temp);
                    openImagePreview();
                } else{
                    // 其他类型
                    selectedAttachment = temp;
                    openFilePreview();
                }
            }
        });
    }

    /**
     * Applies the same image-and-size rule as the click handler, so the image previewer's list
     * matches the rows that open it.
     */
    private void buildPreviewItems() {
        for (TaskAttachmentSO item : attachments) {
            long fileLength = 0;
            try {
                fileLength = Long.parseLong(item.fileLength);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (MimeTypeUtils.isImageMime(item.contentType) && (fileLength < 20 * 1024 * 1024)) {
                PreviewImageItem imageItem = new PreviewImageItem();
                imageItem.localPath = item.filepath;
                imageItem.key = item.fileUrl;
                imageItem.fileName = item.fileName;
                // The title field receives the file size string.
                imageItem.title = item.fileLength;
                String contentType = item.contentType;
                String imageWidth = item.imageWidth;
                String imageHeight = item.imageHeight;
                imageItem.remoteUrl = item.imageOriginal;
                previewItems.add(imageItem);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_preview_attachment);
        attachmentLoader = new TaskFacade(PreviewAttachmentActivity.this, getLander());

        findView();
        initData();
        // 任务加载失败时已调用 finish()
        if (task == null) {
            return;
        }

        // An empty attachment list with, for example, fileCount 3 shows three empty rows until the
        // fetch replaces them.
        if (attachments.size() == 0) {
            TaskDO localTask = task;
            for (int i = 0; i < localTask.fileCount; i++) {
                TaskAttachmentSO file = new TaskAttachmentSO();
                attachments.add(file);
            }
            attachmentAdapter.notifyDataSetChanged();
            fetchAttachments();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownPreviewSuccess(DownloadTask downloadTask) {
        // Events that arrive after the screen is closing or destroyed are ignored.
        if (this.isDestroyed() || this.isFinishing()) return; // 防止crash
        // Only downloads whose root is this task's id are handled. The first attachment whose
        // fileUrl equals the download name gets the new local path, and the whole task is saved
        // again.
        if (downloadTask.root != null && downloadTask.root instanceof String &&
                ((String) downloadTask.root).equals(taskId)) {
            List<TaskAttachmentSO> attachmentList = task.getTaskAttachments();
            if (attachmentList != null) {
                for (TaskAttachmentSO item : attachmentList) {
                    if (item.fileUrl.equals(downloadTask.name)) {
                        item.filepath = downloadTask.path;
                        task.setFiles(attachmentList);
                        taskManager.saveTask(task);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a new item for the tapped image and only stores it in currentPreviewItem;
     * previewItems is left unchanged, and the previewer receives this item through
     * "get_current_image".
     */
    private void fillPreviewItem(TaskAttachmentSO item) {
        PreviewImageItem imageItem = new PreviewImageItem();
        currentPreviewItem = imageItem;
        imageItem.localPath = item.filepath;
        imageItem.key = item.fileUrl;
        imageItem.fileName = item.fileName;
        imageItem.title = item.fileLength;
        String contentType = item.contentType;
        String imageWidth = item.imageWidth;
        String imageHeight = item.imageHeight;
        imageItem.remoteUrl = item.imageOriginal;
    }


}

/*
 * Lets a logged-in user edit the image whose path PhotoUploader reads from the launch params, then
 * return it, upload it, share it, or save it to the gallery or a cloud drive. onCreate runs
 * initView, initListener and initData in that order, because the later two use the views the first
 * looks up. An image counts as changed when the edit view reports actions or a saved crop has set
 * the edited flag. Saving and sending export the current bitmap to a new file at the moment they
 * run. Sending starts a FileUploadTask whose success event, matched on the upload path, opens the
 * share route, and completion events from the share and drive screens close the activity.
 */
package im.valmeno.ui.file.activity.mark;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.file.cloud.PhotoUploader;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.StorageConfig;
import im.valmeno.common.event.message.SharePreviewImgSuccessEvent;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.imageeditor.BitmapHolder;
import im.valmeno.imageeditor.EditorViewIds;
import im.valmeno.imageeditor.ImageCropV2Activity;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.event.SaveQtFileEvent;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/file/image/edit")
public class ImageEditActivity extends BaseLoginedActivity {

    /**
     * Holds the image and the user's drawing actions; together with edited, its hasActions result
     * decides whether an output file must be re-exported.
     */
    private ImageEditViewV2 editView;

    private TextView saveButton;

    /**
     * 取消
     */
    private TextView cancelButton;

    /**
     * Built in initData from the launch params; supplies the source path, the album-pick flag,
     * file naming, EXIF writing and the upload to the user's own files.
     */
    private PhotoUploader fileHelper;

    /**
     * Path of the unedited source image; if it is empty at start the activity finishes, and
     * sendImage uploads it as it is when nothing was edited.
     */
    private String imagePath;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * Set by each sendImage call; onUploadFileSuccess compares event tags with it, so only the
     * latest upload started here leads to sharing.
     */
    private String uploadPath;

    /**
     * 文件上传任务
     */
    private FileUploadTask uploadTask;

    /**
     * Used only by saveToValmeno; the upload and drive-storage paths use showProgressDialog and
     * dismissProgressDialog instead.
     */
    Dialog progressDialog;

    /**
     * Set only in onActivityResult after a saved crop; callers combine it with
     * editView.hasActions() so a crop alone still counts as an edit.
     */
    private boolean edited = false;

    /**
     * Writes the editor's current bitmap to a uniquely named file in the external cache image
     * folder, under the upload file name, so each call makes a new file. It differs from
     * exportToGalleryFile only in the target directory.
     */
    private File exportEditedFile() {
        Bitmap bitmap = editView.exportBitmap();
        String fileName = fileHelper.getUploadFileName();
        String dir = getExternalCacheDir() + File.separator + StorageConfig.mojiImageDir + File.separator;
        String filePath = fileHelper.buildUniqueFilePath(dir, fileName);
        String outputPath = FileUtils.getSafeParentPath(filePath);

        File editedFile = BitmapUtils.saveBitmap(bitmap, outputPath);

        // EXIF attributes are written after the bitmap has been saved, because they go onto the
        // file at outputPath.
        fileHelper.writeExifAttributes(outputPath, bitmap);
        return editedFile;
    }

    /**
     * Always exports a new file, even with no edits, and uploads it. On success it returns result
     * code 2 and closes; on failure it shows the error and the user stays in the editor.
     */
    private void saveToValmeno() {
        progressDialog = DialogFactory.createCancelableProgress(this, false);

        String path = exportEditedFile().getAbsolutePath();

        // Width and height are cast to int, so a width of 1080.7 is sent as 1080.
        fileHelper.upload(new SimpleCallback() {
            @Override
            public void onFailure(Exception error) {
                QtToast.showToast(AppHelper.app, ErrorMessages.getErrorStringRes(error));
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object object) {
                setResult(2);
                progressDialog.dismiss();
                QtToast.showToast(AppHelper.app, StringResources.already_save_to_my_upload_file);
                finish();
            }
        }, path, (int) editView.getImageWidth(), (int) editView.getImageHeight());
    }

    /**
     * Checks enterprise storage first; only if it is available does it export the image and open
     * the drive destination chooser with a model describing the file. Without storage only a toast
     * is shown.
     */
    private void saveToDrive() {
        checkStorageAvailable(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean available) {
                dismissProgressDialog();
                if (!available) {
                    ToastUtil.show(StringResources.drive_choose_file_no_permission);
                } else {
                    File editedFile = exportEditedFile();

                    RouteBuilder routeBuilder = RouteBuilder.of("/newdrive/choose/type");
                    // The byte length goes in as a decimal string, e.g. a 204800-byte file becomes
                    // "204800"; the MIME type is fixed to image/jpeg.
                    SaveQtFileToDriveModel saveQtFileToDriveModel = new SaveQtFileToDriveModel(
                            null,
                            "image/jpeg",
                            "",
                            editedFile.getAbsolutePath(),
                            editedFile.getName(),
                            editedFile.length() + "",
                            (int) editView.getImageWidth(),
                            (int) editView.getImageHeight()
                    );
                    Intent intent = new Intent();
                    intent.putExtra("fileInfo", saveQtFileToDriveModel);
                    routeBuilder.withParams(new RouteRequest(intent));
                    routeBuilder.putValue("type", 1);
                    routeBuilder.navigate();
                }
            }
        });
    }

    /**
     * Action sheet for the non-album mode: send, save to gallery, save to valmeno only when
     * edited, save to drive and cancel, so it holds four or five entries.
     */
    private void showMoreOptions() {
        // This local shadows the field and merges it with the editor's own action state.
        boolean edited = editView.hasActions() || this.edited;

        ArrayList<String> menus = new ArrayList<>();
        menus.add(getResources().getString(StringResources.send));
        menus.add(getResources().getString(StringResources.save_img_to_gallery));
        if (edited) {
            menus.add(getResources().getString(StringResources.save_to_valmeno));
        }
        menus.add(getResources().getString(StringResources.save_to_drive));
        menus.add(getResources().getString(StringResources.cancel));

        final String[] items = new String[menus.size()];
        menus.toArray(items);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Matched by label text, not by index, because the "save to valmeno" entry is only
                // present when edited and would shift every later index.
                String clickValue = items[which];

                if (clickValue.equals(getString(StringResources.send))) {
                    sendImage();
                } else if (clickValue.equals(getString(StringResources.save_to_valmeno))) {
                    saveToValmeno();
                } else if (clickValue.equals(getString(StringResources.cancel))) {
                    return;
                } else if (clickValue.equals(getString(StringResources.save_img_to_gallery))) {
                    // Exports into the public album directory and asks the media scanner to index
                    // the new file, so it appears in the gallery, before closing.
                    String path = exportToGalleryFile().getAbsolutePath();
                    ImageUtils.notifyMediaScanner(AppHelper.app, path);
                    QtToast.showToast(activity.getApplicationContext(), StringResources.chat_save_img_success);
                    finish();
                } else if (clickValue.equals(getString(StringResources.save_to_drive))) {
                    saveToDrive();
                }
            }
        };
        Dialog dialogList = DialogFactory.createListDialog(this, items, clickListener);
        dialogList.show();
    }

    /**
     * Save uploads through saveToValmeno and Not save just finishes; the dialog can be cancelled,
     * and doing so leaves the user in the editor.
     */
    private void showSaveConfirm() {
        AlertDialog confirmDialog = DialogFactory.createTwoButtonDialog(this,
                getResources().getString(StringResources.is_save_image_to_my_upload),
                getResources().getString(StringResources.save),
                getResources().getString(StringResources.not_save),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveToValmeno();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        confirmDialog.setCancelable(true);
        confirmDialog.show();
    }

    /**
     * The bitmap travels to the crop screen through the static BitmapHolder.sharedBitmap instead
     * of the intent, and onActivityResult reads the cropped result back from the same field.
     */
    private void startCrop() {
        Intent cropIntent = new Intent(this, ImageCropV2Activity.class);
        BitmapHolder.sharedBitmap = editView.exportBitmap();
        startActivityForResult(cropIntent, 0);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Picks either a fresh export or the original path, registers this activity on a new
     * FileUploadTask, shows progress and runs the task on the compute executor. An empty path
     * returns at once without showing a dialog.
     */
    private void sendImage() {
        boolean newEdit = editView.hasActions() || edited;
        if (newEdit) {
            uploadPath = exportEditedFile().getAbsolutePath();
        } else {
            uploadPath = imagePath;
        }

        if (TextUtils.isEmpty(uploadPath)) {
            return;
        }
        uploadTask = new FileUploadTask(getLander(), uploadPath);
        uploadTask.registerSubscriber(this);

        showProgressDialog("");
        AppHelper.executeCompute(uploadTask);
    }

    /**
     * Must run after initView because it loads the image into editView; with no source path the
     * activity finishes before anything is loaded.
     */
    private void initData() {
        enterpriseId = getDataParams().getString("domainId");
        LogUtils.logInfo("企业id；" + enterpriseId);
        fileHelper = new PhotoUploader(this, getLander(), getDataParams());
        imagePath = fileHelper.filePath;
        if (TextUtils.isEmpty(imagePath)) {
            finish();
            return;
        }

        editView.setImageFromPath(imagePath);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In album-pick mode Save returns the path with result code 1 instead of opening
                // the menu; the edited export replaces the original path only when something
                // changed.
                if (fileHelper.isAlbumSelected()) {
                    boolean edit = editView.hasActions() || edited;
                    String path;

                    if (edit) {
                        path = exportEditedFile().getAbsolutePath();
                    } else {
                        path = fileHelper.filePath;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(1, intent);
                    finish();
                } else {
                    showMoreOptions();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In album-pick mode, cancel returns result code 0 without asking about saving.
                if (fileHelper.isAlbumSelected()) {
                    setResult(0);
                    finish();
                } else {
                    handleBackOrCancel();
                }
            }
        });

        editView.setOnCropClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCrop();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        editView = (ImageEditViewV2) findViewById(EditorViewIds.img_view);
        editView.addBottomControlPanel();

        saveButton = (TextView) findViewById(EditorViewIds.btn_save);
        cancelButton = (TextView) findViewById(EditorViewIds.btn_cancel);
    }

    /**
     * Decides from editView.hasActions() alone whether to ask about saving; with no actions the
     * activity simply finishes.
     */
    private void handleBackOrCancel() {
        boolean newEdit = editView.hasActions();
        if (newEdit) {
            showSaveConfirm();
        } else {
            finish();
        }
    }

    /**
     * Same steps as exportEditedFile, but the file is written into the public album directory so
     * the gallery can pick it up.
     */
    private File exportToGalleryFile() {
        Bitmap bitmap = editView.exportBitmap();
        String fileName = fileHelper.getUploadFileName();
        String dir = ImageUtils.getAlbumDir() + File.separator;
        String filePath = fileHelper.buildUniqueFilePath(dir, fileName);
        String outputPath = FileUtils.getSafeParentPath(filePath);

        File editedFile = BitmapUtils.saveBitmap(bitmap, outputPath);

        fileHelper.writeExifAttributes(outputPath, bitmap);
        return editedFile;
    }

    /**
     * Left empty: the window is fullscreen, with no status bar to set up.
     */
    protected void initStatusBar() {

    }

    /**
     * Hardware back follows the same path as the cancel button outside album mode.
     */
    @Override
    public void doOnBackPressed() {
        handleBackOrCancel();
    }

    /**
     * Results without data, or without isSave set to true, are ignored. A saved crop replaces the
     * editor image with BitmapHolder.sharedBitmap and marks the image as edited, so later saves
     * and sends export it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        boolean saved = data.getBooleanExtra("isSave", false);
        if (!saved) {
            return;
        }

        editView.setImageBitmap(BitmapHolder.sharedBitmap);

        edited = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_image_edit);
        // initView must come first, since initListener and initData use the views it finds.
        initView();
        initListener();
        initData();

        setSoftInputMode(512);
    }

    /**
     * Unregisters only if sendImage created a task, so that task's later events are not delivered
     * to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadTask != null) {
            uploadTask.unregisterSubscriber(this);
        }
    }

    /**
     * A drive save reported by another screen closes the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveQtFileEvent(SaveQtFileEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccessEvent(ShareSuccessEvent event) {
        finish();
    }

    /**
     * A failure only removes the progress dialog, so the user can try again from the menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent event) {
        // Progress is dismissed for every success event, but sharing starts only for this
        // activity's path; a success tagged with another file's path does nothing more.
        dismissProgressDialog();
        if (event.tag.equals(uploadPath)) {
            shareImage(event.url);
        }
    }

    /**
     * Opens the share route with the uploaded URL, the local file's byte length and the editor's
     * pixel size. The local file is a fresh export when the image was edited, otherwise the
     * original path.
     */
    private void shareImage(String url) {
        RouteBuilder routeBuilder = RouteBuilder.of(this, "/message/share");

        routeBuilder.putString("type", "img");
        // 选图
        String path;
        boolean isEdit = editView.hasActions() || edited;
        if (isEdit) {
            path = exportEditedFile().getAbsolutePath();
        } else {
            path = imagePath;
        }
        File file = new File(path);
        // 类型
        routeBuilder.putString("type", "img");
        // 图片地址
        routeBuilder.putString("url", url);
        // 图片文件大小
        routeBuilder.putValue("fileLength", file.length());
        // 图片大小
        routeBuilder.putValue("imageWidth", (int) editView.getImageWidth());
        routeBuilder.putValue("imageHeight", (int) editView.getImageHeight());
        routeBuilder.navigate();
    }

    /**
     * Shows progress, then looks up enterprise storage for the current lander through
     * ThreadUtils.postAsyncIfMain. The result is passed through a MainThreadCallback wrapper, and
     * saveToDrive's callback touches views and navigates when it arrives.
     */
    public void checkStorageAvailable(SimpleCallback<Boolean> callback) {
        showProgressDialog("");
        MainThreadCallback<Boolean> wrapper = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(() -> {
            CloudDriveManager cloudDriveManager = CloudDriveManager.getInstance(lander);
            boolean available = cloudDriveManager.hasEnterpriseStorage();
            dismissProgressDialog();
            wrapper.onSuccess(available);
        });
    }

    /**
     * A finished preview-image share also closes the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccessEvent(SharePreviewImgSuccessEvent event) {
        finish();
    }

    /**
     * Changes softInputMode only while the activity is not finishing and the value differs, which
     * avoids a needless setAttributes call. If initData has already called finish() for a missing
     * path, the mode is left alone.
     */
    public void setSoftInputMode(final int mode) {
        if (!this.activity.isFinishing()) {
            Window window = this.activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs.softInputMode != mode) {
                attrs.softInputMode = mode;
                this.activity.getWindow().setAttributes(attrs);
            }
        }
    }
}

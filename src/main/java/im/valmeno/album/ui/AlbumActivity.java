/*
 * Hosts a media picker grid: once storage permission is granted, an AlbumLoader supplies the
 * folders and the initial selection, and the current folder's files are bound to an AlbumAdapter
 * in a grid. Taps, check changes and EventBus events all update the shared selectedFiles list.
 * After each change the send, preview and edit controls are recomputed from the list's size. The
 * base class runs initializeArgument, initViews, setupViews and loadData in that order, so the
 * views and adapter exist before any load result arrives. Folder switching goes through a separate
 * list activity or a popup, a camera capture returns a single file, and returnSelection hands the
 * selection back to the caller and finishes.
 */
package im.valmeno.album.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorResources;
import app.res.DimenResources;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.MediaScanQueue;
import app.res.StringIds;
import app.res.ViewIds;
import e.a.a.picker.capture.CameraBuilder;
import e.a.a.picker.capture.CaptureBaseBuilder;
import e.a.a.listener.CheckedChangeListener;
import e.a.a.listener.ItemClickListener;
import app.album.loader.AlbumLoader;
import app.album.loader.AlbumManager;
import e.a.a.util.MediaUtils;
import e.a.a.util.ToastUtils;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;
import im.valmeno.album.bean.event.PreviewChangedEvent;
import im.valmeno.album.bean.event.PreviewOriginalChangedEvent;
import im.valmeno.album.bean.event.PreviewSendEvent;
import im.valmeno.album.ui.adapter.AlbumAdapter;
import im.valmeno.album.widget.AlbumFolderPopup;
import im.valmeno.album.widget.divider.DividerDecoration;
import im.valmeno.album.widget.divider.LegacyDividerDecoration;
import im.valmeno.album.widget.divider.LollipopDividerDecoration;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import lib.modules.album.ValueProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumActivity extends BaseAlbumActivity implements View.OnClickListener {
    private GridLayoutManager gridLayoutManager;
    private AlbumAdapter albumAdapter;
    /**
     * Grid span count; replaced by the launch extras whenever an extras bundle is present.
     */
    private int columnCount = 3;
    private boolean allowCamera = true;
    /**
     * Maximum number of selected files; checking one more is refused in onItemCheckChanged, and
     * the value is the denominator in the send label.
     */
    private int limitCount = 9;
    public boolean filterGif = false;
    /**
     * Media kind from the launch extras: 0 images, 1 videos, 2 both; it picks the loader call, the
     * title and the limit message.
     */
    private int function;
    private RecyclerView recyclerView;
    private LinearLayout bottomLayout;
    private AlbumLoader albumLoader;
    /**
     * Assigned only in the loader callback, so code that indexes it must not run before the first
     * load completes.
     */
    private List<AlbumFolder> folders;
    /**
     * Selection list taken from the loader's result and then changed in place by taps, check
     * changes and preview events.
     */
    private List<AlbumFile> selectedFiles;
    private AlbumFolderPopup folderPopup;
    /**
     * Index into folders of the folder on screen; setCurrentFolder also stores it in the
     * AlbumManager, where the folder list screen reads it back to mark its checked row.
     */
    private int currentFolder = 0;
    private AlbumManager albumManager;
    private AppCompatTextView titleView;

    private AppCompatImageView backButton;
    private AppCompatTextView sendView;
    private AppCompatTextView switchDirView;
    private AppCompatImageView originalImageView;
    private AppCompatTextView originalTextView;
    private AppCompatTextView previewView;
    private AppCompatTextView editView;

    private LinearLayout loadingLayout;
    private boolean canEdit=true;
    /**
     * 1 means multiple choice and 2 single choice, as onPhotoClick and the load callback treat
     * them.
     */
    private int choiceMode;
    /**
     * Selects how the folder switcher opens: 1 a separate activity, 2 a popup; the click handler
     * passes this field.
     */
    private int switchDirMode = 1;
    /**
     * Requested together before any media load; denial finishes the screen.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 发送文字
     */
    private String sendText;
    @Override
    public void initViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.title);
        sendView = findViewById(ViewIds.send);
        recyclerView = findViewById(ViewIds.recycler_view);
        bottomLayout = findViewById(ViewIds.ll_sheetBottom);
        switchDirView = findViewById(ViewIds.tv_switch_dir);
        originalImageView = findViewById(ViewIds.iv_original_picture);
        originalTextView = findViewById(ViewIds.tv_original_picture);
        previewView = findViewById(ViewIds.tv_preview);
        editView = findViewById(ViewIds.tv_edit_image);
        loadingLayout= findViewById(ViewIds.layout_loading);

        backButton.setOnClickListener(this);
        sendView.setOnClickListener(this);
        findViewById(ViewIds.rl_switch_dir).setOnClickListener(this);
        findViewById(ViewIds.rl_original_picture).setOnClickListener(this);
        previewView.setOnClickListener(this);
        editView.setOnClickListener(this);

    }

    @Override
    public void initializeArgument() {

        // Registered before the extras are read and unregistered in onDestroy; the main-thread
        // subscribers below depend on it.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its declared default.
        if (bundle == null)
            return;

        // Bundle.getInt and getBoolean yield 0 or false for absent keys, so a bundle that lacks a
        // key still overrides the defaults above.
        function = bundle.getInt("KEY_INPUT_FUNCTION");
        choiceMode = bundle.getInt("KEY_INPUT_CHOICE_MODE");
        columnCount = bundle.getInt("KEY_INPUT_COLUMN_COUNT");
        allowCamera = bundle.getBoolean("KEY_INPUT_ALLOW_CAMERA");
        limitCount = bundle.getInt("KEY_INPUT_LIMIT_COUNT");
        filterGif = bundle.getBoolean("KEY_INPUT_FILTER_GIF");

        Log.e("参数传递", String.format("mHasCamera :%s,mFilterGif:%s,mLimitCount:%s", allowCamera, filterGif, limitCount));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 161 is the request code for the folder list activity, which reports a real choice with
        // result code 162 and the index under folder_position.
        if (requestCode == 161
                && resultCode == 162) {
            currentFolder = data.getIntExtra("folder_position", 0);
            setCurrentFolder(currentFolder);
        } else if (requestCode == 1001
                && resultCode == Activity.RESULT_OK) {
            // 1001 is the request code set in openPreview; the capture screen returns the saved
            // path under this key.
            String cameraFilePath =data.getStringExtra("KEY_RETURN_TAKE_IMAGE");
            // The scan queue is created lazily, once, and reused for later captures.
            if (cameraHelper == null)
                cameraHelper = new MediaScanQueue(this);
            // 扫描这个图片
            cameraHelper.scanPath(cameraFilePath);
            // 返回结果
            selectedFiles.clear();
            // A capture replaces any grid selection: the list is cleared, and only the new file,
            // built from its path alone, is returned.
            AlbumFile file=new AlbumFile();
            file.setPath(cameraFilePath);
            selectedFiles.add(file);
            returnSelection();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the switch-folder and original-picture handlers are on the parent
        // layouts registered in initViews, not on their text views.
        if (v.getId() == ViewIds.iv_back) finish();
        else if (v.getId() == ViewIds.rl_switch_dir) openFolderSwitcher(switchDirMode);
        else if (v.getId() == ViewIds.rl_original_picture) onOriginalClick();
        else if (v.getId() == ViewIds.tv_edit_image) onEditClick();
        else if (v.getId() == ViewIds.tv_preview) onPreviewClick();
        else if (v.getId() == ViewIds.send) onSendClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // albumManager and albumLoader are assigned in loadData during onCreate; the singleton
        // manager is reset and pending loads are cancelled as this screen ends.
        this.albumManager.reset();
        this.albumLoader.cancelAll();
    }


    /**
     * The icon is redrawn from the flag held in AlbumManager, so the event payload is not needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOriginalChanged(PreviewOriginalChangedEvent originalChangedEvent) {
        updateOriginalState();
    }

    /**
     * Brings the grid cell and the selection in line with a file whose checked state changed
     * outside the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviewChanged(PreviewChangedEvent changeEvent) {
        refreshItemState(changeEvent.file);
    }

    /**
     * Ends the picker with the current selection without the non-empty check that onSendClick
     * makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviewComplete(PreviewSendEvent previewSendEvent) {
        sendAndFinish();
    }

    @Override
    public void setupViews() {

        // Grid.
        gridLayoutManager = new GridLayoutManager(this, columnCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spacing = getResources().getDimensionPixelSize(DimenResources.album_dp_4);
        // A transparent divider of 4dp in each direction serves only as spacing between cells.
        recyclerView.addItemDecoration(createDivider(Color.TRANSPARENT, spacing, spacing));

        // Adapter.
        albumAdapter = new AlbumAdapter(this, allowCamera, choiceMode);
        // The camera cell starts a capture through openPreview.
        albumAdapter.setOnCameraClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                openPreview();
            }
        });
        albumAdapter.setOnCheckedListener(new CheckedChangeListener() {
            @Override
            public void onChecked(CompoundButton compoundButton, int position) {
                onItemCheckChanged(compoundButton, position);
            }
        });
        albumAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                onPhotoClick(position);
            }
        });
        recyclerView.setAdapter(albumAdapter);

        // Title.
        int titleResId = function == 2 ? StringIds.choose_image_video : StringIds.choose_image;
        String title = getResources().getString(titleResId);
        titleView.setText(title);
        // 发送
        sendText = getResources().getString(StringIds.send);
        sendView.setText(sendText);
        // Send stays hidden and disabled, and the loading view shows, until the loader callback
        // runs; edit and preview start disabled because nothing is selected yet.
        sendView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        sendView.setEnabled(false);
        editView.setEnabled(false);
        previewView.setEnabled(false);
    }

    /**
     * Set only when a combined load (function 2) starts; read for the elapsed-time log in the
     * loader callback.
     */
    private long loadStartTime;


    public void onSendClick() {
        Log.e("Album", "发送");
        // Ignores taps with nothing selected; updateSendState also disables the send view in that
        // state.
        if (selectedFiles.size() <= 0) return;
        sendAndFinish();
    }

    private void sendAndFinish() {
        returnSelection();
    }

    /**
     * Returns the selected files and the original picture flag to the caller.
     */
    private void returnSelection() {
        Intent intent = new Intent();
        // The cast requires selectedFiles to be an ArrayList, whose AlbumFile items travel as
        // Parcelables.
        intent.putParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST", (ArrayList<? extends Parcelable>) selectedFiles);
        // The original-picture flag is AlbumManager.isMultiple, the value onOriginalClick toggles.
        intent.putExtra("KEY_RETURN_IS_CHOOSE_ORIGINAL_PICTURE", albumManager.isMultiple());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Load Data.
     *
     * @see Manifest.permission#READ_EXTERNAL_STORAGE
     */
    @Override
    public void loadData() {
        super.loadData();

        // Singleton shared with the folder list screen, which reads the current folder index from
        // it; it also holds the original-picture flag.
        this.albumManager = AlbumManager.getInstance();
        this.albumManager.setCameraEnabled(true);

        albumLoader = new AlbumLoader(this);
        // The listener is set before the permission request, so results from any load branch reach
        // it.
        albumLoader.setListener(new AlbumLoader.OnAlbumLoadListener() {
            @Override
            public void onLoaded(List<AlbumFolder> albumFolders, List<AlbumFile> selectedFiles) {
                //异步加载完成后，隐藏loading状态
                if (!isFinishing()) {
                    //设置为可见
                    switch (choiceMode){
                        case 1:
                            sendView.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            sendView.setVisibility(View.GONE);
                            break;
                    }
                    loadingLayout.setVisibility(View.GONE);
                    folders = albumFolders;
                    AlbumActivity.this.selectedFiles = selectedFiles;
                    // Starts on folder 0, which openPreview treats as saving to the default image
                    // path.
                    setCurrentFolder(0);
                    Log.e("加载数据的时间", "总计时长：" + (System.currentTimeMillis() - loadStartTime) + "毫秒");
                }
            }
        });

        requestPermissionAndLoad();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_album;
    }

    private MediaScanQueue cameraHelper;
    /**
     * 去打开相机
     */
    private void openPreview() {
        // Folder 0 saves to the default image path; any other folder saves beside its first file,
        // so that folder needs at least one file. For example, a first file at /x/DCIM/a.jpg
        // passes the directory /x/DCIM to MediaUtils.getImagePath.
        String mTempFilePath=  currentFolder == 0 ?
                MediaUtils.getDefaultImagePath() :
                MediaUtils.getImagePath(new File(folders.get(currentFolder).getFiles().get(0).getPath()).getParentFile());
        CaptureBaseBuilder builder = app.res.AlbumManager.createPreviewPresenter(AlbumActivity.this).create();
        builder.setFilePath(mTempFilePath);
        builder.setFilePathFunction(new ValueProvider<String>() {

        });
        builder.setFileNameFunction(new ValueProvider<String>() {

        });
        // Matches the 1001 branch in onActivityResult, which turns the capture into the returned
        // selection.
        builder.setRequestCode(1001);
        ((CameraBuilder) builder).startCamera();
    }
    /**
     * Shows the files of the given folder.
     *
     * @param albumFolder AlbumFolder.
     */
    public void showFolder(AlbumFolder albumFolder) {
        switchDirView.setText(albumFolder.getName());
        albumAdapter.setAlbumFiles(albumFolder.getFiles());
        // The whole grid is rebound because the file list is replaced, and it scrolls to the top
        // so a new folder starts at its first item.
        albumAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }


    /**
     * Open Album Folder.
     *
     * @param mode switch dir mode.
     * @see AlbumFolderListActivity
     */
    public void openFolderSwitcher(int mode) {
        // Mode 1 receives the chosen folder in onActivityResult under request code 161.
        if (mode == 1) {
            startActivityForResult(new Intent(this, AlbumFolderListActivity.class),
                    161);
        } else if (mode == 2) {
            // The popup is built once and reused; its folder list is refreshed on every opening,
            // and it is shown, anchored to the bottom layout, only if not already visible.
            if (folderPopup == null) {
                folderPopup = new AlbumFolderPopup(this, new ItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        currentFolder = position;
                        setCurrentFolder(currentFolder);
                    }
                });
            }
            folderPopup.setFolders(this.folders);
            if (!folderPopup.isShowing())
                folderPopup.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Selects a folder in the album.
     */
    private void setCurrentFolder(int position) {
        currentFolder = position;

        // Stores the folder index in the shared manager through setSelectionCount;
        // AlbumFolderListActivity reads it back as its checked row.
        albumManager.setSelectionCount(position);
        // position must be a valid index into folders, which exists only after the first load.
        showFolder(folders.get(position));
    }

    /**
     * Open Gallery.
     *
     * @param isFromItemClick is called on item click.
     * @param currentPosition current selected items position.
     */
    private void openGallery(boolean isFromItemClick, int currentPosition) {
        Intent intent = new Intent(this, GalleryActivity.class);
        // true when opened from a grid tap at current_position; the preview button passes false
        // and position 0.
        intent.putExtra("all_preview", isFromItemClick);
        intent.putExtra("current_position", currentPosition);
        intent.putExtra("is_can_edit", canEdit); //是否可以编辑
        intent.putExtra("KEY_INPUT_FUNCTION", function);
        // The launch extras are copied last, so any key in them with the same name replaces a
        // value put above.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    public void onPhotoClick(int position) {
        Log.e("点击Item", "选则图片，索引 Position = " + position);
        // Multiple choice opens the gallery at the tapped item; single choice adds that file and
        // returns straight away; any other mode throws.
        switch (choiceMode) {
            case 1: {
                // 多选。

                openGallery(true, position);
                break;
            }
            case 2:
                Log.e("点击Item", "单选，则直接返回结果");

                // The position is used directly as an index into the current folder's files.
                AlbumFile albumFile = folders.get(currentFolder).getFiles().get(position);
                selectedFiles.add(albumFile);
                sendAndFinish();
                break;
            default: {
                throw new AssertionError("This should not be the case.");
            }
        }
    }

    public void onItemCheckChanged(CompoundButton checkView, int adapterPosition) {
        AlbumFile albumFile = folders.get(currentFolder).getFiles().get(adapterPosition);
        boolean isChecked = checkView.isChecked();

        if (isChecked) {//选中
            // Checking is refused once the limit is reached: with limitCount 9 and 9 selected, a
            // tenth check shows the message and unticks the box, leaving the list unchanged.
            if (selectedFiles.size() >= limitCount) {
                //提示用户
                int msg = 0;
                // The message depends on function and is formatted with limitCount; a function
                // outside 0 to 2 throws.
                switch (function) {
                    case 0:
                        msg = StringIds.album_check_image_limit;
                        break;
                    case 1:
                        msg = StringIds.album_check_video_limit;
                        break;
                    case 2:
                        msg = StringIds.album_check_album_limit;
                        break;
                    default: {
                        throw new AssertionError("This should not be the case.");
                    }
                }
                Toast.makeText(this, getResources().getString(msg, limitCount), Toast.LENGTH_SHORT).show();
                checkView.setChecked(false);
            } else {
                albumFile.setChecked(true);
                // After any add or remove, the three bottom controls are recomputed from the new
                // selection size.
                selectedFiles.add(albumFile);
                updateSendState();
                updatePreviewState();
                updateEditState();
            }
        } else {//取消选中
            albumFile.setChecked(false);
            selectedFiles.remove(albumFile);
            updateSendState();
            updatePreviewState();
            updateEditState();
        }
    }

    private void refreshItemState(AlbumFile albumFile) {
        // indexOf returns -1 when the file is not in the shown folder.
        int index = folders.get(currentFolder).getFiles().indexOf(albumFile);
        // The camera item occupies the first adapter position.
        int adapterPosition = allowCamera ? index + 1 : index;
        // For example, the file at index 4 is redrawn at adapter position 5 when the camera cell
        // is present.
        albumAdapter.notifyItemChanged(adapterPosition);
        // The list follows the file's own checked flag and is never given a duplicate.
        if (albumFile.isChecked()) {
            if (!selectedFiles.contains(albumFile)) {
                selectedFiles.add(albumFile);
            }
        } else if (selectedFiles.contains(albumFile)) {
            selectedFiles.remove(albumFile);
        }
        updateSendState();
        updatePreviewState();
        updateEditState();
    }

    private void updateSendState() {
        int needSend = this.selectedFiles.size();
        // For example, with 2 selected and a limit of 9 the label is sendText followed by (2/9);
        // with none it is sendText alone.
        String requestInfo = needSend == 0 ?
                sendText :
                sendText + String.format("(%d/%d)", needSend, limitCount);
        sendView.setText(requestInfo);

        if (needSend == 0) {
            sendView.setTextColor(getResources().getColor(ColorResources.sendNomalColor));
            sendView.setEnabled(false);
        } else {
            sendView.setTextColor(getResources().getColor(ColorResources.sendValidColor));
            sendView.setEnabled(true);
        }

    }

    /**
     * 更新预览状态
     */
    private void updatePreviewState() {
        if (selectedFiles.size() == 0) {
            previewView.setTextColor(getResources().getColor(ColorResources.previewNomalColor));
            previewView.setEnabled(false);
        } else {
            previewView.setTextColor(getResources().getColor(ColorResources.previewValidColor));
            previewView.setEnabled(true);
        }
    }

    /**
     * 更新编辑状态
     */
    private void updateEditState() {
        // Editing is enabled only when exactly one file is selected, it has media type 1 and a
        // MIME type containing image but not gif, and canEdit is set; any other count disables it.
        if (selectedFiles.size()==1) {
            AlbumFile albumFile=selectedFiles.get(0);
            //仅支持单选图片的时候进行编辑，多选时不支持编辑
            if (albumFile.getMediaType()==1&&albumFile.getMimeType().contains("image")) { //选中或者是图片的时候
                //判断是否为gif
                if (!albumFile.getMimeType().contains("gif")&&canEdit){
                    editView.setEnabled(true);
                    editView.setTextColor(getResources().getColor(ColorResources.editValidColor));
                }
            }
        }else{
            editView.setEnabled(false);
            editView.setTextColor(getResources().getColor(ColorResources.editNomalColor));
        }
    }

    private void updateOriginalState() {
        // The icon mirrors the flag held in AlbumManager, so it matches whichever screen last
        // changed it.
        originalImageView.setImageResource(albumManager.isMultiple() ?
                DrawableResources.icon_check_check : DrawableResources.icon_check_uncheck);
    }

    public void onPreviewClick() {
        Log.e("Album", "预览");
        if (selectedFiles.size() > 0) {
            openGallery(false, 0);
        }
    }

    public void onEditClick() {
        Log.e("Album", "编辑");
    }

    public void onOriginalClick() {
        // Toggles the shared flag and then redraws; returnSelection sends the same flag back with
        // the selection.
        boolean isMultiple = !albumManager.isMultiple();
        albumManager.setMultiple(isMultiple);
        updateOriginalState();
    }


    /**
     * Create RecyclerView Divider.
     */
    public DividerDecoration createDivider(@ColorInt int color, int verticalHeight, int horizontalWidth) {
        // Lollipop and later get one decoration class and earlier versions the legacy one; both
        // take the same colour and spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new LollipopDividerDecoration(color, verticalHeight, horizontalWidth);
        } else {
            return new LegacyDividerDecoration(color, verticalHeight, horizontalWidth);
        }
    }

    /**
     * Request Permission And Load.
     */
    private void requestPermissionAndLoad() {

        QTPermission.with(this)
                .permission(STORAGE_PERMISSIONS)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // function picks the query: 0 loads images with the gif filter, 1 videos,
                        // 2 all media; on the last path filterGif is only logged.
                        if (function == 0) {
                            Log.e("加载数据", "加载图片，是否过滤gif：" + filterGif);
                            albumLoader.loadImages(filterGif);
                        } else if (function == 1) {
                            albumLoader.loadVideos();
                        } else if (function == 2) {
                            Log.e("加载数据", "加载相册，是否过滤gif：" + filterGif);
                            albumLoader.loadAll();
                            loadStartTime = System.currentTimeMillis();
                        }

                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Without storage access there is nothing to show, so a two-second toast
                        // is followed by finishing.
                        ToastUtils.show(AlbumActivity.this, getString(StringIds.storage_permission_missing), 2 * 1000);
                        finish();
                    }
                }).start();
    }
}

/*
 * Lists files from device storage for picking into the shared FileSelectState, loading only after
 * read-storage permission is granted. The catalog argument chooses the MobileFileLoader source:
 * documents, all files or the external storage root. An optional wps mode limits picks to editable
 * extensions read from a platform config value. Tapping a row opens a folder or toggles a file
 * after size, type, count, existence and video checks, then posts a SelectMobileFileEvent on
 * EventBus. Every registered instance mirrors the event's checked state into its own matching row.
 * The fragment registers on the bus in initWidget and unregisters in onDestroy.
 */
package app.filepicker.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios7.DrawableIds;
import app.filepicker.LayoutResources;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;
import app.file.cloud.FileSelectState;
import app.file.cloud.MobileFileLoader;

import im.valmeno.album.widget.divider.DrawableDividerDecoration;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.file.adapter.LocalFileListAdapter;
import im.valmeno.ui.file.event.SelectMobileFileEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalFileSelectFragment extends StateRecyclerFragment {
    private TextView emptyView;

    /**
     * When true, selectFile rejects files whose extension is not in wpsSupportsType's edit list;
     * if that config could not be loaded, every file is rejected.
     */
    private boolean wpsMode;

    /**
     * Catalog code from the bundle: 1 loads documents, 2 all files, 3 the external storage root;
     * other values start no load.
     */
    private int requestCatalog = 1;

    private void loadMobileFiles(final int catalog) {
        showLoadingView();

        Observable<List<MobileFileVO>> result = null;
        if (catalog == 1) {
            result = MobileFileLoader.getInstance(getActivity()).loadDocuments();
        } else if (catalog == 2) {
            result =  MobileFileLoader.getInstance(getActivity()).loadAllFiles();
        } else if (catalog == 3) {
            result =  MobileFileLoader.getInstance(getActivity()).loadExternalStorageRoot();
        }
        if (result != null) {
            // Each non-empty emission is appended with addData, so a loader that emits several
            // lists adds to the rows rather than replacing them; a null or empty emission, or an
            // error, shows the empty view for this catalog.
            result.subscribe(new Observer<List<MobileFileVO>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDispose(d);
                }

                @Override
                public void onNext(List<MobileFileVO> list) {
                    LogUtils.logInfo(String.format("接收数据：" + list.hashCode()));
                    if (list != null && list.size() > 0) {
                        showContentView();
                        adapter.addData(list);
                    } else {
                        showEmptyView(catalog);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.logDebug("获取数据:" + e.getMessage());
                    showEmptyView(catalog);
                }

                @Override
                public void onComplete() {
                    LogUtils.logDebug("获取数据:完成");
                }
            });
        }

    }


    /**
     * Editable extensions used in wps mode; stays null when the config lookup throws
     * NullPointerException, and a null value makes isSupportedType return false for every name.
     */
    private WebOfficeSupportsTypeVO wpsSupportsType;
    private void loadWpsConfig() {
        try {
            wpsSupportsType = PlatformRegistry.get(ValueProvider.class).getValue("40", WebOfficeSupportsTypeVO.class);
        } catch (NullPointerException e) {
            LogUtils.logDebug("get config failed");
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        LocalFileListAdapter ad = new LocalFileListAdapter();
        // A row tap looks up that row's check_box and passes it on, so the toggle reads and writes
        // the visible checkbox state.
        ad.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = view.findViewById(ViewIds.check_box);
                onFileClick(adapter, checkBox, position);
            }
        });

        // A tap on a row's child view opens a preview instead of toggling selection.
        ad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MobileFileVO item = (MobileFileVO) adapter.getItem(position);
                openFilePreview(item);
            }
        });
        return ad;
    }

    /**
     * Folders open the folder file picker at their path. Files are toggled based on whether their
     * checkbox is already checked. The event is posted after either branch, even when selectFile
     * refused the file, so other listeners re-sync to the item's checked state whatever the
     * outcome.
     */
    private void onFileClick(BaseQuickAdapter adapter, CheckBox checkBox, int position) {
        MobileFileVO item = (MobileFileVO)adapter.getItem(position);
        LogUtils.logDebug("点击Item：" + position);
        if (item.isFolder) {
            RouteBuilder route = RouteBuilder.of("/file/choosefilesfromfolder");
            route.putString("path", item.path);
            route.navigate();
        } else {
            LogUtils.logDebug("点击Item：执行选择文件" + (checkBox == null));
            if (checkBox.isChecked()) { // 取消勾选
                unselectFile(checkBox, item);
            } else {
                selectFile(adapter, checkBox, item);
            }

            EventBus bus = EventBus.getDefault();
            SelectMobileFileEvent event = new SelectMobileFileEvent();
            event.setFile(item);
            bus.post(event);

        }
    }

    /**
     * Images open the image preview. Videos open the local player only when the path exists on
     * disk, otherwise a toast is shown. Any other type does nothing.
     */
    private void openFilePreview(MobileFileVO item) {
        if (!TextUtils.isEmpty(item.type) && MimeTypeUtils.isImageMime(item.type)) {
            RouteBuilder route = RouteBuilder.of("/file/mobilefilesimgpreview");
            route.putString("path", item.path);
            route.navigate();
        } else if (!TextUtils.isEmpty(item.type) && MimeTypeUtils.isVideoMime(item.type)) {
            String videoPath = item.path;
            if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
                RouteBuilder route = RouteBuilder.of("/video/video/local");
                route.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                route.putString("videoPath", videoPath);
                route.putString("Forwarded", String.valueOf(false));
                route.navigate();
            } else {
                QtToast.showToast(getActivity(), StringResources.video_file_not_exist);
            }
        }
    }

    /**
     * Matching uses equals on each edit entry, so it is exact and case-sensitive: an extension
     * differing only in case from the config entry is rejected.
     */
    private boolean isSupportedType(String fileName) {
        if (wpsSupportsType != null) {
            String extension = FileUtils.getFileExtension(fileName);
            for (String item : wpsSupportsType.getEdits()) {
                if (extension.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void unselectFile(CheckBox checkBox, MobileFileVO item) {
        // Unselecting a video clears the selectAll flag that selectFile sets when a video is
        // picked, so another video can be chosen afterwards.
        if (MimeTypeUtils.isVideoMime(item.type)) {
            FileSelectState.getInstance().setSelectAll(false);
        }
        FileSelectState.getInstance().removeFile(item);
        item.setChecked(false);
        checkBox.setChecked(false);
    }

    /**
     * Checks run in this order and stop at the first failure: size limit, wps extension, selection
     * count, path presence and existence, then the video rules. Only a file passing all of them is
     * checked and added to FileSelectState.
     */
    private void selectFile(BaseQuickAdapter adapter, CheckBox checkBox, MobileFileVO item) {
        LogUtils.logDebug("点击Item：执行选择文件：" + checkBox.isChecked());
        // The limit is 500 * 1024 * 1024 = 524,288,000 bytes; larger files only get a toast.
        if (item.getLength() > 500 * 1024 * 1024) {
            QtToast.showToast(getActivity(), StringResources.mobile_file_nonsupport_size);
            return;
        }

        if (wpsMode && !isSupportedType(item.name)) {
            QtToast.showToast(getActivity(), StringResources.file_type_not_support);
            return ;
        }

        int fileCount = FileSelectState.getInstance().getFileCount();
        int pageSize = FileSelectState.getInstance().getPageSize();
        // With a page size of 9 and 9 files already held, a tenth pick opens the limit dialog and
        // leaves the box unchecked.
        if (fileCount >= pageSize) {
            showMaxCountDialog(checkBox, pageSize);
        } else { // 满足条件 下一步
            // A file with no path, or one that no longer exists, is removed from the list as well
            // as refused, so it cannot be tapped again.
            if (TextUtils.isEmpty(item.path)) {
                checkBox.setChecked(false);
                removeFile(adapter, item);
                QtAlertDialog dialog = DialogFactory.createMessageDialog(getActivity(), getString(StringResources.file_not_exsit_not_be_selected));
                dialog.show();
            } else {
                File file = new File(item.path);
                if (!file.exists()) {
                    checkBox.setChecked(false);
                    removeFile(adapter, item);
                    QtAlertDialog dialog = DialogFactory.createMessageDialog(getActivity(), getString(StringResources.file_not_exsit_not_be_selected));
                    dialog.show();
                } else {
                    boolean bool = true;
                    // Only one video may be chosen: selectAll marks that a video is already held,
                    // and it is set at the end of this block once a video passes the checks.
                    if (MimeTypeUtils.isVideoMime(item.type)) {
                        if (FileSelectState.getInstance().isSelectAll()) {
                            checkBox.setChecked(false);
                            QtToast.showToast(getActivity(), StringResources.only_one_can_be_choose);
                            return;
                        }

                        MediaMetadataRetriever media = null;
                        try {
                            media = new MediaMetadataRetriever();
                            media.setDataSource(item.path);
                            String videoHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                            String videoWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                            media.release();

                            LogUtils.logDebug(String.format("videoHeight = %s, videoWidth = %s, duration = %s", videoHeight, videoWidth, duration));
                            // A video counts as usable only when height, width and duration are
                            // all present and positive; for example height "1080", width "1920"
                            // and duration "0" fails on the zero duration.
                            bool = !TextUtils.isEmpty(videoHeight) && Integer.parseInt(videoHeight) > 0
                                    && !TextUtils.isEmpty(videoWidth) && Integer.parseInt(videoWidth) > 0
                                    && !TextUtils.isEmpty(duration) && Long.parseLong(duration) > 0;
                            if (!bool) {
                                checkBox.setChecked(false);
                                removeFile(adapter, item);
                                QtAlertDialog dialog1 = DialogFactory.createMessageDialog(getActivity(), getString(StringResources.video_file_damaged));
                                dialog1.show();
                                return ;
                            }
                        } catch (IllegalArgumentException | IOException e) {
                            e.printStackTrace();
                            bool = false;
                            LogUtils.logInfo(e.getMessage());
                            if (media != null) {
                                try { media.release(); } catch (IOException ignored) { }
                            }
                        }
                        if (!bool) {
                            checkBox.setChecked(false);
                            removeFile(adapter, item);
                            QtAlertDialog dialog1 = DialogFactory.createMessageDialog(getActivity(), getString(StringResources.video_file_damaged));
                            dialog1.show();
                            return;
                        }
                        FileSelectState.getInstance().setSelectAll(true);
                    }

                    // 设置被选中
                    checkBox.setChecked(true);
                    item.setChecked(true);
                    FileSelectState.getInstance().addFile(item);
                }
            }
        }
    }

    /**
     * 移除这条数据
     */
    private void removeFile(BaseQuickAdapter adapter, MobileFileVO item) {
        // Removes the row from the adapter's backing list and redraws everything; later
        // onDataChange events no longer find this item.
        adapter.getData().remove(item);
        adapter.notifyDataSetChanged();
    }

    private void showMaxCountDialog(CheckBox checkBox, int pageSize) {
        String template = getResources().getString(StringResources.choose_file_max_hint);
        // Fills the page size into the hint text; the dialog is not cancelable, so its OK button
        // is the only way to close it, and the box is unchecked.
        String title = StringUtils.formatSafely(template, pageSize);
        QtAlertDialog dialog = DialogFactory.createOkDialog(getActivity(), title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        checkBox.setChecked(false);
    }

    @Override
    public void fetchData() {
        // Permission is requested on each fetch; the list loads only when it is granted, and a
        // denial shows a toast and leaves the list empty.
        QTPermission.with(getActivity())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permission) {
                        loadMobileFiles(requestCatalog);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permission) {
                        QtToast.showToast(getActivity(), StringResources.file_permission_denied);
                    }
                })
                .start();
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.fragment_base_recycler_view;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Values are read from getArguments() rather than the passed bundle, defaulting to catalog
        // 1 and wps mode off; the wps config is fetched only when wps mode is on.
        requestCatalog = getArguments().getInt("BUNDLE_KEY_REQUEST_CATALOG", 1);
        wpsMode = getArguments().getBoolean("BUNDLE_KEY_WPS_MODE", false);
        if (wpsMode) {
            loadWpsConfig();
        }


    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        emptyView = findView(ViewIds.tvEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getActivity(), DrawableIds.file_horizontal_divider));

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(SelectMobileFileEvent event) {
        if (event.file != null) {
            try {
                List<MobileFileVO> items = adapter.getData();
                for (MobileFileVO item : items) {
                    if (item.equals(event.file)) {
                        item.setChecked(event.file.isChecked());
                        break;
                    }
                }
                // 刷新item
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                LogUtils.logInfo("refresh error");
            }
        }
    }

    @Override
    protected boolean isInViewPager() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one cloud-drive folder as a paged list and lets the user upload local files and pictures
 * into it. Pages come from CloudDriveFilePresenter through the shared listCallback, which appends
 * each batch from listModel.items to the adapter and uses the batch size to decide whether paging
 * stays on. Uploads appear at once as placeholder rows inserted right after the folder rows and
 * are then passed to the presenter. Main-thread EventBus events later replace, remove or react to
 * those rows. A date range chosen on another screen is stored on the presenter and triggers a
 * fresh load.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.drawable.EmojiIosDrawables;
import app.res.drawable.IdRes2;
import app.clouddrive.MailStrings;
import app.clouddrive.RecentChatAdapter;
import app.clouddrive.presenter.CloudDriveFilePresenter;

import cn.valmeno.ui.cloud_drive.adapter.CloudDriveFileListAdapter;
import cn.valmeno.ui.cloud_drive.event.UploadFileDeleteEvent;
import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;
import cn.valmeno.ui.cloud_drive.view.CloudDriveAddMenu;
import cn.valmeno.ui.cloud_drive.view.CloudDriveSearchPopwindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.SelectFileDateVO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFileUploadFailEvent;
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cloud/drive/file")
public class CloudDriveFileListActivity extends CloudDriveBaseFileActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private CloudDriveFileListAdapter adapter;
    private CloudDriveFilePresenter listModel;
    private ImageView uploadButton;
    private CloudDriveAddMenu filePopup;
    private TextView dateFilterText;
    private LinearLayout dateFilterLayout;
    /**
     * Set true by onLoadMoreRequested and cleared only by the reload methods, so pending upload
     * rows are added only to responses that arrive before paging starts.
     */
    private boolean loadingMore = false;

    /**
     * Shared by the first load, paging and every reload, so each response is handled the same way
     * whatever started it.
     */
    private SimpleCallback<BaseNewSO> listCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            handleLoadError(e);
        }

        @Override
        public void onSuccess(BaseNewSO response) {
            updateUploadButton();

            // The empty view appears only when nothing is shown yet and this batch is also empty;
            // otherwise the batch is appended.
            if (adapter.getData().size() == 0 && listModel.items.size() == 0) {
                showEmptyView();
            } else {
                showContentView();
                if (listModel.items.isEmpty()) {
                    adapter.setEnableLoadMore(false);
                } else if (listModel.items.size() == 20) {
                    adapter.addData(listModel.items);
                    // Ending the footer and then re-enabling with loadMoreComplete leaves the
                    // adapter ready to request the next page on the next scroll.
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(true);
                    adapter.loadMoreComplete();
                } else {
                    adapter.addData(listModel.items);
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                }
            }
            if (!loadingMore) {
                appendPendingFiles();
            }
        }
    };

    /**
     * Adds the upload tasks restored by loadUploadTasks after the folder rows, so unfinished
     * uploads sit above the loaded files.
     */
    private void appendPendingFiles() {
        if (listModel.uploadItems.size() > 0) {
            adapter.addData(countFolders(), listModel.uploadItems);
            checkEmptyState();
        }
    }

    /**
     * Only switches to the empty view; callers that add rows must show the content view
     * themselves.
     */
    private void checkEmptyState() {
        if (adapter != null && adapter.getData().size() == 0) {
            showEmptyView();
        }
    }

    /**
     * Clears the date range and both lists, then loads from the start.
     */
    private void reloadAllFiles() {
        adapter.getData().clear();
        listModel.items.clear();
        listModel.withOrderBy("");
        listModel.withTimestamp("");
        loadingMore = false;
        // With loading cleared, onLoadMoreRequested pages through loadItems instead of
        // refreshItems.
        listModel.loading = false;
        listModel.loadItems(listCallback);
    }

    /**
     * Keeps the range set by handleDateSelected; passes false here, while paging passes true.
     */
    private void reloadFilteredFiles() {
        adapter.getData().clear();
        listModel.items.clear();
        loadingMore = false;
        listModel.refreshItems(listCallback, false);
    }

    // Folders stay at the top of the list; new uploads are inserted right after them.
    private int countFolders() {
        int count = 0;
        for (CloudDriveFileVO item : adapter.getData()) {
            // A row counts as a folder when it has a folderId and no fileId; with three folders on
            // top this returns 3, so inserts land at index 3.
            if (item.folderId != null && item.fileId == null) {
                count++;
            }
        }
        return count;
    }

    private void handleLoadError(Exception e) {
        // With rows on screen, only the load-more footer shows the failure and the list stays;
        // with none, the whole page changes.
        if (adapter.getData().size() > 0) {
            adapter.loadMoreFail();
        } else if (e instanceof APIServerException) {
            int code = ((APIServerException) e).getCode();
            // These two API codes show the empty view; any other error, API or not, shows the
            // error view.
            if (code == 46038 || code == 46039) {
                showEmptyView();
            } else {
                showErrorView();
            }
        } else {
            showErrorView();
        }
    }

    private void showFilePopup(View anchor) {
        if (filePopup != null) {
            filePopup = null;
        }
        // A new menu is built on every tap and bound to the presenter so its actions reach the
        // upload flow.
        filePopup = new CloudDriveAddMenu(getActivity(), listModel);
        filePopup.show(anchor);
    }

    @Override
    public CloudDriveSearchPopwindow createSearchPopup() {
        // Search is scoped to this screen's file type and folder.
        CloudDriveSearchPopwindow popup = new CloudDriveSearchPopwindow(this, getLander());
        popup.setCloudDriveType(fileType);
        popup.setFolderId(listModel.folderId);
        return popup;
    }

    @Override
    protected void initData() {
        super.initData();

        showLoadingView();

        // The presenter is filled from the route parameters, and its upload tasks are restored
        // before the first load so appendPendingFiles can insert them.
        listModel = new CloudDriveFilePresenter(getLander());
        listModel.sortType = fileType;
        listModel.domainId = getDataParams().getString("folderId");
        listModel.folderId = getDataParams().getString("domainId");
        listModel.sortField = getDataParams().getString("folderName");
        listModel.permission = getDataParams().getString("permission");
        listModel.loadUploadTasks();

        fileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CloudDriveFileListAdapter(new ArrayList<CloudDriveFileVO>());
        adapter.setOnLoadMoreListener(this, fileRecyclerView);
        // Paging stays off until a full page arrives in listCallback.
        adapter.setEnableLoadMore(false);
        // The presenter receives the adapter's item actions.
        adapter.setListener(listModel);
        fileRecyclerView.setAdapter(adapter);

        listModel.loadItems(listCallback);

        // The title is stripped of highlight markup before display; an empty name is passed
        // through unchanged.
        if (!TextUtils.isEmpty(listModel.sortField)) {
            listModel.sortField = HighlightUtils.stripHighlight(listModel.sortField);
        }
        titleView.setText(listModel.sortField);
        updateUploadButton();
    }

    private void updateUploadButton() {
        // Permission "1" or "3" hides the upload icon; any other value shows it.
        if (listModel.permission.equals("1") || listModel.permission.equals("3")) {
            uploadButton.setVisibility(View.GONE);
        } else {
            uploadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is read as a date choice; other results are left to
        // the base class.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleDateSelected(data);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The upload icon opens the add menu anchored to itself; the date row opens the date
        // selector.
        if (view.getId() == IdRes2.iv_right_top_corner) {
            showFilePopup(uploadButton);
        } else if (view.getId() == IdRes2.ll_date_filter) {
            listModel.openDateSelector(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDelete(DeleteFileEvent event) {
        // The event's path is compared with each row's fileId; only the first match is removed.
        String id = event.path;
        if (id != null) {
            if (adapter != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (id.equals(adapter.getData().get(i).fileId)) {
                        adapter.getData().remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // Runs even when nothing was removed, so a list emptied earlier still shows the empty
        // view.
        checkEmptyState();
    }

    @Override
    public void onLoadMoreRequested() {
        // Set before the request so the callback does not append pending uploads a second time.
        loadingMore = true;
        // When the presenter is in loading mode, paging goes through refreshItems.
        if (listModel.loading) {
            listModel.refreshItems(listCallback, true);
        } else {
            listModel.loadItems(listCallback);
        }
    }

    @ActivityResult(requestCode = 257)
    public void onSelectFileEnd(Intent data) {
        if (data == null) {
            return;
        }

        ArrayList<MobileFileVO> fileList = data.getParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST");
        if (fileList == null) {
            return;
        }

        int total = fileList.size();
        if (total <= 0) {
            return;
        }

        showContentView();

        for (int i = 0; i < total; i++) {
            MobileFileVO item = fileList.get(i);
            LogUtils.logDebug("发送的文件："+item.name);
            // Entries with no path, or whose file is missing, are skipped without notice.
            if (TextUtils.isEmpty(item.path) || !new File(item.path).exists()) {
                continue;
            }
            CloudDriveFileVO file = new CloudDriveFileVO();
            file.filePath = item.path;
            file.uploadStatus = 1;
            file.fileName = item.name;
            // Names longer than 200 characters are cut to their first 150: a 250-character name
            // keeps 150, while one of exactly 200 is kept whole.
            if (file.fileName != null && file.fileName.length() > 200) {
                file.fileName = file.fileName.substring(0, 150);
            }
            // Every row goes in at the same index after the folders, so the last file chosen ends
            // up first.
            adapter.addData(countFolders(), file);
            fileRecyclerView.scrollToPosition(countFolders());
            listModel.uploadFile(file);
        }
    }

    /**
     * Works like onSelectFileEnd for pictures, but reads only the first searchCount entries, so
     * searchCount must not exceed the list size.
     */
    protected void addPictures(ArrayList<PictureModel> pictureList, int searchCount, boolean isOriginal) {
        showContentView();
        for (int i = 0; i < searchCount; i++) {
            PictureModel model = pictureList.get(i);

            if (model.path != null) {
                CloudDriveFileVO item = new CloudDriveFileVO();
                item.filePath = model.path;
                item.uploadStatus = 1;

                // Without a given name, the file name is the last part of the path and the MIME
                // type is looked up from the path.
                if (TextUtils.isEmpty(model.name)) {
                    File localFile = new File(model.path);
                    item.fileName = localFile.getName();
                    item.contentType = FileUtils.getMimeType(model.path);
                } else {
                    item.fileName = model.name;
                }

                if (item.fileName != null && item.fileName.length() > 200) {
                    item.fileName = item.fileName.substring(0, 150);
                }
                adapter.addData(countFolders(), item);
                fileRecyclerView.scrollToPosition(countFolders());
                listModel.uploadFile(item);
            }
        }
    }

    @ActivityResult(requestCode = 256)
    public void onSelectPictureEnd(Intent data) {
        if (data == null) {
            return;
        }

        ArrayList<PictureModel> pictureList = data.getParcelableArrayListExtra("KEY_CHOOSE_LIST_MODEL");
        if (pictureList == null) {
            return;
        }
        boolean original = data.getBooleanExtra("isOriginalPicture", false);

        int searchCount = pictureList.size();
        if (searchCount <= 0) {
            return;
        }
        addPictures(pictureList, searchCount, original);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFailed(CloudDriveFileUploadFailEvent event) {
        // Reacts only to API errors for uploads whose folderId matches listModel.domainId; other
        // failures are ignored here.
        if (event.folderId != null && event.folderId.equals(listModel.domainId) && event.exception instanceof APIServerException) {
            int code = ((APIServerException) event.exception).getCode();
            if (code == 46039) {
                showEmptyView();
                QtToast.showToast(CloudDriveFileListActivity.this, ErrorMessages.getErrorStringRes(46039));
            } else if (code == 50012 || code == 50013) {
                resetAndLoad();
                QtToast.showToast(CloudDriveFileListActivity.this, ErrorMessages.getErrorStringRes(50012));
            } else if (code == 45038) {
                QtToast.showToast(CloudDriveFileListActivity.this, ErrorMessages.getErrorStringRes(45038));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileDelete(UploadFileDeleteEvent event) {
        String filePath = event.filePath;
        if (filePath != null) {
            if (adapter != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (filePath.equals(adapter.getData().get(i).filePath)) {
                        adapter.getData().remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        checkEmptyState();
    }

    /**
     * Unlike reloadAllFiles, keeps the date range and the presenter's loading flag.
     */
    private void resetAndLoad() {
        listModel.items.clear();
        adapter.getData().clear();
        loadingMore = false;
        listModel.loadItems(listCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSuccess(FileUploadSuccessEvent event) {
        LogUtils.logError("event filePath: " + event.filePath);
        if (event.folderId != null && event.folderId.equals(listModel.domainId)) {
            CloudDriveFileVO item = JsonUtils.convertObject(event.fileSO.data, CloudDriveFileVO.class);
            item.filePath = event.filePath;
            for (int i = 0; i < adapter.getData().size(); i++) {
                LogUtils.logError("adapter filePath: " + adapter.getData().get(i).filePath);
                if (item.filePath.equals(adapter.getData().get(i).filePath)) {
                    adapter.getData().set(i, item);
                }
            }
            QtToast.showToast(CloudDriveFileListActivity.this, RecentChatAdapter.updata_success);
        }
    }

    @Override
    public int getLayoutResId() {
        return MailStrings.activity_cloud_drive_file_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        dateFilterLayout = findViewById(IdRes2.ll_date_filter);
        dateFilterText = findViewById(IdRes2.tv_filter_date);

        uploadButton = findViewById(IdRes2.iv_right_top_corner);
        uploadButton.setImageDrawable(getResources().getDrawable(EmojiIosDrawables.icon_upload_cloud_file));
        uploadButton.setOnClickListener(this);

        dateFilterLayout.setOnClickListener(this);
    }

    private void handleDateSelected(Intent data) {
        // Choosing the "all files" entry clears the filter; otherwise a choice that matches the
        // current range returns early, so no reload happens.
        SelectFileDateVO selected = data.getExtras().getParcelable("key_return_value_select_date");
        LogUtils.logError(selected.toString());

        if (selected.itemDateName != null && selected.itemDateName.equals(getString(RecentChatAdapter.all_file))) {
            dateFilterText.setText(selected.itemDateName);
            reloadAllFiles();
            return;
        }

        String dateLabel;
        if (selected.isTimeInterval) {
            if (TextUtils.equals(selected.time, listModel.orderBy) && TextUtils.equals(selected.endTime, listModel.timestamp)) {
                return;
            }

            // A range within one day shows a single formatted date; otherwise it shows "start -
            // end".
            if (listModel.isSameDay(selected.time, selected.endTime)) {
                dateLabel = listModel.formatDate(selected.time);
            } else {
                String start = listModel.formatDate(selected.time);
                String end = listModel.formatDate(selected.endTime);
                LogUtils.logDebug("start:" + start + ",end:" + end);
                dateLabel = start + " - " + end;
            }
        } else {
            if (TextUtils.equals(selected.time, listModel.orderBy)) {
                return;
            }
            dateLabel = selected.itemDateName;
        }

        dateFilterText.setText(dateLabel);
        // The range is stored before the reload, so reloadFilteredFiles requests with it.
        listModel.withOrderBy(selected.time);
        listModel.withTimestamp(selected.endTime);
        reloadFilteredFiles();
    }
}

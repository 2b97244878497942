/*
 * Lets the user pick local files from a list and preview them, keeping the picks in the shared
 * FileSelectState singleton. onCreate runs the hooks registerBus, setContentView(getLayoutId()),
 * initViews, setupViews and loadData in that order, so subclasses can override each step. Tapping
 * a row opens a folder screen for folders and toggles selection for files; videos must pass
 * metadata and size checks first. Each toggle posts a SelectMobileFileEvent. The send button posts
 * SendMobileFileEvent, and every registered instance finishes on receiving it, which closes the
 * open folder screens together.
 */
package im.valmeno.ui.file.activity.mobilefile;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import app.file.cloud.FileSelectState;

import im.valmeno.album.widget.divider.DrawableDividerDecoration;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.file.adapter.LocalFileListAdapter;
import im.valmeno.ui.file.event.SelectMobileFileEvent;
import im.valmeno.ui.file.event.SendMobileFileEvent;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择本地文件的Activity
 */
public class BaseFilesFolderActivity extends BaseLoginedFragmentActivity implements View.OnClickListener {
    /**
     * Built in setupViews by createAdapter; subclasses fill it with data, for example with
     * setNewData in loadData.
     */
    protected BaseQuickAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView titleView;
    /**
     * Protected so subclasses can restyle them, for example to show the selected count and size.
     */
    protected TextView sizeView, sendButton;

    /**
     * Created lazily by addDispose; stays null if nothing was ever added, which unDispose allows
     * for.
     */
    protected CompositeDisposable disposables;

    public void addDispose(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected int getLayoutId() {
        return LayoutRes2.activity_base_files_folder;
    }

    /**
     * Runs before setContentView, so an override can set up state that later steps such as
     * setupViews rely on.
     */
    protected void registerBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * The layout from getLayoutId must contain all five ids, or the casts and the later setup
     * calls fail.
     */
    protected void initViews() {
        backButton = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        sendButton = (TextView) findViewById(ViewIds.tv_ok);
        sizeView = (TextView) findViewById(ViewIds.tv_size);
        recyclerView = (RecyclerView) findViewById(ViewIds.rvBaseRecycler);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
        } else if (id == ViewIds.tv_ok) {
            LogUtils.logInfo("发送手机文件事件");
            // Does not finish directly: onResult in this and every other registered instance
            // finishes on receiving the event.
            EventBus.getDefault().post(new SendMobileFileEvent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so that events posted while the screen is being built are
        // already delivered.
        registerBus();
        setContentView(getLayoutId());
        // initViews must come before setupViews, because setupViews uses the views it finds.
        initViews();
        setupViews();
        loadData();
    }

    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching the finished activity. unDispose then clears
        // the subscriptions, so a loader result that arrives late is not delivered to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        unDispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(SendMobileFileEvent sendFileEvent) {
        finish();
    }

    protected void setupViews() {
        titleView.setText(getResources().getString(StringResources.mobile_file));
        sendButton.setVisibility(View.VISIBLE);
        sendButton.setText(getResources().getString(StringResources.send));
        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        sendButton.setClickable(true);
        // The send button is made visible and clickable here; subclasses may switch it off again
        // when nothing is selected.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getActivity(), DrawableIds.recyclerview_horizontal_divider));
    }

    public void unDispose() {
        if (disposables != null) {
            // clear() drops the subscriptions but keeps the container, so a later addDispose still
            // works.
            disposables.clear();
        }
    }


    private BaseQuickAdapter createAdapter() {
        BaseQuickAdapter baseQuickAdapter = new LocalFileListAdapter();
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row's own check box from the clicked item view and passes it on, so
                // selection code can toggle that row directly.
                CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.check_box);
                onItemSelected(adapter, checkBox, position);
            }
        });

        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on a row open a preview instead of changing the selection.
                MobileFileVO mobileFileVO = (MobileFileVO) adapter.getItem(position);
                //预览
                openPreview(mobileFileVO);
            }
        });
        return baseQuickAdapter;
    }

    private void openPreview(MobileFileVO mobileFileVO) {
        // Only image and video MIME types get a preview; a missing type or any other type does
        // nothing.
        if (!TextUtils.isEmpty(mobileFileVO.type) && MimeTypeUtils.isImageMime(mobileFileVO.type)) {
            RouteBuilder routeBuilder = RouteBuilder.of("/file/mobilefilesimgpreview");
            routeBuilder.putString("path", mobileFileVO.path);
            routeBuilder.navigate();
        } else if (!TextUtils.isEmpty(mobileFileVO.type) && MimeTypeUtils.isVideoMime(mobileFileVO.type)) {
            String videoPath = mobileFileVO.path;
            // Checks that the path is present and exists on disk before routing, and shows a toast
            // instead if not.
            if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
                QtToast.showToast(getActivity(), StringResources.video_file_not_exist);
                return;
            }
            RouteBuilder routeBuilder = RouteBuilder.of("/video/video/local");
            // CLEAR_TOP is set so that the player's route is started with the flag that clears
            // activities above an existing instance.
            routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            routeBuilder.putString("videoPath", videoPath);
            routeBuilder.putString("Forwarded", String.valueOf(false));
            routeBuilder.navigate();
        }
    }


    /**
     * 点击选择本地文件
     */
    private void onItemSelected(BaseQuickAdapter adapter, CheckBox checkBox, int position) {
        MobileFileVO mobileFileVO = (MobileFileVO) adapter.getItem(position);
        LogUtils.logInfo("点击Item：" + position);
        // A folder row opens another instance of the folder route with the folder's path. It
        // returns before any selection change or event.
        if (mobileFileVO.isFolder) {
            RouteBuilder routeBuilder = RouteBuilder.of("/file/choosefilesfromfolder");
            routeBuilder.putString("path", mobileFileVO.path);
            routeBuilder.navigate();
            return;
        }
        LogUtils.logInfo("点击Item：执行选择文件" + (checkBox == null));
        //选择文件操作
        if (checkBox.isChecked()) {
            unselectFile(checkBox, mobileFileVO);
        } else {
            selectFile(adapter, checkBox, mobileFileVO);
        }
        // Posted after every file tap, including ones that were refused, so listeners re-read the
        // shared selection state.
        SelectMobileFileEvent selectMobileFileEvent = new SelectMobileFileEvent();
        selectMobileFileEvent.setFile(mobileFileVO);
        EventBus.getDefault().post(selectMobileFileEvent);
    }

    //取消选择
    private void unselectFile(CheckBox checkBox, MobileFileVO mobileFileVO) {
        // Unselecting a video clears the select-all flag that selectFile sets, so another video
        // can be picked afterwards.
        if (MimeTypeUtils.isVideoMime(mobileFileVO.type)) {
            FileSelectState.getInstance().setSelectAll(false);
        }
        FileSelectState.getInstance().removeFile(mobileFileVO);
        mobileFileVO.setChecked(false);
        checkBox.setChecked(false);
    }

    //选择
    private void selectFile(BaseQuickAdapter adapter, CheckBox checkBox, MobileFileVO mobileFileVO) {
        LogUtils.logInfo("点击Item：执行选择文件：" + checkBox.isChecked());
        // Selection is allowed only while the count is below the page size. For example, with 9
        // files selected and a page size of 9, 9 < 9 is false and the limit dialog is shown
        // instead.
        int size = FileSelectState.getInstance().getFileCount();
        int maxPageSize = FileSelectState.getInstance().getPageSize();
        if (size < maxPageSize) {
            // A file that has vanished from disk is unchecked, dropped from the list and reported
            // instead of being selected.
            if (TextUtils.isEmpty(mobileFileVO.path) || !new File(mobileFileVO.path).exists()) {
                checkBox.setChecked(false);
                removeItem(adapter, mobileFileVO);
                DialogFactory.createMessageDialog(this, getResources().getString(StringResources.file_not_exsit_not_be_selected)).show();
                return;
            }
            if (MimeTypeUtils.isVideoMime(mobileFileVO.type)) {
                // While the flag is set, a video is already selected, so a second one is refused
                // with a toast.
                if (FileSelectState.getInstance().isSelectAll()) {
                    checkBox.setChecked(false);
                    QtToast.showToast(getActivity(), StringResources.only_one_can_be_choose);
                    return;
                }
                //读取视频信息，检查视频是否损坏
                MediaMetadataRetriever mmr = null;
                String duration;
                try {
                    mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(mobileFileVO.path);
                    String videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    mmr.release();
                    LogUtils.logDebug(String.format("videoHeight = %s, videoWidth = %s, duration = %s", videoHeight, videoWidth, duration));
                    // A missing or non-positive height, width or duration marks the video as
                    // damaged.
                    if (TextUtils.isEmpty(videoHeight) || Integer.parseInt(videoHeight) <= 0 ||
                            TextUtils.isEmpty(videoWidth) || Integer.parseInt(videoWidth) <= 0 ||
                            TextUtils.isEmpty(duration) || Long.parseLong(duration) <= 0) {
                        checkBox.setChecked(false);
                        removeItem(adapter, mobileFileVO);
                        DialogFactory.createMessageDialog(BaseFilesFolderActivity.this, getResources().getString(StringResources.video_file_damaged)).show();
                        return;
                    }
                } catch (IllegalArgumentException | IOException e) {
                    e.printStackTrace();
                    LogUtils.logInfo(e.getMessage());
                    if (mmr != null) {
                        try { mmr.release(); } catch (IOException ignored) { }
                    }
                    checkBox.setChecked(false);
                    removeItem(adapter, mobileFileVO);
                    DialogFactory.createMessageDialog(BaseFilesFolderActivity.this, getResources().getString(StringResources.video_file_damaged)).show();
                    return;
                }
                // Limits are 500 * 1024 * 1024 = 524,288,000 bytes and 300,000 ms of duration
                // (five minutes). For example, a 600 MB file is 629,145,600 bytes, which is over
                // the limit. Either limit being exceeded shows the dialog. Both buttons leave the
                // file unselected, because the method returns before addFile; the first listener
                // also unchecks the box.
                if (mobileFileVO.getLength() > 500 * 1024 * 1024 || Long.parseLong(duration) > 300 * 1000) {
                    DialogFactory.createTwoButtonDialog(this,
                            getResources().getString(StringResources.video_not_supported),
                            getResources().getString(StringResources.continue_),
                            getResources().getString(StringResources.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    checkBox.setChecked(false);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                    return;
                }
                // Marks that a video is now in the selection; unselectFile clears it again.
                FileSelectState.getInstance().setSelectAll(true);
            }
            // The view, the item model and the shared state are all updated, so the check mark
            // persists when rows are rebound or the list is reloaded.
            checkBox.setChecked(true);
            mobileFileVO.setChecked(true);
            FileSelectState.getInstance().addFile(mobileFileVO);
        } else {
            showMaxSelectDialog(checkBox, maxPageSize);
        }
    }

    private void removeItem(BaseQuickAdapter adapter, MobileFileVO mobileFile) {
        // Removes the item from the adapter's own backing list and redraws the whole list.
        adapter.getData().remove(mobileFile);
        adapter.notifyDataSetChanged();
    }

    /**
     * 弹出文件选择个数限制大小的弹窗
     */
    private void showMaxSelectDialog(CheckBox checkBox, int maxPageSize) {
        QtAlertDialog dialog = DialogFactory.createOkDialog(BaseFilesFolderActivity.this,
                StringUtils.formatSafely(getResources().getString(StringResources.choose_file_max_hint), maxPageSize),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Not cancelable, so it can only be closed with its OK button; the box is unchecked at
        // once, without waiting for that.
        dialog.setCancelable(false);
        dialog.show();
        checkBox.setChecked(false);
    }

}

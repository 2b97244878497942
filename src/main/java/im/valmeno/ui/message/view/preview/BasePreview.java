/*
 * Base full-screen preview for one media item; any tap on it finishes the activity. load first
 * tries the item's local file through the subclass's loadFile. If that fails and the item has a
 * URL, load hands the item to the facade to fetch it. Download events arrive on the main thread
 * and are matched to the current item by comparing their url with the facade's toFilePath.
 * Matching events drive the progress bar, the failure state and the final loadFile call.
 */
package im.valmeno.ui.message.view.preview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.ScreenUtils;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.qtui.widget.view.BigPhotoView;
import im.valmeno.ui.message.facade.ImageSource2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePreview<T> extends FrameLayout implements FileDownload.DownloadListener2 {
    Activity activity;
    protected BigPhotoView photoView;
    protected T previewItem;
    protected int screenWidth;
    protected int screenHeight;
    protected ProgressBar progressBar;

     ImageSource2<T> previewFacade;

    public BasePreview(Activity activity, ImageSource2<T> previewFacade) {
        // Built on the application context while keeping the activity to finish it and for
        // subclasses to use.
        super(activity.getApplicationContext());
        this.previewFacade = previewFacade;
        this.activity = activity;
    }

    protected void initProgressBar() {
        progressBar = (ProgressBar) findViewById(ViewIds.pb_load);
    }

    public void load(T previewItem) {
        this.previewItem = previewItem;
        // Resets the view before loading so state from a previous item does not carry over.
        resetView();
        String localPath = previewFacade.getLocalPath(previewItem);
        // An empty path or a false result from loadFile falls through to the download path.
        if (!TextUtils.isEmpty(localPath) && loadFile(localPath)) {
            return;
        }
        if (!TextUtils.isEmpty(previewFacade.getUrl(previewItem))) {

            saveItem(previewItem);
        }
    }

    public void initView() {
        // Inflation must come before initProgressBar and initExtraViews, which look up children of
        // the inflated layout; until initView runs those fields are null.
        LayoutInflater.from(getContext()).inflate(getViewResource(), this);
        setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());
        initProgressBar();
        initExtraViews();
    }

    public abstract int getViewResource();

    public void initExtraViews() {

    }

    public ImageSource2<T> getPreviewFacade() {
        return previewFacade;
    }

    public void release() {

    }

    protected abstract void showContent();

    protected abstract void showLoadFailed();

    public abstract void resetView();

    protected abstract boolean loadFile(String localPath);

    protected void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void startLoading() {
        showProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onCancel(FileDownload.OnCancelEvent e) {
        if (!e.url.equals(previewFacade.toFilePath(previewItem))) return;
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onFaile(FileDownload.OnFaileEvent e) {
        // On failure the content view is shown so the failed image set by showLoadFailed is
        // visible.
        if (!e.url.equals(previewFacade.toFilePath(previewItem))) return;
        showContent();
        showLoadFailed();
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onProgress(FileDownload.OnProgressEvent e) {
        if (!e.url.equals(previewFacade.toFilePath(previewItem))) return;
        onDownloadProgress(e.current, e.total);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onStart(FileDownload.OnStartEvent e) {
        if (!e.url.equals(previewFacade.toFilePath(previewItem))) return;
        startLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onSuccess(FileDownload.OnSuccessEvent e) {
        if (!e.url.equals(previewFacade.toFilePath(previewItem))) return;
        // The downloaded file goes through the same loadFile that is used for local paths.
        loadFile(e.filePath);
        hideProgress();
    }

    public void saveItem(T item) {
        previewFacade.load(item);
    }

    /**
     * Subclasses may override this to show real progress; here each progress event only keeps the
     * bar visible.
     */
    protected void onDownloadProgress(long current, long total) {
        startLoading();
    }

    protected void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}

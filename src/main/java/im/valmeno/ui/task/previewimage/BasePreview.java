/*
 * A full-screen page view that shows one item of type T, taking file paths, downloads and cancels
 * from a PreviewFacade. initView inflates the subclass layout, finds views and installs listeners,
 * and must run once before bind. bind first tries a local file through loadLocal; otherwise it
 * either loads the item by key or starts a download whose listener drives setProgress, loadLocal
 * and updateLoadingView. Tapping the page finishes the host activity.
 */
package im.valmeno.ui.task.previewimage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.file.task.listener.TaskStateListener;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;
import im.valmeno.qtui.widget.toast.QtToast;

public abstract class BasePreview<T> extends FrameLayout {
    protected ProgressBar progressBar;

    protected int screenHeight;
    protected int screenWidth;

    PreviewFacade<T> previewFacade;

    protected T item;
    Activity activity;

    public BasePreview(Activity activity, PreviewFacade<T> facade) {
        // The view is built on the application context, so getContext() in initView inflates and
        // measures with it; the activity is kept apart for finishing and for toasts.
        super(activity.getApplicationContext());
        this.previewFacade = facade;
        this.activity = activity;
    }

    public PreviewFacade<T> getPreviewFacade() {
        return previewFacade;
    }

    public abstract int getViewResource();

    public void initView() {
        LayoutInflater.from(getContext()).inflate(getViewResource(), this);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != activity) {
                    activity.finish();
                }
            }
        });

        screenWidth = DensityUtils.getScreenWidth(getContext());
        screenHeight = DensityUtils.getScreenHeight(getContext());

        // Order matters: views can only be found after inflation, and subclasses' setupListeners
        // use the views found here.
        findProgressBar();
        setupListeners();
    }

    protected void findProgressBar() {
        progressBar = findViewById(ResourceIds.pb_load);
    }

    public void bind(final T t) {
        item = t;
        resetView();

        String path = previewFacade.getFilePath(t);

        if (!TextUtils.isEmpty(path)) {
            // A true result means the file exists and its loading has begun, so the download
            // branches are skipped.
            if (loadLocal(path)) {
                return;
            }
        }

        // With no local path the item is fetched by loadItem and the loading strip is shown; with
        // a path whose file is missing, a download starts and the strip is hidden.
        if (TextUtils.isEmpty(path)) {
            loadItem(t);
            updateLoadingView(true, t);
        } else {
            download(t);
            updateLoadingView(false, t);
        }
    }


    protected abstract void showImage();

    /**
     * @param progress 0-100
     */
    public abstract void setProgress(int progress);

    public abstract void loadItem(T t);

    public abstract void updateLoadingView(boolean show, T t);

    public void setupListeners() {
    }

    public void onRecycle() {
    }

    public abstract void resetView();

    protected abstract boolean loadLocal(String path);

    public void download(final T t) {
        previewFacade.startDownload(new TaskStateListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(DownloadStatusDto downloadStatusDto) {
                // Skips reports with an unknown total so the ratio below does not divide by zero.
                if (downloadStatusDto.getTotal() == 0) {
                    return;
                }

                // Example: 512 of 2048 bytes gives 0.25 * 100, so progress 25.
                int progress = (int) (downloadStatusDto.getCurrent() * 1.0 / downloadStatusDto.getTotal() * 100);
                setProgress(progress);
            }

            @Override
            public void onError(Throwable error) {
                // An interruption only restores the loading strip; any other error also reveals
                // the image view, hides the spinner and shows a failure toast.
                if (error instanceof InterruptedException) {
                    updateLoadingView(true, t);
                    return;
                } else {
                    showImage();

                    hideProgress();
                    updateLoadingView(true, t);

                    QtToast.showToast(activity, StringIds.fail_or);
                }
            }

            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onResourceReady() {
            }

            @Override
            public void onComplete() {
                // The file now sits at the facade path, so it is shown locally; the DownloadTask
                // posted next on the lander's bus carries the cache dir, file name and that path.
                loadLocal(previewFacade.getFilePath(t));
                hideProgress();
                DownloadTask task = new DownloadTask(previewFacade.getCacheDir(), previewFacade.getFileName(t), previewFacade.getFilePath(t));
                previewFacade.getLander().getBus().post(task);
                updateLoadingView(false, t);
            }
        }, t);
    }

    protected void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}

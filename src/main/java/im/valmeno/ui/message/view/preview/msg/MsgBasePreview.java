/*
 * Base for full-screen message previews. bindPreview stores the preview and lets the subclass
 * render it. It then tries the local file through openLocalFile, and sets up a download for the
 * preview URL only when there is no path or the subclass returns false. The new download gets this
 * view as its listener. Subclasses supply the layout through getViewResource. initView inflates
 * that layout into this frame, looks up the progress bar and then calls the onViewReady hook, so
 * it must run before any progress call. A tap anywhere on the view finishes the hosting activity.
 */
package im.valmeno.ui.message.view.preview.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.emoji.ios9.ViewIds;

import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.ui.message.facade.MessagePreviewHelper;
import im.valmeno.ui.message.model.MessagePreviewVO;

public abstract class MsgBasePreview extends FrameLayout implements FileDownload.DownloadListener2 {

    protected ProgressBar progressBar;

    public MessagePreviewVO messagePreview;

    public FileDownload download;

    public MessagePreviewHelper previewFacade;

    public Activity activity;

    public MsgBasePreview(Activity activity, MessagePreviewHelper previewFacade) {
        super(activity);
        this.previewFacade = previewFacade;
        this.activity = activity;
    }

    protected void findProgressBar() {
        progressBar = findViewById(ViewIds.pb_load);
    }

    protected abstract boolean openLocalFile(String path);

    /**
     * The download is keyed by channel and URL and targets a path built from the preview name plus
     * "_temp", for example "photo.jpg" gives "photo.jpg_temp". This method only creates it and
     * registers the listener.
     */
    public void startDownload(MessagePreviewVO preview) {
        download = previewFacade.getFileManager().createDownloadByKey(previewFacade.getChannelId(),
            preview.url, previewFacade.getFileManager().getDownloadPath(preview.name + "_temp"));
        download.setListener(this);
    }


    public abstract void renderContent();

    public void bindPreview(MessagePreviewVO preview) {
        this.messagePreview = preview;
        renderContent();
        String path = messagePreview.path;
        if (!TextUtils.isEmpty(path)) {
            boolean openResult = openLocalFile(path);
            if (openResult) {
                return;
            }
        }
        // Reached when there is no local path or the subclass could not open it; with an empty URL
        // as well, nothing is fetched.
        if (!TextUtils.isEmpty(messagePreview.url)) {
            startDownload(preview);
        }
    }

    public abstract int getViewResource();

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(getViewResource(), this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        findProgressBar();
        onViewReady();
    }

    public void onViewReady() {

    }

    /**
     * Detaches only this view as listener; the download object stays in the field.
     */
    public void cancelDownload() {
        if (download != null) {
            download.unregister(this);
        }
    }


    /**
     * progressBar is null until initView has called findProgressBar, so this and hideProgress need
     * initView to have run first.
     */
    protected void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public MessagePreviewHelper getPreviewFacade() {
        return previewFacade;
    }


    public void resumeDownload(MessagePreviewVO preview) {
        download = getPreviewFacade().getFileManager().getDownload(preview.url);
        if (download != null) {
            download.cancel();
        }
    }

    protected void hideProgress() {
        progressBar.setVisibility(GONE);
    }

}

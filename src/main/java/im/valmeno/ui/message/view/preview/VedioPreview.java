/*
 * Previews a video as a cover frame with a start button that toggles between the paused cover and
 * a playing VideoView. loadFile extracts a frame on a compute thread. On the UI thread it then
 * sets both the cover bitmap and the video URI, so the video can start once that post has run.
 */
package im.valmeno.ui.message.view.preview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.ui.message.facade.ImageSource2;

import java.io.File;

public class VedioPreview<T> extends BasePreview<T> {

    private VideoView videoView;
    private ImageView startButton;
    private ImageView coverView;

    public VedioPreview(Activity activity, ImageSource2<T> previewFacade) {
        super(activity, previewFacade);
    }

    @Override
    public void release() {
        videoView.stopPlayback();
        // Stops playback so the video does not keep running after the preview goes away.
        super.release();
    }

    @Override
    public void resetView() {
        videoView.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showLoadFailed() {
        coverView.setImageResource(DrawableIds.ic_load_failed);
    }

    @Override
    public int getViewResource() {
        return LayoutRes2.fragment_preview_vedio;
    }

    @Override
    protected void showContent() {
        // This is the same state as resetView: here, content means the cover and start button, and
        // playback begins only on a tap.
        videoView.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initProgressBar() {
        super.initProgressBar();
        coverView = (ImageView) findViewById(ViewIds.iv_video_preview);
        videoView = (VideoView) findViewById(ViewIds.vv_video_view);
        startButton = (ImageView) findViewById(ViewIds.iv_video_start);

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing hides the video behind the cover; starting reveals it and resumes
                // playback.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    videoView.setVisibility(View.GONE);
                    coverView.setVisibility(View.VISIBLE);
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    coverView.setVisibility(View.GONE);
                    videoView.start();
                }
            }
        });
    }

    @Override
    protected boolean loadFile(final String localPath) {
        // A missing file returns false so the base load can fetch the URL.
        if (!new File(localPath).exists()) return false;
        AppHelper.executeCompute(new Runnable() {
            @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
            @Override
            public void run() {
                final Uri uri = Uri.parse(localPath);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                // setDataSource and getFrameAtTime run off the UI thread because they read the
                // media file.
                media.setDataSource(activity, uri);
                final Bitmap frameAtTime = media.getFrameAtTime();
                // Posted through coverView so the views are touched only on the UI thread.
                coverView.post(new Runnable() {
                    @Override
                    public void run() {
                        videoView.setVideoURI(uri);
                        coverView.setImageBitmap(frameAtTime);
                    }
                });
            }
        });
        videoView.requestFocus();
        // Returns true before the frame is extracted, so the cover updates later.
        return true;
    }
}

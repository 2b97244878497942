/*
 * Previews one local album item full-screen. It picks a zoomable image view, an animated GIF view,
 * or a video's first frame with a play button, based on the item's media type and MIME type. Each
 * load shows a progress layer first and hides it only once the chosen view has content, so a
 * failed load leaves the progress showing. Taps on the shown content go to an OnLocalViewListener,
 * taken from the hosting context when it implements that interface or set later. Tapping the play
 * button hands the video file to an external player.
 */
package im.valmeno.album.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.res.AlbumManager;
import album.library.core.R;

import e.a.a.util.MediaUtils;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.ImageLoader;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PreviewLocalView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = PreviewLocalView.class.getSimpleName();

    private Context context;
    /**
     * Receives content taps; when null, taps are ignored.
     */
    private OnLocalViewListener loadListener;

    private RelativeLayout progressLayout;

    public GifImageView gifView;
    public SubsamplingScaleImageView scaleImageView;
    public ImageView videoFirstFrame;
    private ImageView videoPlayButton;

    public PreviewLocalView(Context context) {
        this(context, null);
    }

    public PreviewLocalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewLocalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Picks up the listener automatically when the view is built inside a context that
        // implements the interface, such as a hosting activity.
        if (context instanceof OnLocalViewListener) {
            this.loadListener = (OnLocalViewListener) context;
        }
        this.context = context;
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
        init();
    }

    public void init() {
        scaleImageView = new SubsamplingScaleImageView(getContext());
        // Added before the layout is inflated, so the inflated GIF, video and progress views are
        // drawn above it.
        this.addView(scaleImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater.from(getContext()).inflate(R.layout.local_image_preview_layout, this);

        bindViews();
    }

    private void bindViews() {
        gifView = findViewById(R.id.giv_gif_view);
        videoFirstFrame = findViewById(R.id.iv_video_first_frame);
        videoPlayButton = findViewById(R.id.iv_video_preview_btn);

        progressLayout = findViewById(R.id.rl_progress_layout);
    }

    public void loadFile(AlbumFile albumFile) {
        showProgress();
        // A media type of 1 is handled as an image; every other value goes down the video path.
        if (albumFile.getMediaType() == 1) {
            if ("image/gif".equals(albumFile.getMimeType())) {
                showGif(albumFile);
            } else {
                showImage(albumFile);
            }
        } else {
            showVideo(albumFile);
        }
    }

    private void showGif(AlbumFile albumFile) {
        scaleImageView.setVisibility(GONE);
        videoPlayButton.setVisibility(GONE);
        videoFirstFrame.setVisibility(GONE);
        gifView.setVisibility(VISIBLE);
        gifView.setOnClickListener(this);

        try {
            // The GIF is decoded straight from the file path; any failure, including a missing or
            // unreadable file, is only logged and the progress layer stays visible.
            GifDrawable gifDrawable = new GifDrawable(albumFile.getPath());
            gifView.setImageDrawable(gifDrawable);
            hideProgress();
        } catch (Throwable throwable) {
            Log.i(TAG, "IOException:" + albumFile.getPath() + " === " + throwable.getMessage());
        }
    }

    private void showImage(AlbumFile albumFile) {
        gifView.setVisibility(GONE);
        videoPlayButton.setVisibility(GONE);
        videoFirstFrame.setVisibility(GONE);
        // INVISIBLE keeps the view laid out while hidden; the onImageLoaded callback below shows
        // it and removes the progress layer.
        scaleImageView.setVisibility(INVISIBLE);

        scaleImageView.setOnClickListener(this);
        scaleImageView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoaded() {
                super.onImageLoaded();
                hideProgress();
                scaleImageView.setVisibility(VISIBLE);
            }
        });
        // When the path is null or the file does not exist, a bundled failure image is set
        // instead.
        if (showLocalImage(albumFile.getPath())) return;
        scaleImageView.setImage(ImageSource.resource(R.drawable.ic_load_failed));
    }

    private void showVideo(final AlbumFile albumFile) {
        scaleImageView.setVisibility(GONE);
        gifView.setVisibility(GONE);
        // The play button stays hidden until the first frame has loaded.
        videoPlayButton.setVisibility(GONE);
        videoFirstFrame.setVisibility(VISIBLE);

        videoFirstFrame.setOnClickListener(this);
        videoPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo(albumFile.getPath());
            }
        });
        loadVideoFrame(albumFile);
    }

    private void showProgress() {
        progressLayout.setVisibility(VISIBLE);
    }

    private void hideProgress() {
        progressLayout.setVisibility(GONE);
    }

    //展示本地图片
    private boolean showLocalImage(String path) {
        // Returns true as soon as a source has been set, before decoding finishes; the event
        // listener set in showImage reports the real load.
        if (null != path) {
            File file = new File(path);
            if (file.exists()) {
                String finalPath = file.getAbsolutePath();
                scaleImageView.setImage(ImageSource.uri(finalPath));
                scaleImageView.setVisibility(VISIBLE);
                return true;
            }
        }
        return false;
    }

    private void playVideo(String path) {
        File file = new File(path);
        // An empty path or a missing file shows a short toast and starts nothing.
        if (TextUtils.isEmpty(path) || !file.exists()) {
            Toast.makeText(getContext(), R.string.video_file_not_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent mediaIntent = new Intent(Intent.ACTION_VIEW);

        mediaIntent.setDataAndType(Uri.fromFile(file), "video/*");
        // Starting an activity from the application context rather than from an activity requires
        // a new task.
        mediaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(mediaIntent);
    }

    private void loadVideoFrame(final AlbumFile albumFile) {
        // With no file the frame is never loaded, so the progress layer stays up and the play
        // button stays hidden.
        if (TextUtils.isEmpty(albumFile.getPath()) || !new File(albumFile.getPath()).exists()) return;
        ViewGroup.LayoutParams lp = videoFirstFrame.getLayoutParams();

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(albumFile.getPath());
        int height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // The frame is always made as wide as the screen, and its height scales with the video's
        // aspect ratio: a 1920x1080 video at rotation 0 on a 1080-pixel-wide screen gets
        // 1080*1080/1920 = 607 pixels.
        if ("0".equals(rotation)) {
            if (height > width) { //0度 纵向
                int w = MediaUtils.getScreenWidth(getContext());
                int h = height * w / width;
                lp.width = w;
                lp.height = h;
                videoFirstFrame.setLayoutParams(lp);
            } else { //0度 横向
                int w = MediaUtils.getScreenWidth(getContext());
                int h = height * w / width;
                lp.width = w;
                lp.height = h;
                videoFirstFrame.setLayoutParams(lp);
            }
        } else if ("180".equals(rotation)) {
            int w = MediaUtils.getScreenWidth(getContext());
            int h = height * w / width;
            lp.width = w;
            lp.height = h;
            videoFirstFrame.setLayoutParams(lp);
        } else if ("270".equals(rotation) || "90".equals(rotation)) {
            // For 90 or 270 degrees the stored width and height swap roles, so the same 1920x1080
            // video becomes 1920*1080/1080 = 1920 pixels tall; any other rotation value leaves the
            // layout params as they were.
            int w = MediaUtils.getScreenWidth(getContext());
            int h = width * w / height;
            lp.width = w;
            lp.height = h;
            videoFirstFrame.setLayoutParams(lp);
        }

        // Only this loader callback reveals the play button and removes the progress layer.
        AlbumManager.getConfig().getImageLoader().loadAlbumFile(videoFirstFrame, albumFile, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(Drawable drawable) {
                videoFirstFrame.setImageDrawable(drawable);
                videoPlayButton.setVisibility(VISIBLE);
                hideProgress();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (loadListener != null) {
            loadListener.onLocalViewClick();
        }
    }

    /**
     * Replaces any listener taken from the context; passing null turns content taps off.
     */
    public void setLoadImage(OnLocalViewListener listener) {
        this.loadListener = listener;
    }


    public interface OnLocalViewListener {
        void onLocalViewClick();
    }
}

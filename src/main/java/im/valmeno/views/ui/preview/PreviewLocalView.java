/*
 * Shows a local media file full-screen in one of three modes: a zoomable still image, an animated
 * GIF, or a video's first frame with a play button. render chooses between GIF and still image by
 * MIME type, and renderVideoFrame handles video. Each display path hides the other modes' child
 * views and shows a progress overlay, which stays until the content is ready. The video path sizes
 * the first-frame view from the file's metadata and the screen width, then loads the frame with
 * Glide. Taps on the frame, the GIF view or the zoom view go to the LoadImage listener, if one is
 * set.
 */
package im.valmeno.views.ui.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The zoom view is created in code and the other children come from an inflated layout, so every
 * view field below is filled by onCreateView before any render call.
 */
public class PreviewLocalView extends FrameLayout {
    /**
     * 展示图片
     */
    private SubsamplingScaleImageView pvImagePreview;
    /**
     * 展示gif
     */
    GifImageView gifImageView;
    private ImageView ivVideoPreview;
    /**
     * 展示视频
     */
    private VideoView vvVideoView;
    private RelativeLayout rlVideoStartView;
    /**
     * 开始播放
     */
    private ImageView ivVideoStart;
    /**
     * Progress overlay: showProcess shows it at the start of each render, and hideProcess hides it
     * only once content has been shown.
     */
    private RelativeLayout rlProgressLayout;
    /**
     * Kept for the Glide.with call in checkWidthHeight.
     */
    Context context;
    /**
     * Holds the video's first frame; checkWidthHeight sizes it from metadata before the image
     * arrives.
     */
    private ImageView mIvVideoFirstFrame;
    /**
     * Play button. It stays GONE until Glide delivers the first frame, and its click routes to the
     * local video player.
     */
    private ImageView mIvVideoPreviewBtn;

    int height = 0;
    int width = 0;

    private static class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap> {

        private final WeakReference<View> viewRef;
        private final WeakReference<View> videoBtnRef;
        private final WeakReference<ImageView> videoPreViewRef;
        private final String mPath;
        private final int mWidth;
        private final int mHeight;

        BitmapLoadTask(View view, View videoBtn, ImageView iv, String mPath, int mHeight, int mWidth) {
            this.viewRef = new WeakReference<>(view);
            this.videoBtnRef = new WeakReference<>(videoBtn);
            this.videoPreViewRef = new WeakReference<>(iv);
            this.mPath = mPath;
            this.mHeight = mHeight;
            this.mWidth = mWidth;
            Log.e("视屏宽高", "mWidth:" + this.mWidth + ",mHeight:" + this.mHeight);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (viewRef.get() != null) {
                viewRef.get().setVisibility(VISIBLE);
            }
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap = null;
            bitmap = ThumbnailUtils.createVideoThumbnail(mPath, MediaStore.Video.Thumbnails.MICRO_KIND);
            if (bitmap != null) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, mWidth, mHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                return bitmap;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap gifPath) {
            Log.e("Bitmap", "高：" + gifPath.getHeight() + "，宽：" + gifPath.getWidth());
            if (viewRef.get() != null) {
                viewRef.get().setVisibility(GONE);
            }
            if (videoPreViewRef.get() != null) {
                ImageView iv = videoPreViewRef.get();
                // 得到控件的宽高
                ViewGroup.LayoutParams params = iv.getLayoutParams();

                params.height = gifPath.getHeight();
                params.width = gifPath.getWidth();
                iv.setLayoutParams(params);
                videoPreViewRef.get().setImageBitmap(gifPath);
            }
            if (videoBtnRef.get() != null) {
                videoBtnRef.get().setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only this constructor takes the listener from a context that implements LoadImage. The
     * attribute-based constructors leave it null until setLoadImage is called.
     */
    public PreviewLocalView(Context context) {
        super(context);
        if (context instanceof LoadImage) {
            loadImage = (LoadImage) context;
        }
        this.context = context;
        onCreateView();
    }

    public PreviewLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onCreateView();
    }

    public PreviewLocalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        onCreateView();
    }

    /**
     * 创建View
     */
    public void onCreateView() {
        setBackgroundColor(getContext().getResources().getColor(ColorRes2.preview_bg));
        // The zoom view is added first at MATCH_PARENT. FrameLayout draws later children on top,
        // so the inflated layout's views sit above it.
        pvImagePreview = new SubsamplingScaleImageView(getContext());
        addView(pvImagePreview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // which is what lets findViews locate them.
        LayoutInflater.from(getContext()).inflate(LayoutRes2.fragment_preview, this);
        // Taps on the frame itself are forwarded. The null check covers the case where no listener
        // was ever set.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadImage != null) {
                    loadImage.onLocalViewClick();
                }
            }
        });
        // Must run after the inflate above, or every lookup would come back null.
        findViews();
    }

    /**
     * 查找相关View
     */
    private void findViews() {
        gifImageView = (GifImageView) findViewById(ViewIds.giv_gif_view);
        ivVideoPreview = (ImageView) findViewById(ViewIds.iv_video_preview);
        vvVideoView = (VideoView) findViewById(ViewIds.vv_video_view);
        rlVideoStartView = (RelativeLayout) findViewById(ViewIds.rl_video_start_view);
        ivVideoStart = (ImageView) findViewById(ViewIds.iv_video_start);
        rlProgressLayout = (RelativeLayout) findViewById(ViewIds.rl_progress_layout);
        mIvVideoFirstFrame = (ImageView) findViewById(ViewIds.iv_video_first_frame);
        mIvVideoPreviewBtn = (ImageView) findViewById(ViewIds.iv_video_preview_btn);
    }

    public void render(String localPath, String mimeType) {
        // A null or empty path leaves any earlier tag in place.
        if (localPath != null && !localPath.isEmpty()) {
            setTag(localPath);
        }
        // The overlay is shown before dispatching. displayGif hides it after a successful decode,
        // and the zoom view's onImageLoaded hides it for still images.
        showProcess();
        // Only the exact string "image/gif" selects the GIF path. Any other value, null included,
        // goes to the still-image path; for example "image/png" goes to displayImage.
        if ("image/gif".equals(mimeType)) {
            displayGif(localPath);
        } else {
            displayImage(localPath);
        }
    }

    private void showProcess() {
        rlProgressLayout.setVisibility(VISIBLE);
    }

    private LoadImage loadImage;

    public void setLoadImage(LoadImage loadImage) {
        this.loadImage = loadImage;
    }

    /**
     * Callback contract for the host. onLocalViewClick fires for taps on the frame, the GIF view
     * and the zoom view.
     */
    public interface LoadImage {
        /**
         * 图片加载是否成功
         *
         * @param isSuccess
         * @param localPath
         */
        void isSuccess(boolean isSuccess, String localPath);

        /**
         * 图片点击
         */
        void onLocalViewClick();
    }

    /**
     * Hides every video and GIF child and leaves only the zoom view visible, then lets
     * setImageView load the file or the fallback picture.
     */
    private void displayImage(String localPath) {
        vvVideoView.setVisibility(GONE);
        ivVideoStart.setVisibility(GONE);
        rlVideoStartView.setVisibility(GONE);
        ivVideoPreview.setVisibility(GONE);
        pvImagePreview.setVisibility(VISIBLE);
        gifImageView.setVisibility(GONE);
        mIvVideoPreviewBtn.setVisibility(GONE);
        mIvVideoFirstFrame.setVisibility(GONE);
        setImageView(localPath);
    }

    /**
     * Same visibility reset as displayImage, except that the GIF view is the one left visible.
     */
    private void displayGif(String localPath) {
        vvVideoView.setVisibility(GONE);
        ivVideoStart.setVisibility(GONE);
        rlVideoStartView.setVisibility(GONE);
        ivVideoPreview.setVisibility(GONE);
        pvImagePreview.setVisibility(GONE);
        gifImageView.setVisibility(VISIBLE);
        mIvVideoPreviewBtn.setVisibility(GONE);
        mIvVideoFirstFrame.setVisibility(GONE);
        try {
            // If decoding from the path throws anything, the error is only logged. The GIF view
            // then stays empty and the progress overlay stays visible.
            GifDrawable drawable = new GifDrawable(localPath);
            gifImageView.setImageDrawable(drawable);
            hideProcess();
        } catch (Throwable e) {
            LogUtils.logDebug("IOException" + localPath + "===" + e);
        }
        // The click listener is attached whether or not decoding succeeded.
        gifImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadImage != null) {
                    loadImage.onLocalViewClick();
                }
            }
        });
    }

    private void hideProcess() {
        rlProgressLayout.setVisibility(GONE);
    }

    /**
     * 设置进入前视频封面
     *
     * @param localPath 视频文件
     * @param duration
     */
    public void renderVideoFrame(final String localPath, long duration) {
        // Tags the view with the path the same way render does, then shows progress until the
        // first frame loads.
        if (localPath != null && !localPath.isEmpty()) {
            setTag(localPath);
        }
        showProcess();
        displayVideoPreView(localPath, duration);
    }

    /**
     * Leaves only the first-frame view visible. The play button stays hidden here and is revealed
     * in the Glide callback.
     */
    private void displayVideoPreView(final String localPath, final long duration) {
        vvVideoView.setVisibility(GONE);
        ivVideoStart.setVisibility(GONE);
        rlVideoStartView.setVisibility(GONE);
        ivVideoPreview.setVisibility(GONE);
        pvImagePreview.setVisibility(GONE);
        gifImageView.setVisibility(GONE);
        mIvVideoPreviewBtn.setVisibility(GONE);
        mIvVideoFirstFrame.setVisibility(VISIBLE);

        //点击后，直接进入播放页面播放
        mIvVideoPreviewBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(localPath);
                // The file is checked at click time, not at render time, so a file deleted after
                // rendering produces the toast instead of navigation.
                if (TextUtils.isEmpty(localPath) || !file.exists()) {
                    QtToast.showToast(v.getContext().getApplicationContext(), StringResources.video_file_not_exists);
                    return;
                }
                // Opens the local video route with the path and a Forwarded flag passed as the
                // string "false".
                RouteBuilder routeBuilder = RouteBuilder.of("/video/video/local");
                routeBuilder.putString("videoPath", localPath);
                routeBuilder.putString("Forwarded", String.valueOf(false));
                routeBuilder.navigate();
            }
        });
        // Sizes the first-frame view and starts loading the frame into it.
        checkWidthHeight(localPath);
    }

    private boolean parallelLoadingEnabled = true;

    //执行异步加载任务
    private void execute(AsyncTask<Void, Void, ?> task) {
        if (parallelLoadingEnabled && Build.VERSION.SDK_INT >= 11) {
            try {
                Executor executor = (Executor) AsyncTask.class.getField("THREAD_POOL_EXECUTOR").get(null);
                AsyncTask.class.getMethod("executeOnExecutor", Executor.class, Object[].class).invoke(task, executor, (Object[]) null);
                return;
            } catch (Exception e) {
                Log.i("ContentValues", "Failed to execute AsyncTask on thread pool executor, falling back to single threaded executor", e);
            }
        }
        task.execute(new Void[0]);
    }

    /**
     * 校验图片大小
     *
     * @param localPath
     */
    private void checkWidthHeight(String localPath) {
        // With an empty path or a missing file nothing is loaded, so the play button stays hidden
        // and the overlay stays visible.
        if (!TextUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            if (file.exists()) {
                ViewGroup.LayoutParams params = mIvVideoFirstFrame.getLayoutParams();
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(localPath);
                // 解析媒体文件帧宽高
                int videoHeight = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int videoWidth = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                // 解析视频文件旋转角度
                String rotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String bitrate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                LogUtils.logInfo(String.format("checkWidthHeight ,videoHeight = %s ,videoWidth = %s ," +
                                "rotation = %s,videoPath = %s,bitrate = %s", videoHeight, videoWidth,
                        rotation, localPath, bitrate));
                // The view is always as wide as the screen, and its height follows the frame's
                // aspect ratio. For example, a 1920x1080 video with rotation "0" on a 1080 px
                // screen gets a height of 1080*1080/1920 = 607.
                if ("0".equals(rotation)) {
                    if (videoHeight > videoWidth) {
                        int width = DensityUtils.getScreenWidth(getContext());
                        int height = (videoHeight * width) / videoWidth;
                        params.width = width;
                        params.height = height;
                        mIvVideoFirstFrame.setLayoutParams(params);
                    } else {
                        int width = DensityUtils.getScreenWidth(getContext());
                        int height = (videoHeight * width) / videoWidth;
                        params.width = width;
                        params.height = height;
                        mIvVideoFirstFrame.setLayoutParams(params);
                    }
                } else if ("180".equals(rotation)) {
                    int width = DensityUtils.getScreenWidth(getContext());
                    int height = (videoHeight * width) / videoWidth;
                    params.width = width;
                    params.height = height;
                    mIvVideoFirstFrame.setLayoutParams(params);
                } else if ("270".equals(rotation) || "90".equals(rotation)) {
                    int width = DensityUtils.getScreenWidth(getContext());
                    int height = (videoWidth * width) / videoHeight;
                    params.width = width;
                    params.height = height;
                    mIvVideoFirstFrame.setLayoutParams(params);
                }
                // Glide decodes the file into a drawable scaled with fitCenter inside the bounds
                // set above. DiskCacheStrategy.NONE keeps the result out of the disk cache, so it
                // is decoded again on every call.
                Glide.with(context).load(Uri.fromFile(file)).fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource,
                                                        GlideAnimation<? super GlideDrawable> glideAnimation) {
                                mIvVideoFirstFrame.setImageDrawable(resource);
                                mIvVideoPreviewBtn.setVisibility(VISIBLE);   //显示播放按钮
                                hideProcess();
                            }
                        });
            }

        }
    }

    /**
     * @return 屏幕宽度。
     */
    @SuppressWarnings("Deprecation")
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;

    }

    /**
     * @param context 上下文对象。
     * @return 屏幕高度。
     */
    @SuppressWarnings("Deprecation")
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Restores the zoom view's default scale and centre. setImageView calls it after switching to
     * the failure picture.
     */
    public void reset() {
        pvImagePreview.resetScaleAndCenter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    private void showPhotoView() {
        pvImagePreview.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the view's layout space while an image loads.
     */
    private void hidePhotoView() {
        pvImagePreview.setVisibility(INVISIBLE);
    }

    /**
     * Returns true only when the path is non-null and names an existing file. The image handed to
     * the zoom view comes from the file returned by ImageUtils.prepareImageFile, not from the
     * original path.
     */
    private boolean loadPathImage(String path) {
        // 读取本地图片
        if (path != null) {
            File picFile = new File(path);
            if (picFile.exists()) {
                String rotatedPath = picFile.getAbsolutePath();
                File rotatedFile = ImageUtils.prepareImageFile(getContext(), rotatedPath, false);
                String rotatePath = rotatedFile.getPath();
                pvImagePreview.setImage(ImageSource.uri(rotatePath));
                // Shows the view again right after setImage, so the hidePhotoView call in
                // setImageView only lasts for a moment when the load succeeds.
                showPhotoView();
                return true;
            }
        }
        // A null path or a missing file returns false, and the caller then shows the failure
        // picture.
        return false;
    }

    public void setImageView(String localPath) {
        // Listeners are attached before any image is set, so onImageLoaded is already registered
        // when the decode completes.
        pvImagePreview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadImage != null) {
                    loadImage.onLocalViewClick();
                }
            }
        });
        // The zoom view fires onImageLoaded for both the file image and the fallback resource, so
        // the overlay is hidden in either case.
        pvImagePreview.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoaded() {
                super.onImageLoaded();
                hideProcess();
                showPhotoView();
            }
        });

        // Hidden first so that nothing from an earlier image shows while this one is being set.
        hidePhotoView();
        if (loadPathImage(localPath)) {
            return;
        }

        // Fallback picture for a missing file. reset then restores default zoom and centre, so no
        // earlier pan or scale carries over.
        pvImagePreview.setImage(ImageSource.resource(EmojiIosDrawableIds.ic_load_failed));
        reset();
    }
}

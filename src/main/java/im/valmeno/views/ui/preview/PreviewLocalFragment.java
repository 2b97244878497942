/*
 * Shows one local picture, GIF or video, described by a PictureModel in the fragment arguments, as
 * a page that loads its content only when it is both built and visible. onAttach keeps the host
 * activity, onCreateView inflates or reuses the root and reads the model, and onActivityCreated
 * adds the zoomable image and video views, shows the progress layout and calls prepareFetchData,
 * which setUserVisibleHint also calls. fetchData sends videos to the first-frame preview and other
 * items to render, which picks the GIF or image path by type. Each display method sets the
 * visibility of the same group of views so one mode is on screen, and taps go to the host when it
 * implements PreviewLocalView.LoadImage.
 */
package im.valmeno.views.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ui.chooseimage.PictureModel;
import im.valmeno.views.ui.preview.localvideo.LocalVideoView;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PreviewLocalFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the PictureModel and onCreateView reads it back.
     */
    private static final String PARAMODEL = "para_model";
    GifImageView gifImageView;
    /**
     * These three flags gate prepareFetchData: data loads once the view exists and the page is
     * visible, and not again unless forced.
     */
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    private ImageView ivVideoPreview;
    private ImageView ivVideoStart;
    /**
     * Set in onCreateView only when the host activity implements LoadImage; while null, every tap
     * handler here does nothing.
     */
    private PreviewLocalView.LoadImage loadImage;
    /**
     * Assigned by a cast in onAttach, so attaching to any other activity type throws
     * ClassCastException; used for screen size when sizing the video frame.
     */
    private PreviewLocalActivityImprove mActivity;
    private ImageView mIvVideoFirstFrame;
    private ImageView mIvVideoPreviewBtn;
    /**
     * Kept across view recreation, so onCreateView reuses the same inflated tree instead of
     * inflating again.
     */
    protected FrameLayout mRootView;
    private PictureModel pictureModel;
    private SubsamplingScaleImageView pvImagePreview;
    private RelativeLayout rlProgressLayout;
    private RelativeLayout rlVideoStartView;
    private LocalVideoView vvVideoView;

    /**
     * Decodes the file into a GifDrawable; if decoding throws, the error is only logged and
     * hideProcess is skipped, so the progress layout stays visible.
     */
    private void displayGif(String path) {
        vvVideoView.setVisibility(View.GONE);
        ivVideoStart.setVisibility(View.GONE);
        rlVideoStartView.setVisibility(View.GONE);
        ivVideoPreview.setVisibility(View.GONE);
        pvImagePreview.setVisibility(View.GONE);
        gifImageView.setVisibility(View.VISIBLE);
        mIvVideoPreviewBtn.setVisibility(View.GONE);
        mIvVideoFirstFrame.setVisibility(View.GONE);
        try {
            GifDrawable drawable = new GifDrawable(path);
            gifImageView.setImageDrawable(drawable);
            hideProcess();
        } catch (Throwable e) {
            LogUtils.logDebug("IOException" + path + "===" + e);
        }
        // The tap listener is set even when decoding failed, so the page still forwards taps.
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadImage != null) {
                    loadImage.onLocalViewClick();
                }
            }
        });
    }

    /**
     * Only the zoomable image view is left visible; loading and progress handling happen in
     * setImageView.
     */
    private void displayImage(String path) {
        vvVideoView.setVisibility(View.GONE);
        ivVideoStart.setVisibility(View.GONE);
        rlVideoStartView.setVisibility(View.GONE);
        ivVideoPreview.setVisibility(View.GONE);
        pvImagePreview.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        mIvVideoPreviewBtn.setVisibility(View.GONE);
        mIvVideoFirstFrame.setVisibility(View.GONE);
        setImageView(path);
    }

    /**
     * The first-frame image is shown while the play button stays hidden until Glide delivers a
     * frame, so a tap cannot start playback before the preview is ready.
     */
    private void displayVideoPreView(final String path, long duration) {
        vvVideoView.setVisibility(View.GONE);
        ivVideoStart.setVisibility(View.GONE);
        rlVideoStartView.setVisibility(View.GONE);
        ivVideoPreview.setVisibility(View.GONE);
        pvImagePreview.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        mIvVideoPreviewBtn.setVisibility(View.GONE);
        mIvVideoFirstFrame.setVisibility(View.VISIBLE);
        // Existence is checked again at tap time, since the file may be gone by then; a missing
        // file gives a toast, otherwise only the video view is shown and the file URI is opened.
        mIvVideoPreviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(path);
                if (TextUtils.isEmpty(path) || !file.exists()) {
                    QtToast.showToast(view.getContext().getApplicationContext(), StringResources.video_file_not_exists);
                } else {
                    if (loadImage != null) {
                        loadImage.onLocalViewClick();
                    }
                    vvVideoView.setVisibility(View.VISIBLE);
                    ivVideoStart.setVisibility(View.GONE);
                    rlVideoStartView.setVisibility(View.GONE);
                    ivVideoPreview.setVisibility(View.GONE);
                    pvImagePreview.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.GONE);
                    mIvVideoPreviewBtn.setVisibility(View.GONE);
                    mIvVideoFirstFrame.setVisibility(View.GONE);
                    Uri uri = Uri.fromFile(file);
                    vvVideoView.openUri(uri);
                }
            }
        });
        // Reads height, width and rotation from the file to size the first-frame view.
        if (!TextUtils.isEmpty(path)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String videoHeight = retriever.extractMetadata(19);
            String videoWidth = retriever.extractMetadata(18);
            String rotation = retriever.extractMetadata(24);
            // A rotation of "90" fills the whole screen; otherwise the view takes the screen width
            // and a height scaled by the video aspect, e.g. screen width 1080 with a 1920x1080
            // video gives 1080*1080/1920 = 607 after integer division.
            if ("90".equals(rotation)) {
                ViewGroup.LayoutParams lp = mIvVideoFirstFrame.getLayoutParams();
                lp.height = DensityUtils.getScreenHeight(mActivity);
                lp.width = DensityUtils.getScreenWidth(mActivity);
                Log.e("PreviewLocalView", "after1 width = " + lp.width + ",height = " + lp.height);
                mIvVideoFirstFrame.setLayoutParams(lp);
            } else {
                ViewGroup.LayoutParams lp = mIvVideoFirstFrame.getLayoutParams();
                lp.width  = DensityUtils.getScreenWidth(mActivity);
                // Multiplying before dividing keeps integer precision that dividing first would
                // lose.
                lp.height = (DensityUtils.getScreenWidth(mActivity) * Integer.valueOf(videoHeight)) / Integer.valueOf(videoWidth);
                mIvVideoFirstFrame.setLayoutParams(lp);
                Log.e("PreviewLocalView", "after2 width = " + lp.width + ",height = " + lp.height);
            }
        }
        // Loads the file through Glide with no disk cache; only when the drawable is ready are the
        // play button shown and progress hidden, so a missing file leaves the progress layout up.
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                String absolutePath = file.getAbsolutePath();
                Log.e("路径", absolutePath);
                Glide.with(getContext()).load(Uri.fromFile(new File(absolutePath))).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mIvVideoFirstFrame.setImageDrawable(resource);
                        mIvVideoPreviewBtn.setVisibility(View.VISIBLE);
                        hideProcess();
                    }
                });
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the view in layout, so it keeps its size while the image
     * loads.
     */
    private void hidePhotoView() {
        pvImagePreview.setVisibility(View.INVISIBLE);
    }

    private void hideProcess() {
        rlProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Returns true only when the path is non-null and the file exists, after handing its absolute
     * path to the zoomable view; null or missing paths return false so the caller can show the
     * failure image.
     */
    private boolean loadPathImage(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                String absolutePath = file.getAbsolutePath();
                pvImagePreview.setImage(ImageSource.uri(absolutePath));
                showPhotoView();
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model in the arguments so it is restored with the fragment and read in
     * onCreateView.
     */
    public static PreviewLocalFragment newInstance(PictureModel pictureModel) {
        Bundle args = new Bundle();
        args.putParcelable(PARAMODEL, pictureModel);
        PreviewLocalFragment fragment = new PreviewLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onVideoPlayError() {
    }

    /**
     * Returns to the first-frame state with the play button shown, so the user can start the video
     * again.
     */
    private void onVideoPlayOver() {
        vvVideoView.setVisibility(View.GONE);
        ivVideoStart.setVisibility(View.GONE);
        rlVideoStartView.setVisibility(View.GONE);
        ivVideoPreview.setVisibility(View.GONE);
        pvImagePreview.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        mIvVideoPreviewBtn.setVisibility(View.VISIBLE);
        mIvVideoFirstFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the zoomable image view and the video view in code, both with match-parent params
     * (-1), and looks up the inflated children; isViewInitiated is set last so prepareFetchData
     * cannot fetch before every view exists.
     */
    private void setUpView() {
        pvImagePreview = new SubsamplingScaleImageView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        pvImagePreview.setLayoutParams(params);
        // Index 0 places the image view beneath the layout's own children; the video view is added
        // at index 1 above it.
        mRootView.addView(pvImagePreview, 0);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadImage != null) {
                    loadImage.onLocalViewClick();
                }
            }
        });
        gifImageView = (GifImageView) mRootView.findViewById(ViewIds.giv_gif_view);
        ivVideoPreview = (ImageView) mRootView.findViewById(ViewIds.iv_video_preview);
        vvVideoView = new LocalVideoView(getContext());
        vvVideoView.setLayoutParams(params);
        mRootView.addView(vvVideoView, 1);
        vvVideoView.setLocalVideoListener(new LocalVideoView.LocalVideoListener() {
            @Override
            public void onCompletion() {
                onVideoPlayOver();
            }

            @Override
            public void onError() {
                onVideoPlayError();
            }
        });
        rlVideoStartView = (RelativeLayout) mRootView.findViewById(ViewIds.rl_video_start_view);
        ivVideoStart = (ImageView) mRootView.findViewById(ViewIds.iv_video_start);
        rlProgressLayout = (RelativeLayout) mRootView.findViewById(ViewIds.rl_progress_layout);
        mIvVideoFirstFrame = (ImageView) mRootView.findViewById(ViewIds.iv_video_first_frame);
        mIvVideoPreviewBtn = (ImageView) mRootView.findViewById(ViewIds.iv_video_preview_btn);
        isViewInitiated = true;
    }

    private void showPhotoView() {
        pvImagePreview.setVisibility(View.VISIBLE);
    }

    private void showProcess() {
        rlProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs pictureModel from onCreateView; a tempType of exactly "video" goes to the first-frame
     * preview, anything else to render.
     */
    public void fetchData() {
        LogUtils.logInfo(String.format("渲染 Fragment， name = %s,path = %s", new Object[]{pictureModel.name, pictureModel.path}));
        String tempType = pictureModel.tempType;
        if (TextUtils.equals("video", tempType)) {
            renderVideoFrame(pictureModel.path, pictureModel.duration);
        } else {
            render(pictureModel.path, tempType);
        }
    }

    /**
     * Returns true here, so prepareFetchData also waits for the page to be visible; an override
     * returning false drops that check.
     */
    protected boolean isInViewPager() {
        return true;
    }

    protected int getLayoutRes() {
        return LayoutRes2.fragment_preview_local_view;
    }

    /**
     * setUpView must run before prepareFetchData, because fetching touches the views it creates.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
        showProcess();
        prepareFetchData();
    }


    /**
     * Both onAttach overloads assign the same field, so whichever the platform calls leaves
     * mActivity set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (PreviewLocalActivityImprove) context;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (PreviewLocalActivityImprove) activity;
    }

    /**
     * A zero layout id is rejected up front because inflate needs a real resource.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int layoutResId = getLayoutRes();
        if (layoutResId == 0) {
            throw new IllegalArgumentException("getLayoutRes() returned 0, which is not allowed. If you don't want to use getLayoutRes() but implement your own view for this fragment manually, then you have to override onCreateView();");
        }
        if (getActivity() instanceof PreviewLocalView.LoadImage) {
            loadImage = (PreviewLocalView.LoadImage) getActivity();
        }
        if (mRootView == null) {
            mRootView = (FrameLayout) layoutInflater.inflate(layoutResId, viewGroup, false);
        }
        // A view can have only one parent, so a reused root is detached from its old container
        // before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Assumes the fragment was built with newInstance; without those arguments getArguments
        // returns null.
        pictureModel = (PictureModel) getArguments().getParcelable(PARAMODEL);
        LogUtils.logInfo(String.format("参数，%s", new Object[]{pictureModel.toString()}));
        return mRootView;
    }

    /**
     * Loads without forcing, so a page that already has its data is left alone.
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * Shows progress first; the "image/gif" type selects GIF decoding, any other type the zoomable
     * image.
     */
    public void render(String path, String tempType) {
        if (!(path == null || path.isEmpty())) {
        }
        showProcess();
        if ("image/gif".equals(tempType)) {
            displayGif(path);
        } else {
            displayImage(path);
        }
    }

    public void renderVideoFrame(String videoPath, long duration) {
        if (!(videoPath == null || videoPath.isEmpty())) {
        }
        displayVideoPreView(videoPath, duration);
    }

    /**
     * Clears any zoom and pan on the image view, used after setting the load-failed image.
     */
    public void reset() {
        pvImagePreview.resetScaleAndCenter();
    }

    /**
     * The image event listener hides progress and reveals the view once decoding ends; if the path
     * fails, the load-failed drawable is shown instead and the view is reset.
     */
    public void setImageView(String path) {
        pvImagePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadImage != null) {
                    loadImage.onLocalViewClick();
                }
            }
        });
        pvImagePreview.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoaded() {
                super.onImageLoaded();
                hideProcess();
                showPhotoView();
            }
        });
        hidePhotoView();
        if (loadPathImage(path)) {
            return;
        }
        pvImagePreview.setImage(ImageSource.resource(EmojiIosDrawableIds.ic_load_failed));
        reset();
    }

    /**
     * The pager can call this before the views exist; prepareFetchData then returns false and
     * onActivityCreated retries later.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        isVisibleToUser = visible;
        prepareFetchData();
    }

    /**
     * Example in a pager: setUserVisibleHint(true) before the view exists returns false,
     * onActivityCreated then fetches and sets isDataInitiated, and a later return to the page
     * returns false unless forceUpdate is true.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isInViewPager()) {
            if (!isVisibleToUser || !isViewInitiated || (isDataInitiated && !forceUpdate)) {
                return false;
            }
            fetchData();
            isDataInitiated = true;
            return true;
        } else if (!isViewInitiated || (isDataInitiated && !forceUpdate)) {
            return false;
        } else {
            fetchData();
            isDataInitiated = true;
            return true;
        }
    }
}

/*
 * Image page for the preview pager: it shows a PreviewImageItem in a zoomable BigPhotoView above a
 * download strip made of "see original" text, a progress bar and a cancel button. bind fills the
 * strip with the file size before the base flow chooses between a local file, a remote Glide load
 * by key with a resize descriptor, or a download. Glide fetches are waited on inside
 * AppHelper.executeCompute and their results handed to AppHelper.executeSerial. A long press
 * offers saving the picture to the album, and recycling cancels this view's DownloadMonitor
 * entries.
 */
package im.valmeno.ui.task.previewimage;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.task.callback.impl.DownloadMonitor;
import im.valmeno.manager.file.utils.bitmap.fetch.UrlModelLoader.UrlLoaderFactory;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.BigPhotoView;
import im.valmeno.qtui.widget.view.photoview.PhotoView;
import im.valmeno.views.AvatarUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ImgPreview extends BasePreview<PreviewImageItem> {
    protected BigPhotoView photoView;
    /**
     * The download strip; its text, bar and cancel button switch visibility between the idle "see
     * original" state and the progress state.
     */
    LinearLayout downloadLayout;
    TextView downloadText;
    ProgressBar downloadProgress;
    ImageView cancelButton;

    public ImgPreview(Activity activity, PreviewFacade<PreviewImageItem> facade) {
        super(activity, facade);
    }

    /**
     * Saves the current picture to the album; with no local path it downloads the original-size
     * file for item.key through Glide and blocks on the future inside the compute executor, and a
     * failed wait leaves path empty, which ends in a "picture does not exist" toast.
     */
    private void saveImage() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // With a 1080 by 1920 screen this gives "image/resize,w_1080,h_1920,png";
                // targetWidth and targetHeight stay zero until setupListeners has run.
                String desc = "image/resize,w_" + targetWidth + ",h_" + targetHeight + ",png";
                String path = getPreviewFacade().getFilePath(item);

                if (TextUtils.isEmpty(path)) {
                    Future<File> future = Glide.with(activity)
                            .using(UrlLoaderFactory.newLoaderWithChannel(previewFacade.getLander(), desc, previewFacade.getCacheDir()))
                            .load(item.key)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                    try {
                        File file = future.get();
                        path = file.getPath();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                final String finalPath = path;

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(finalPath)) {
                            QtToast.showToast(activity.getApplicationContext(), StringIds.picture_does_not_exist);
                            return;
                        }
                        try {
                            // An IOException from adding to the album gives the save-failure toast
                            // in place of the success one.
                            ImageUtils.addImageToAlbum(activity.getApplicationContext(), finalPath);
                            QtToast.showToast(activity.getApplicationContext(), StringIds.save_success);
                        } catch (IOException e) {
                            e.printStackTrace();
                            QtToast.showToast(activity.getApplicationContext(), StringIds.save_fail);
                        }
                    }
                });
            }
        });
    }

    private void showOptionsDialog() {
        boolean allowShow;
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check isFinishing
        // alone; a finishing or destroyed activity gets no dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                allowShow = false;
            } else {
                allowShow = true;
            }
        } else {
            if (activity.isFinishing()) {
                allowShow = false;
            } else {
                allowShow = true;
            }
        }
        if (!allowShow) {
            return;
        }
        ArrayList<String> selectors = new ArrayList<>();
        selectors.add(activity.getString(StringIds.save_photo));
        selectors.add(activity.getString(StringIds.cancel));
        String[] options = new String[selectors.size()];
        selectors.toArray(options);

        DialogFactory.createListDialog(activity, options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Options are index 0 save photo and index 1 cancel; only index 0 acts, and cancel
                // just closes the dialog.
                if (which == 0) {
                    saveImage();
                }
            }
        }).show();
    }

    @Override
    public void onRecycle() {
        // Cancels DownloadMonitor entries registered for this view; the adapter calls this just
        // before caching the view for reuse.
        DownloadMonitor.getInstance().cancelMonitors(this);
        super.onRecycle();
    }

    @Override
    public void resetView() {
        // Clears zoom left from the previous item; the base bind calls this before any loading
        // starts.
        photoView.resetScale();
    }

    @Override
    protected void showImage() {
        photoView.setVisibility(VISIBLE);
    }

    /**
     * Screen size used in the resize descriptor for remote loads; filled in by setupListeners.
     */
    int targetHeight;
    int targetWidth;

    @Override
    public int getViewResource() {
        return LayoutRes2.fragment_preview_img_task;
    }

    protected void hideImage() {
        photoView.setVisibility(GONE);
    }

    protected void showLoadFailed() {
        photoView.photoView.setImageResource(DrawableIds.ic_load_failed);
    }

    @Override
    public void bind(PreviewImageItem t) {
        // The image stays hidden until a load succeeds or fails; the strip text gets the file size
        // filled into the "see original" string before the base flow runs.
        hideImage();
        String downloadTextStr = activity.getApplication().getString(StringIds.preview_img_see_original);

        downloadTextStr = StringUtils.formatSafely(downloadTextStr, FileUtils.formatFileSize(previewFacade.getFileSize(t)));
        downloadText.setText(downloadTextStr);
        downloadLayout.setBackgroundResource(DrawableIds.bg_download_master_img_def);
        super.bind(t);
    }

    @Override
    public void setupListeners() {
        // Captured here because initView calls setupListeners once, before any bind or save.
        targetHeight = DensityUtils.getScreenHeight(activity);
        targetWidth = DensityUtils.getScreenWidth(activity);

        downloadLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        photoView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showOptionsDialog();
                return false;
            }
        });

        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != activity) {
                    activity.finish();
                }
            }
        });

        // Gives the strip a pressed background while touched; on release a download starts only
        // while the "see original" text is visible, and setProgress hides that text, so a tap
        // during a download does not start a second one. Returning false leaves normal click
        // handling to run as well.
        downloadLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downloadLayout.setBackgroundResource(DrawableIds.bg_download_master_img_press);
                        break;
                    case MotionEvent.ACTION_UP:
                        downloadLayout.setBackgroundResource(DrawableIds.bg_download_master_img_def);

                        if (downloadText.getVisibility() == VISIBLE) {
                            // Zero always passes setProgress's duplicate check, so the strip
                            // switches to progress mode with an empty bar.
                            setProgress(0);
                            download(item);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The facade decides how the running download for this item is stopped.
                previewFacade.cancel(item);
            }
        });
    }

    /**
     * Builds the Glide download request on the calling thread, then waits for it on the compute
     * executor; a failed wait leaves the path empty, and loadBitmap then loads item.key remotely
     * instead of from a file. It reads the item field, which the base bind has set to the same
     * object it passes in.
     */
    @Override
    public void loadItem(PreviewImageItem masterImgTab) {
        final String desc = "image/resize,w_" + targetWidth + ",h_" + targetHeight + ",png";
        final FutureTarget<File> mTarget = Glide.with(activity)
                .using(UrlLoaderFactory.newLoaderWithChannel(previewFacade.getLander(), desc, previewFacade.getCacheDir()))
                .load(item.key)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                String path = "";
                try {
                    File file = mTarget.get();
                    path = file.getPath();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

                final String finalPath = path;
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        loadBitmap(finalPath, item.key, desc);
                    }
                });
            }
        });
    }

    /**
     * Shows a bitmap either from the downloaded file or, when path is empty, straight from key
     * through the resize-descriptor loader; both branches share placeholder, error drawable, full
     * disk caching and centre crop. Success sets zoom levels 1, 1.75 and 3 on the inner PhotoView
     * and shows the bitmap, failure shows the failed drawable, and either way the image becomes
     * visible and the spinner hides.
     */
    final void loadBitmap(String path, String key, String desc) {
        if (TextUtils.isEmpty(path)) {
            Glide.with(activity).using(UrlLoaderFactory.newLoaderWithChannel(previewFacade.getLander(), desc, previewFacade.getCacheDir()))
                    .load(key).asBitmap().centerCrop()
                    .placeholder(DrawableIds.ic_default_avatar_spuare)
                    .error(DrawableIds.task_bg_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            showLoadFailed();

                            showImage();
                            hideProgress();
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The local PhotoView exists only inside the if block, so
                            // setPhotoEntity below runs on the BigPhotoView field.
                            Object object = photoView.photoView;
                            if (null != object && object instanceof PhotoView) {
                                PhotoView photoView = (PhotoView) object;
                                photoView.setScaleLevels(1f, 1.75f, 3f);
                            }

                            photoView.setPhotoEntity(bitmap);

                            showImage();
                            hideProgress();
                        }
                    });
        } else {
            Glide.with(activity).load(path).asBitmap().centerCrop()
                    .placeholder(DrawableIds.ic_default_avatar_spuare)
                    .error(DrawableIds.task_bg_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            showLoadFailed();

                            showImage();
                            hideProgress();
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            Object object = photoView.photoView;
                            if (null != object && object instanceof PhotoView) {
                                PhotoView photoView = (PhotoView) object;
                                photoView.setScaleLevels(1f, 1.75f, 3f);
                            }

                            photoView.setPhotoEntity(bitmap);

                            showImage();
                            hideProgress();
                        }
                    });
        }
    }

    @Override
    public void setProgress(int progress) {
        // Repeated non-zero values, such as 40 after 40, are ignored to spare view updates; 0
        // always passes so a restarted download resets the strip.
        if (progress == downloadProgress.getProgress() && progress != 0) {
            return;
        }

        LogUtils.logDebug("masterImg Progress " + progress);

        // Switches the strip into progress mode: text hidden, cancel button and bar shown.
        downloadLayout.setVisibility(VISIBLE);
        downloadText.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        downloadProgress.setVisibility(VISIBLE);
        downloadProgress.setProgress(progress);
    }

    @Override
    public void updateLoadingView(boolean show, PreviewImageItem masterImgTab) {
        // The idle strip appears only when show is true and remoteUrl holds the exact string
        // "true"; every other case hides the whole strip.
        if (show && "true".equals(masterImgTab.remoteUrl)) {
            downloadLayout.setVisibility(VISIBLE);
            downloadText.setVisibility(VISIBLE);
            cancelButton.setVisibility(GONE);
            downloadProgress.setVisibility(GONE);
        } else {
            downloadLayout.setVisibility(GONE);
        }
    }

    @Override
    protected void findProgressBar() {
        // initView calls this before setupListeners, so every view the listeners touch is found
        // here.
        super.findProgressBar();

        photoView = findViewById(ResourceIds.pv_image);
        downloadText = findViewById(ResourceIds.tv_preview_img_download);
        downloadProgress = findViewById(ResourceIds.pb_preview_img_download);
        cancelButton = findViewById(ResourceIds.iv_preview_img_download_cancel);
        downloadLayout = findViewById(ResourceIds.ll_preview_img_download);

        // With the text neither focusable nor clickable, touches on it pass to downloadLayout's
        // touch listener.
        downloadText.setFocusable(false);
        downloadText.setFocusableInTouchMode(false);
        downloadText.setClickable(false);
    }

    /**
     * Returns true as soon as the file exists, before decoding ends; the bitmap is decoded sized
     * to the screen and applied in the callback with the same zoom levels and failure display as
     * loadBitmap. A missing file shows the strip and returns false, so the base bind goes on to
     * download.
     */
    @Override
    protected boolean loadLocal(String value) {
        File file = new File(value);
        if (file.exists()) {
            downloadLayout.setVisibility(View.GONE);
            AvatarUtil.loadBitmapSized(activity.getApplicationContext(), value, screenWidth, screenHeight, new BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    Object object = photoView.photoView;
                    if (null != object && object instanceof PhotoView) {
                        PhotoView photoView = (PhotoView) object;
                        photoView.setScaleLevels(1f, 1.75f, 3f);
                    }

                    photoView.setPhotoEntity(bitmap);

                    showImage();
                    hideProgress();
                }

                @Override
                public void onLoadFailed(Object data) {
                    showLoadFailed();

                    showImage();
                    hideProgress();
                }
            });
            return true;
        }else {
            downloadLayout.setVisibility(VISIBLE);
            return false;
        }
    }
}

/*
 * Previews a still image in a zoomable BigPhotoView, decoding the local file to a bitmap sized to
 * the screen. The image is hidden at the start of each load. It becomes visible again when the
 * bitmap arrives, when decoding fails and the failed image is shown, or when the facade reports a
 * completed load to this listener. The preview registers itself with the facade in initExtraViews
 * and unregisters in release.
 */
package im.valmeno.ui.message.view.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.qtui.widget.view.BigPhotoView;
import uk.co.senab.photoview.PhotoView;
import im.valmeno.ui.message.facade.ImageSource2;
import im.valmeno.views.AvatarUtil;

import java.io.File;

public class ImgPreview<T> extends BasePreview<T> implements BitmapLoadListener<PhotoView> {


    TextView downloadText;
    ProgressBar downloadProgress;
    ImageView cancelButton;

    public ImgPreview(Activity activity, ImageSource2<T> previewFacade) {
        super(activity, previewFacade);
    }

    @Override
    protected void initProgressBar() {
        super.initProgressBar();

        downloadText = (TextView) findViewById(ViewIds.tv_preview_img_download);
        downloadProgress = (ProgressBar) findViewById(ViewIds.pb_preview_img_download);
        cancelButton = (ImageView) findViewById(ViewIds.iv_preview_img_download_cancel);
    }

    @Override
    public void load(T previewItem) {
        // Hidden before the base load so the previous image is not seen while the new one decodes
        // or downloads.
        hideImage();
        super.load(previewItem);
    }

    @Override
    public void initExtraViews() {
        photoView = (BigPhotoView) findViewById(ViewIds.pv_image);
        photoView.setPicViewListener(new BigPhotoView.PicViewListener() {
        });
        getPreviewFacade().register(this);
    }

    @Override
    public void release() {
        getPreviewFacade().unregister(this);
        super.release();
    }

    @Override
    public void resetView() {
        // Returns zoom to 1× with animation so a new item does not open at the old scale.
        photoView.photoView.setScale(1.0f, true);
    }

    @Override
    protected void showLoadFailed() {
        photoView.photoView.setImageResource(DrawableIds.ic_load_failed);
    }

    @Override
    public int getViewResource() {
        return LayoutRes2.fragment_preview_img;
    }

    @Override
    protected void showContent() {
        photoView.photoView.setVisibility(View.VISIBLE);
    }

    protected void hideImage() {
        photoView.photoView.setVisibility(View.GONE);
    }

    @Override
    protected boolean loadFile(String localPath) {
        // A missing file returns false so BasePreview.load falls back to the URL.
        if (!new File(localPath).exists()) return false;

        // Decoding is asynchronous and bounded by the screen size, so true is returned before the
        // bitmap exists.
        AvatarUtil.loadBitmapSized(activity.getApplicationContext(), localPath, screenWidth, screenHeight, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                PhotoView photoView1 = photoView.photoView;
                if (photoView1 != null) {

                    photoView1.setScaleLevels(1.0f, 1.75f, 3.0f);
                }
                photoView.setPhotoEntity(bitmap);
                showContent();
                hideProgress();
            }

            @Override
            public void onLoadFailed(Object o) {
                // Sets the failed image first, then makes the view visible so that image appears.
                showLoadFailed();
                showContent();
                hideProgress();
            }
        });
        return true;
    }

    /**
     * Start, progress and failure from the facade are not acted on here; the base event handlers
     * manage the progress bar.
     */
    @Override
    public void onLoadStarted(String url) {

    }

    @Override
    public void onLoading(String url, long loaded, long total) {

    }

    @Override
    public void onLoadFailed(String url, Exception e) {

    }

    @Override
    public void onLoadCompleted(String url, String filePath, PhotoView contentView, BitmapLoadFrom loadedFrom) {
        showContent();
        hideProgress();
    }
}

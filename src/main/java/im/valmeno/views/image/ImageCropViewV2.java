/*
 * A frame layout that stacks the image view and, above it, the crop frame view, and ties them
 * together through one helper, one animator and a private event bus. Construction runs in a fixed
 * order: helpers first, because the frame view's constructor reads the animator and bus from the
 * helper, then the views, then the subclass hook, and finally linking the frame view into the
 * image view. All touches are swallowed until enableTouch is called. Once touch is allowed, each
 * event notifies the optional interaction listener before normal dispatch. The result is produced
 * by capturing the image view and copying out the pixels under the crop frame.
 */
package im.valmeno.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.util.BitmapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁切视图：在图像层 {@link CropImageView} 之上叠加裁切框 {@link CropSelectViewV2}
 */
public class ImageCropViewV2 extends FrameLayout {

    /**
     * Starts false, so nothing reaches the children until enableTouch runs, as the rotation
     * animation does when it ends.
     */
    private boolean touchEnabled = false;

    private ImageCropHelper cropHelper;

    protected CropAnimator animator;

    private CropSelectViewV2 cropSelectView;

    private CropImageView cropImageView;

    protected Context context;

    protected EventBus eventBus;

    private OnCropControlListener cropControlListener;

    public void disableTouch() {
        touchEnabled = false;
    }

    public void enableTouch() {
        touchEnabled = true;
    }

    /**
     * 裁切结束之后
     *
     * @return
     */
    public Bitmap getCroppedBitmap() {
        // 先生成裁切view的 bitmap
        Bitmap srcBitmap = BitmapUtils.captureView(cropImageView, cropImageView.getWidth(), cropImageView.getHeight());
        // 剪切的大小
        Rect rect = BitmapUtils.toRect(cropSelectView.getCropRect());
        // Both children share the same match-parent parameters, so the frame rect indexes the
        // capture directly, and the output has the rect's integer size with its region copied 1:1.
        // A zero-width or zero-height frame makes createBitmap throw IllegalArgumentException.
        final Bitmap resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas destinationCanvas = new Canvas(resultBitmap);
        final RectF frameRect = new RectF(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
        // 绘制bitmap
        destinationCanvas.drawBitmap(srcBitmap, rect, frameRect, null);
        return resultBitmap;
    }

    /**
     * Fades the crop frame and the dimmed background in.
     */
    public void showOverlay() {
        cropSelectView.showOverlay();
    }

    protected void linkCropSelectView() {
        cropImageView.setCropSelectViewV2(cropSelectView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims the event without passing it on, so with touch disabled neither
        // the frame view nor the image view sees it.
        if (!touchEnabled) return true;
        if (cropControlListener != null) {
            cropControlListener.onCropInteraction();
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void initHelpers() {
        // The animator needs this view for touch locking during rotation, and the helper must hold
        // the animator before initViews builds the frame view.
        cropHelper = new ImageCropHelper(context, eventBus, this);
        animator = new CropAnimator(context);
        animator.setCropView(this);
        cropHelper.setAnimator(animator);
    }


    protected void initViews() {
        FrameLayout.LayoutParams lp;
        lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        cropSelectView = new CropSelectViewV2(context, cropHelper);
        cropSelectView.setLayoutParams(lp);

        cropImageView = new CropImageView(context, cropHelper);
        // The same params object was already given to the frame view, so this gravity applies to
        // both children.
        lp.gravity = Gravity.CENTER;
        cropImageView.setLayoutParams(lp);
        cropImageView.setScaleType(ImageView.ScaleType.MATRIX);

        // The image is added first and the frame second, so the frame draws on top and is offered
        // touches first.
        addView(cropImageView);
        addView(cropSelectView);
    }

    public void disableCropImage() {
        // 调用view自带的能力复原
        cropImageView.resetImage();
    }

    public void enableCropImage() {
        // 重新旋转
        cropImageView.rotate90();
        // A rotation counts as an interaction, so the listener is told just as it is for a touch.
        if (cropControlListener != null) {
            cropControlListener.onCropInteraction();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onImageChangeEvent(ImageChangeEvent event) {
        onImageSizeChanged(event.bitmap.getWidth(), event.bitmap.getHeight());
    }

    protected void onInitComplete() {
    }

    /**
     * 尺寸改变
     *
     * @param w
     * @param h
     */
    private void onImageSizeChanged(int w, int h) {

    }

    public void setImageBitmap(Bitmap bitmap) {
        cropImageView.setImageBitmap(bitmap);
    }

    @SuppressWarnings({"unused", "SameParameterValue"})
    public void setOnCropControlListener(OnCropControlListener cropControlListener) {
        this.cropControlListener = cropControlListener;
    }

    @SuppressWarnings("all")
    public void setRatio(float ratio) {
        cropSelectView.setRatio(ratio);
    }

    public interface OnCropControlListener {
        void onCropInteraction();
    }

    public ImageCropViewV2(@NonNull Context context) {
        this(context, null);
    }

    public ImageCropViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // A fresh bus for each view keeps events from separate crop views apart.
        eventBus = new EventBus();
        initHelpers();
        initViews();
        onInitComplete();
        linkCropSelectView();
    }

}

/*
 * Hosts the crop editor. It creates a private EventBus, an ImageEditHelper and an EditAnimator,
 * then stacks a CropImageView under a CropSelectViewV2 so both fill the layout and share one
 * coordinate space. The child views talk through that bus and helper; this class forwards bitmaps
 * and reset and rotate calls, and builds the cropped result. Touch is ignored until enableTouch is
 * called. After that, each dispatched event, and each rotation, notifies the optional control
 * listener.
 */
package im.valmeno.imageeditor.view.v2;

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

import im.valmeno.imageeditor.manager.EditAnimator;
import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.util.BitmapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁剪视图
 */
public class ImageCropViewV2 extends FrameLayout {
    protected Context context;
    protected EventBus eventBus;

    private CropImageView cropImageView;
    private CropSelectViewV2 cropSelectView;

    protected EditAnimator matrixAnimator;
    private CropControlListener controlListener;
    /**
     * While false, dispatchTouchEvent swallows every event, so neither child reacts.
     */
    private boolean touchEnabled = false;

    private ImageEditHelper cropEnvironment;

    public ImageCropViewV2(@NonNull Context context) {
        this(context, null);
    }

    public interface CropControlListener {
        void onCropControl();
    }

    public ImageCropViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Each instance gets its own bus, so events posted here reach only subscribers registered
        // on it, such as the two children.
        this.eventBus = new EventBus();
        // Controllers come first because both child views read the bus and animator from the
        // helper in their constructors; linking runs last, once both views exist.
        initControllers();
        initViews();
        onInit();
        linkCropSelectView();
    }

    protected void onInit() {
    }

    private void onImageSize(int width, int height) {
    }

    public void disableTouch() {
        touchEnabled = false;
    }

    public void enableTouch() {
        touchEnabled = true;
    }

    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = BitmapUtils.captureView(cropImageView,
                cropImageView.getWidth(), cropImageView.getHeight());
        // The crop rect is in view coordinates and both children fill this layout, so after
        // rounding to whole pixels it indexes the captured image directly.
        Rect cropRectF = BitmapUtils.toRect(cropSelectView.getCropRect());
        // Bitmap.createBitmap throws if the rounded rect has zero width or height.
        Bitmap croppedBitmap = Bitmap.createBitmap(cropRectF.width(), cropRectF.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        // Source and destination have the same size, so the region is copied without scaling.
        canvas.drawBitmap(bitmap, cropRectF, new RectF(0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight()), null);
        return croppedBitmap;
    }

    protected void linkCropSelectView() {
        cropImageView.setCropSelectViewV2(cropSelectView);
    }

    protected void initControllers() {
        cropEnvironment = new ImageEditHelper(context, eventBus, this);
        //  动画控制器
        matrixAnimator = new EditAnimator(context);
        matrixAnimator.setCropView(this);
        //  外部托管
        cropEnvironment.setAnimatorManager(matrixAnimator);
    }

    protected void initViews() {
        // Both children get this same params object, so the gravity set further down applies to
        // both; -1 is MATCH_PARENT.
        LayoutParams params = new LayoutParams(-1, -1);
        //  裁剪框视图
        cropSelectView = new CropSelectViewV2(context, cropEnvironment);
        cropSelectView.setLayoutParams(params);
        //  裁剪图片视图
        cropImageView = new CropImageView(context, cropEnvironment);
        params.gravity = Gravity.CENTER;
        cropImageView.setLayoutParams(params);
        cropImageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Adding the image view first puts the select view on top, so it sees touches first and
        // passes misses down.
        addView(cropImageView);
        addView(cropSelectView);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        if (!touchEnabled) {
            // Returning true consumes the event without dispatching it, so gestures made before
            // enableTouch are dropped.
            return true;
        }
        if (controlListener != null) {
            // Fires for every event that reaches the children, moves included.
            controlListener.onCropControl();
        }
        return super.dispatchTouchEvent(event);
    }

    public void resetCrop() {
        cropImageView.resetImage();
    }

    public void rotateCrop() {
        cropImageView.rotateImage();
        // Rotation does not pass through touch dispatch, so the listener is notified here.
        if (controlListener != null) {
            controlListener.onCropControl();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageChangeEvent(ImageChangeEvent event) {
        onImageSize(event.bitmap.getWidth(), event.bitmap.getHeight());
    }

    public void setImageBitmap(Bitmap bm) {
        cropImageView.setImageBitmap(bm);
    }

    public void setOnCropControlListener(CropControlListener cropControlListener) {
        this.controlListener = cropControlListener;
    }
}

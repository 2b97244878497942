/*
 * Geometry helper for a crop view. It turns touch events into a focus point, measures how far a
 * crop rectangle overhangs an image rectangle, and derives fit and zoom scales from the crop
 * view's current size. The rectangle methods read only their arguments and the crop view. The
 * bitmap and EditAnimator are stored by setters for callers to read back.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import im.valmeno.imageeditor.manager.EditAnimator;
import im.valmeno.imageeditor.common.CountDownHelper;
import im.valmeno.common.utils.DensityUtils;

import org.greenrobot.eventbus.EventBus;

public class ImageEditHelper {
    private Context context;
    private EventBus eventBus;
    private ImageCropViewV2 cropView;
    private CountDownHelper debouncer;
    private Bitmap bitmap;
    private EditAnimator animatorManager;

    public ImageEditHelper(Context context, EventBus eventBus, ImageCropViewV2 cropView) {
        this.context = context;
        this.eventBus = eventBus;
        this.cropView = cropView;
        this.debouncer = new CountDownHelper(800L, eventBus);
    }

    /**
     * With two or more pointers, returns the midpoint of pointers 0 and 1 only, so pointers at
     * (100, 200) and (300, 400) give (200, 300).
     */
    public PointF getTouchCenter(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            float x = (event.getX(0) + event.getX(1)) / 2;
            float y = (event.getY(0) + event.getY(1)) / 2;
            return new PointF(x, y);
        } else {
            return new PointF(event.getX(), event.getY());
        }
    }

    public CountDownHelper getDebouncer() {
        return debouncer;
    }

    public float getPaddingPx() {
        return DensityUtils.dpToPx(context, 16.0F);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public ImageCropViewV2 getCropView() {
        return cropView;
    }

    public float getBitmapHeight() {
        return bitmap.getHeight();
    }

    public float getBitmapWidth() {
        return bitmap.getWidth();
    }

    /**
     * For each axis, returns the signed overhang of the crop past the image: negative past the top
     * or left, positive past the bottom or right, and zero when inside. Top is checked before
     * bottom and left before right, so a crop taller than the image reports only its top overhang.
     * An image top of 100 with a crop top of 80 gives y = -20.
     */
    public PointF computeMoveOffset(RectF imageRect, RectF cropRect) {
        PointF offset = new PointF(0, 0);
        float cropLeftToImageLeft;
        float cropBottomToImageBottom;
        float cropTopToImageTop;
        float cropRightToImageRight;

        if (cropRect.top < imageRect.top) {
            cropTopToImageTop = cropRect.top - imageRect.top;
            offset.y = cropTopToImageTop;
        } else if (cropRect.bottom > imageRect.bottom) {
            cropBottomToImageBottom = cropRect.bottom - imageRect.bottom;
            offset.y = cropBottomToImageBottom;
        } else {
            offset.y = 0;
        }

        if (cropRect.left < imageRect.left) {
            cropLeftToImageLeft = cropRect.left - imageRect.left;
            offset.x = cropLeftToImageLeft;
        } else if (cropRect.right > imageRect.right) {
            cropRightToImageRight = cropRect.right - imageRect.right;
            offset.x = cropRightToImageRight;
        } else {
            offset.x = 0;
        }

        return offset;
    }

    public EditAnimator getAnimatorManager() {
        return animatorManager;
    }

    public void setAnimatorManager(EditAnimator animatorManager) {
        this.animatorManager = animatorManager;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Width and height are halved as ints first, so a view 1081px wide centres at 540, and with
     * imageWidth 300 the x offset is 240.
     */
    public PointF computeCenterOffset(float imageWidth, float imageHeight) {
        // 裁剪视图中心相对给定坐标的偏移
        return new PointF((cropView.getWidth() / 2 - imageWidth), (cropView.getHeight() / 2 - imageHeight));
    }

    /**
     * Takes the smaller axis ratio so both sides fit inside 16dp of padding on every edge. A
     * 1080x1920 view with 48px padding and a 2000x1000 image gives min(984/2000, 1824/1000) =
     * min(0.492, 1.824) = 0.492.
     */
    public float computeFitScale(int width, int height) {
        float scaleX = (cropView.getWidth() - getPaddingPx() * 2) / width;
        float scaleY = (cropView.getHeight() - getPaddingPx() * 2) / height;
        return Math.min(scaleX, scaleY);
    }

    /**
     * Returns the factor the image must grow by to cover the crop on both axes, and never less
     * than 1. An image of 400x300 with a crop of 500x200 gives s1 = 1.25 and s2 = 1, so the result
     * is 1.25.
     */
    public float computeZoomScale(RectF imageRect, RectF cropRect) {
        // 计算两个矩形的宽度和高度
        float imageWidth = imageRect.width();
        float imageHeight = imageRect.height();
        float cropWidth = cropRect.width();
        float cropHeight = cropRect.height();
        float s1 = 1;
        float s2 = 1;
        // 检查传入的矩形是否已经完全包围了crop_frame
        if (imageWidth < cropWidth) {
            s1 = cropWidth / imageWidth;
        }
        if (imageHeight < cropHeight) {
            s2 = cropHeight / imageHeight;
        }
        // 缩放的大小是s1和s2取较大值
        return Math.max(s1, s2);
    }

    /**
     * Rounds each edge in place to two decimals by scaling by 100, rounding to an int and dividing
     * back, so 3.14159 becomes 3.14.
     */
    public void roundRect(RectF rectF) {
        rectF.left = roundToTwoDecimals(rectF.left);
        rectF.top = roundToTwoDecimals(rectF.top);
        rectF.right = roundToTwoDecimals(rectF.right);
        rectF.bottom = roundToTwoDecimals(rectF.bottom);
    }

    private float roundToTwoDecimals(float value) {
        return Math.round(value * 100.0f) / 100.0f;
    }

}

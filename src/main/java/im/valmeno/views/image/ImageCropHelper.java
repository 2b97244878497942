/*
 * Holds what one crop view shares: its context, its private event bus, the gesture countdown
 * tracker, the animator and the current bitmap. It also offers small geometry helpers for touch
 * centres, overflow offsets, fit and grow scales, and two-decimal rounding. ImageCropViewV2 builds
 * it and then sets the animator on it. The select view reads the animator, bus and tracker in its
 * constructor, so the animator must be set before that view is created.
 */
package im.valmeno.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.imageeditor.common.CountDownHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 一个维护裁切view的助手，用于处理
 * <ul>
 *     <li>裁切view+裁切{@link ImageCropViewV2} 构造函数封装了裁切和底下图像{@link CropImageView}</li>
 *     <li>裁切view内部图像的裁切逻辑，用户手势操作 {@link CountDownHelper}</li>
 *     <li>裁切的图像内容动画管理器 {@link CropAnimator}</li>
 *     <li>动画图形构建 {@link RectF} </li>
 * </ul>
 */
public class ImageCropHelper {
    // 裁剪上下文
    private Context context;
    private EventBus eventBus;
    private Bitmap bitmap;
    //裁切的手势
    private CountDownHelper gestureTracker;
    //用谁来维护动画事件
    private CropAnimator animator;
    private ImageCropViewV2 cropView;

    public ImageCropHelper(Context context, EventBus eventBus, ImageCropViewV2 cropView) {
        this.context = context;
        this.eventBus = eventBus;
        this.cropView = cropView;
        // One tracker per helper, created with the helper's bus and shared by every view built
        // from it.
        this.gestureTracker = new CountDownHelper(800L, eventBus);
    }

    /**
     * 获取当前点击的坐标
     *
     * @param event
     * @return
     */
    public PointF getTouchCenter(MotionEvent event) {
        // With two or more pointers, only the first two are averaged and any others are ignored.
        if (event.getPointerCount() > 1) {
            return new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
        } else {
            return new PointF(event.getX(), event.getY());
        }
    }

    public CountDownHelper getGestureTracker() {
        return gestureTracker;
    }

    // 获取16dp的内部尺寸
    public float getEdgePaddingPx() {
        return DensityUtils.dpToPx(context, 16f);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public ImageCropViewV2 getCropView() {
        return cropView;
    }

    public float getBitmapHeight() {
        // Needs setBitmap to have been called, otherwise this throws NullPointerException; check
        // hasBitmap first.
        return bitmap.getHeight();
    }

    public float getBitmapWidth() {
        return bitmap.getWidth();
    }

    // check if bit map 存在
    public boolean hasBitmap() {
        return bitmap != null;
    }

    /**
     * 根据范围计算坐标的偏移量，中心点一致没有偏移
     *
     * @param bound
     * @param target
     * @return
     */
    public PointF computeOffset(RectF bound, RectF target) {
        // Reports how far target sticks past bound on each axis: negative past the top or left,
        // positive past the bottom or right. Top and left are tested first, so a target too large
        // on both sides reports only that side. Example: bound top 0 and target top -20 give y
        // -20.
        PointF offset = new PointF(0, 0);
        if (target.top < bound.top) {
            offset.y = target.top - bound.top;
        } else if (target.bottom > bound.bottom) {
            offset.y = target.bottom - bound.bottom;
        } else {
            offset.y = 0;
        }
        if (target.left < bound.left) {
            offset.x = target.left - bound.left;
        } else if (target.right > bound.right) {
            offset.x = target.right - bound.right;
        } else {
            offset.x = 0;
        }
        return offset;
    }

    // 比例尺寸
    public float computeFitScale(int imageWidth, int imageHeight) {
        // Largest scale that fits the image into the view minus padding on both sides. A 1080 by
        // 1920 view with padding 48 and a 2000 by 1500 image gives min(0.492, 1.216) = 0.492.
        return Math.min(
                (cropView.getWidth() - 2 * getEdgePaddingPx()) / imageWidth,
                (cropView.getHeight() - 2 * getEdgePaddingPx()) / imageHeight
        );
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public PointF getCenterOffset(float x, float y) {
        // The half sizes use integer division, so an odd width of 1081 gives 540 before x is
        // subtracted.
        return new PointF(
                cropView.getWidth() / 2 - x,
                cropView.getHeight() / 2 - y
        );
    }

    public void setAnimator(CropAnimator animator) {
        this.animator = animator;
    }

    public CropAnimator getAnimator() {
        return animator;
    }

    /**
     * 默认保留两位小数点
     *
     * @param src
     */
    public void roundRect(RectF src) {
        src.left = round2(src.left);
        src.top = round2(src.top);
        src.right = round2(src.right);
        src.bottom = round2(src.bottom);
    }

    private float round2(float a) {
        // For example, 123.456 becomes 12345.6, rounds to 12346 and returns 123.46.
        return (float) (Math.round(a * 100)) / 100;
    }


    public float computeScale(RectF fromRect, RectF toRect) {
        // Each axis contributes its growth factor only when it widens, otherwise 1, and the larger
        // factor wins, so the result is never below 1. Going from 100 by 200 to 150 by 180 gives
        // 1.5.
        float sX = fromRect.width() < toRect.width() ? toRect.width() / fromRect.width() : 1;
        float sY = fromRect.height() < toRect.height() ? toRect.height() / fromRect.height() : 1;
        return Math.max(sX, sY);
    }
}

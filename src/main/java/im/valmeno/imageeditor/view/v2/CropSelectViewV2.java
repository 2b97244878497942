/*
 * Draws the crop frame over the image: a dimmed mask outside it, a three-by-three grid inside and
 * the corner anchors, all read from a CropRectModelV2. Pressing a corner anchor fixes the opposite
 * corner. Each move then builds a rectangle from that corner to the finger, checks quadrant,
 * padded bounds and minimum size, stores it, and posts CropRectControlEvent so the image view
 * refits. CountDownModeChangeEvent 1 or 2 hides the mask; 3 shows it and animates the frame to the
 * center, posting CropRectChangeEvent so the image view moves the same way.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import im.valmeno.imageeditor.manager.EditAnimator;
import im.valmeno.imageeditor.common.CountDownHelper;
import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.event.crop.CountDownModeChangeEvent;
import im.valmeno.imageeditor.event.crop.CropRectChangeEvent;
import im.valmeno.imageeditor.event.crop.CropRectControlEvent;
import im.valmeno.imageeditor.model.CropRectModelV2;
import im.valmeno.imageeditor.util.BitmapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 裁剪框
 */
public class CropSelectViewV2 extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    private EventBus eventBus;

    private ImageEditHelper environment;

    private CropRectModelV2 cropModel;

    /**
     * Cleared while countdown modes 1 and 2 are active, so only the frame lines are drawn.
     */
    private boolean showMask = true;

    /**
     * Quadrant, relative to anchorPoint, in which the finger must stay; selectAnchor sets it and
     * isInQuadrant checks it.
     */
    private int anchorIndex;
    private EditAnimator matrixAnimator;
    /**
     * The corner opposite the dragged anchor; it stays fixed while the frame is resized.
     */
    private PointF anchorPoint = new PointF();
    private CountDownHelper actionRecorder;

    private RectF imageRect;

    /**
     * Gates all drawing in onDraw; hideCropFrame clears it and setInflateCropRect sets it.
     */
    private boolean inflated = false;
    /**
     * View area shrunk by the helper's padding; the frame is kept inside it and fitted to it when
     * centered.
     */
    private RectF viewBounds = new RectF();

    public CropSelectViewV2(Context context, ImageEditHelper environment) {
        super(context);
        this.environment = environment;
        this.actionRecorder = environment.getDebouncer();
        this.matrixAnimator = environment.getAnimatorManager();
        this.eventBus = environment.getEventBus();
        this.eventBus.register(this);
        // Starts as an empty frame until setCropRectPosition places it over the image.
        this.cropModel = new CropRectModelV2(getContext(), 0, 0, 0, 0);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public RectF getCropRect() {
        return cropModel.getFrameRect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownModeChangeEvent(@NonNull CountDownModeChangeEvent event) {
        switch (event.countDown) {
            case 1:
            case 2:
                //  隐藏遮罩
                showMask = false;
                //  绘制边框
                invalidate();
                break;
            case 3: {
                showMask = true;
                //  显示遮罩
                matrixAnimator.fadeInBackground(CropSelectViewV2.this, cropModel);
                //  居中处理
                centerFrame();
                break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropModel == null || !inflated) {
            return;
        }
        //  绘制边框和遮罩
        drawFrame(canvas);
        //  绘制九宫格
        drawGrid(canvas);
        //  绘制四个角
        drawAnchors(canvas);
    }

    @Override
    public void onGlobalLayout() {
        // Bounds depend on getWidth and getHeight, so they are recomputed after each layout and
        // whenever a new image arrives.
        updateViewBounds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageChangeEvent(ImageChangeEvent event) {
        updateViewBounds();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX(), y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                actionRecorder.pause();
                // Returning false when no anchor is hit hands the gesture to the image view below,
                // since this view is the top child of the frame layout; the recorder is paused
                // either way.
                return hitAnchor(x, y);
            case MotionEvent.ACTION_MOVE:
                //  绘制框
                final RectF selectRect = BitmapUtils.makeRect(anchorPoint.x, anchorPoint.y, x, y);
                // The checks short-circuit in this order: a finger outside the quadrant rejects
                // the move, clampToBounds may trim the rect, and enforceMinSize may grow it. A
                // rejected move leaves the previous frame in place.
                if (isInQuadrant(x, y) && clampToBounds(selectRect) && enforceMinSize(selectRect)) {
                    cropModel.setFrameRect(selectRect);
                    eventBus.post(new CropRectControlEvent());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionRecorder.start();
                break;
        }
        return true;
    }

    public void setCropRectPosition(RectF rect) {
        // Stores a copy, so later changes to the caller's rect, such as the image view's
        // mappedRect, do not move the frame.
        cropModel.setFrameRect(new RectF(rect));
    }

    public void setImageRect(RectF imageRect) {
        this.imageRect = imageRect;
    }

    public void setInflateCropRect(boolean inflateCropRect) {
        this.inflated = inflateCropRect;
    }

    /**
     * 限制裁剪框的位置
     */
    private boolean clampToBounds(@NonNull RectF candidate) {
        // d1 is true when the rect fits inside the bounds horizontally; d2 is true when it fits
        // vertically.
        boolean d1 = (viewBounds.left <= candidate.left && viewBounds.right >= candidate.right);
        boolean d2 = (viewBounds.top <= candidate.top && viewBounds.bottom >= candidate.bottom);
        // When only one axis overflows, that side is clamped and the move is kept. Example: bounds
        // 0 to 100 and a candidate from -5 to 50 horizontally gets left 0.
        if (!d1 && d2) {
            if (candidate.left < viewBounds.left) {
                candidate.left = viewBounds.left;
            } else if (candidate.right > viewBounds.right) {
                candidate.right = viewBounds.right;
            }
        } else if (d1 && !d2) {
            if (candidate.top < viewBounds.top) {
                candidate.top = viewBounds.top;
            } else if (candidate.bottom > viewBounds.bottom) {
                candidate.bottom = viewBounds.bottom;
            }
        } else if (!d1) {
            return false;
        }
        return true;
    }

    /**
     * A rect that is too short on one axis is grown away from the fixed corner; one too small on
     * both axes is rejected.
     */
    private boolean enforceMinSize(@NonNull RectF rect) {
        //  最小尺寸
        float minSize = cropModel.getMiniRectSize();
        //  当前圈出来的裁剪框的尺寸是否符合最小限制
        boolean d1 = rect.width() >= minSize;
        boolean d2 = rect.height() >= minSize;

        // Example: minimum 50, anchor at (100, 100) and finger at (180, 120) give height 20; top
        // equals the anchor y, so bottom becomes 150.
        if (d1 && !d2) {
            if (rect.top == anchorPoint.y) {
                rect.bottom = anchorPoint.y + minSize;
            } else {
                rect.top = anchorPoint.y - minSize;
            }
        } else if (!d1 && d2) {
            if (rect.left == anchorPoint.x) {
                rect.right = anchorPoint.x + minSize;
            } else {
                rect.left = anchorPoint.x - minSize;
            }
        } else if (!d1) {
            return false;
        }
        return true;
    }

    private boolean isInQuadrant(float x, float y) {
        // Quadrant 0 is right of and below the fixed corner, 1 is left and below, 2 is right and
        // above, 3 is left and above, so the finger cannot cross that corner. Any other index
        // rejects every move.
        switch (anchorIndex) {
            case 0: {
                return (x >= anchorPoint.x && y >= anchorPoint.y);
            }
            case 1: {
                return (x <= anchorPoint.x && y >= anchorPoint.y);
            }
            case 2: {
                return (x >= anchorPoint.x && y <= anchorPoint.y);
            }
            case 3: {
                return (x <= anchorPoint.x && y <= anchorPoint.y);
            }
        }
        return false;
    }

    /**
     * 绘制裁剪框和遮罩
     */
    private void drawFrame(@NonNull Canvas canvas) {
        //  边框位置
        RectF rect = new RectF(cropModel.getFrameRect());
        //  绘制遮罩
        if (showMask) {
            //  绘制上方到边框的背景
            canvas.drawRect(0, 0, getRight(), rect.top, cropModel.getBackgroundPaint());
            //  绘制边框到底部的背景
            canvas.drawRect(0, rect.bottom, getRight(), getBottom(), cropModel.getBackgroundPaint());
            //  绘制中下间隔（左右）
            canvas.drawRect(0, rect.top, rect.left, rect.bottom, cropModel.getBackgroundPaint());
            // With the rects above, the top and bottom bands span the full width and the side
            // pieces cover only the frame's height, so no area is dimmed twice.
            canvas.drawRect(rect.right, rect.top, getRight(), rect.bottom, cropModel.getBackgroundPaint());
        }
        //  绘制边框
        canvas.drawRect(rect, cropModel.getFramePaint());
    }

    /**
     * 将裁剪框居中并缩放到视图范围内
     */
    private void centerFrame() {
        //  指定当前裁剪框的位置
        RectF currentRect = cropModel.getFrameRect();
        //  计算目标矩形框的位置
        final float dx = getWidth() * 0.5f - currentRect.centerX();
        final float dy = getHeight() * 0.5f - currentRect.centerY();
        // The smaller ratio fits the frame inside the padded bounds and keeps its aspect. Example:
        // bounds 900x1500 and a 300x600 frame give min(3, 2.5) = 2.5.
        final float scale = Math.min(viewBounds.width() / currentRect.width(), viewBounds.height() / currentRect.height());
        //  动画
        RectF startRectF = new RectF(currentRect);
        RectF endRectF = new RectF(startRectF);
        endRectF.offset(dx, dy);
        BitmapUtils.scaleRect(endRectF, scale);
        environment.roundRect(endRectF);

        matrixAnimator.animateFrameRect(CropSelectViewV2.this, cropModel, startRectF, endRectF);
        // The same offset and scale, pivoting on the padded bounds' center, are posted so the
        // image view moves and zooms along with the frame.
        eventBus.post(new CropRectChangeEvent(
                new PointF(dx, dy), scale,
                new PointF(viewBounds.centerX(), viewBounds.centerY())
        ));
    }

    private void updateViewBounds() {
        viewBounds = new RectF(0, 0, getWidth(), getHeight());
        // A negative amount shrinks the rect, which keeps the padding on each side clear of the
        // frame.
        BitmapUtils.expandRectF(viewBounds, -environment.getPaddingPx());
    }

    private void drawGrid(@NonNull Canvas canvas) {
        RectF rect = cropModel.getFrameRect();
        // Lines sit at one and two thirds of each side; a frame from 0 to 300 gets vertical lines
        // at 100 and 200.
        float x1 = rect.left + (rect.right - rect.left) / 3;
        float x2 = rect.left + (rect.right - rect.left) / 3 * 2;
        float y1 = rect.top + (rect.bottom - rect.top) / 3;
        float y2 = rect.top + (rect.bottom - rect.top) / 3 * 2;
        //  竖线
        canvas.drawLine(x1, rect.top, x1, rect.bottom, cropModel.getGridPaint());
        canvas.drawLine(x2, rect.top, x2, rect.bottom, cropModel.getGridPaint());
        //  横线
        canvas.drawLine(rect.left, y1, rect.right, y1, cropModel.getGridPaint());
        canvas.drawLine(rect.left, y2, rect.right, y2, cropModel.getGridPaint());
    }

    private boolean hitAnchor(float x, float y) {
        RectF[] anchors = cropModel.getAnchorPointsRangeRect();
        // The first range rect that contains the touch wins, and its index picks the fixed corner.
        for (int i = 0; i < anchors.length; i++) {
            if (anchors[i].contains(x, y)) {
                selectAnchor(i);
                return true;
            }
        }
        return false;
    }

    private void drawAnchors(Canvas canvas) {
        RectF[] rects = cropModel.getAnchorPoints();
        for (RectF rectF : rects) {
            if (rectF == null) {
                continue;
            }
            canvas.drawRect(rectF, cropModel.getAnchorPaint());
        }
    }

    private void selectAnchor(int anchorIndex) {
        // Each handle fixes the diagonally opposite corner and sets the quadrant to 3 minus its
        // index, so handle 0 acts as top-left, 1 as top-right, 2 as bottom-left and 3 as
        // bottom-right.
        switch (anchorIndex) {
            case 0: {
                anchorPoint.x = cropModel.getFrameRect().right;
                anchorPoint.y = cropModel.getFrameRect().bottom;
                this.anchorIndex = 3;
                break;
            }
            case 1: {
                anchorPoint.x = cropModel.getFrameRect().left;
                anchorPoint.y = cropModel.getFrameRect().bottom;
                this.anchorIndex = 2;
                break;
            }
            case 2: {
                anchorPoint.x = cropModel.getFrameRect().right;
                anchorPoint.y = cropModel.getFrameRect().top;
                this.anchorIndex = 1;
                break;
            }
            case 3: {
                anchorPoint.x = cropModel.getFrameRect().left;
                anchorPoint.y = cropModel.getFrameRect().top;
                this.anchorIndex = 0;
                break;
            }
        }
    }

    //  /////////////////////////////////////////////////////////////////////////////////////
    //                                      操作功能
    //  /////////////////////////////////////////////////////////////////////////////////////

    /**
     * 修复裁剪框的位置，让旋转动画结束时裁剪框居中
     */
    public void snapFrame() {
        //  需要将宽高对调下才是修正的位置
        RectF adjustedRectF = BitmapUtils.swapRectAxes(cropModel.getFrameRect());
        cropModel.setFrameRect(adjustedRectF);
        //  居中处理
        centerFrame();
    }

    public void refreshState() {
        // Called by the image view's timer to bring the frame and mask back after setup, a reset
        // or a rotation.
        matrixAnimator.fadeInFrame(CropSelectViewV2.this, cropModel);
        matrixAnimator.fadeInBackground(CropSelectViewV2.this, cropModel);
    }

    public void hideCropFrame() {
        // onDraw returns early until inflated is set again.
        inflated = false;
        invalidate();
    }
}

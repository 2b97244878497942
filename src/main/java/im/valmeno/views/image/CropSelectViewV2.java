/*
 * Draws and edits the crop frame that sits above the image: a dimmed mask around a rectangle, the
 * rectangle outline, a three-by-three grid and the anchors, all painted from a CropRectModelV2. A
 * finger down on an anchor pins the opposite corner. Each move then rebuilds the rectangle from
 * the pinned corner and the finger, and accepts it only if the finger is on the allowed side, the
 * rect fits or can be clamped into the padded view bounds, and it meets the minimum size; accepted
 * moves are announced on the event bus. Countdown events from the shared bus turn dimming off and,
 * at value 3, fade the mask back in and animate the frame to fill the bounds. The padded bounds
 * are recomputed on every layout pass and on every image change.
 */
package im.valmeno.views.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.event.crop.CountDownModeChangeEvent;
import im.valmeno.imageeditor.event.crop.CropRectChangeEvent;
import im.valmeno.imageeditor.event.crop.CropRectControlEvent;
import im.valmeno.imageeditor.common.CountDownHelper;
import im.valmeno.views.image.model.CropRectModelV2;
import im.valmeno.imageeditor.util.BitmapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * <ul>
 * <li>此类负责绘制剪切区域，与剪切区域产生交互</li>
 * <li>抽象成一个模型：一个有背景颜色的矩形，中间是透明的，为剪切区域，同时可以在该矩形上绘制网格线和四个锚点来指示</li>
 * </ul>
 */
public class CropSelectViewV2
        extends View
        implements ViewTreeObserver.OnGlobalLayoutListener {

    // 是否绘制裁切框
    private boolean inflateCropRect = false;
    // 固定对角点所在的象限
    private int anchorIndex;
    // 拖动锚点时固定不动的对角点坐标
    private PointF anchorPoint;
    // 裁剪框的比例
    private float ratio;
    // cropRectModel 裁切区域的数据模型
    private CropRectModelV2 cropRectModel;
    // 外部设置的图像范围
    private RectF imageRect;

    /**
     * Supplies the shared animator, bus, gesture tracker, edge padding and rounding. It must
     * already hold its animator when this view is constructed, because the constructor reads it.
     */
    private ImageCropHelper helper;

    private EventBus eventBus;

    private CropAnimator animator;

    /**
     * Paused on finger down and restarted on lift or cancel.
     */
    private CountDownHelper gestureTracker;

    // 截图限制的范围
    private RectF imageBounds = new RectF();

    /**
     * When false the four mask strips are skipped, but the frame outline is still drawn.
     */
    private boolean dimBackground = true;

    /**
     * 剪切框范围由CropRect数据模型决定
     *
     * @param context
     * @param helper
     */
    public CropSelectViewV2(Context context, ImageCropHelper helper) {
        super(context);
        anchorPoint = new PointF();
        this.helper = helper;
        gestureTracker = helper.getGestureTracker();
        animator = helper.getAnimator();
        eventBus = helper.getEventBus();
        // Registration is what delivers ImageChangeEvent and CountDownModeChangeEvent to this
        // view. The bus is the helper's, shared with the rest of the crop view.
        eventBus.register(this);
        // 初始化一个0大小的剪切框，Oncreate阶段无法拿到图片的大小，还得监听
        cropRectModel = new CropRectModelV2(getContext(), 0, 0, 0, 0);
        // 禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 视图树监听器
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Checks that the finger is on the side of the pinned corner chosen by setActiveAnchor: index
     * 0 means right of and below it, 1 left and below, 2 right and above, 3 left and above. Lying
     * exactly on the pinned corner's lines counts as inside, and any other index rejects.
     */
    private boolean isInAnchorQuadrant(float inX, float inY) {
        switch (anchorIndex) {
            case 0:
                return inX >= anchorPoint.x && inY >= anchorPoint.y;
            case 1:
                return inX <= anchorPoint.x && inY >= anchorPoint.y;
            case 2:
                return inX >= anchorPoint.x && inY <= anchorPoint.y;
            case 3:
                return inX <= anchorPoint.x && inY <= anchorPoint.y;
            default:
                return false;
        }
    }

    // 判断是否大于最小裁剪区域
    private boolean isLargeEnough(RectF totalRect) {
        // Width is compared against the minimum scaled by the ratio, and height against the plain
        // minimum. With minimum 100 and ratio 1.5, the rect must be at least 150 by 100. With
        // ratio 0, the unset default, any width passes.
        float miniSize = cropRectModel.getMiniRectSize();
        boolean largeEnoughW = totalRect.width() >= miniSize * ratio;
        boolean largeEnoughH = totalRect.height() >= miniSize;
        return largeEnoughW && largeEnoughH;
    }

    /*
     * Draw the outer dimmed output.
     */
    private void drawCropFrame(Canvas canvas) {
        // Works on a copy of the model's frame. The top and bottom strips span the full width
        // while the side strips cover only the frame's own height, so no pixel of the translucent
        // mask is painted twice and the mask darkens evenly.
        RectF rect = new RectF(cropRectModel.getFrameRect());

        //绘制遮罩
        if (dimBackground) {
            // 范围示例
            // +------------+---------------+-----------+
            // |------------|---------------|-----------|
            // |------------|   Crop Frame  |-----------|
            // |------------|---------------|-----------|
            // +------------+---------------+-----------+
            // 这里的"--"代表需要遮罩的部分
            // top
            canvas.drawRect(
                    0,
                    0,
                    getRight(),
                    rect.top,
                    cropRectModel.getBackgroundPaint());
            // bottom
            canvas.drawRect(
                    0,
                    rect.bottom,
                    getRight(),
                    getBottom(),
                    cropRectModel.getBackgroundPaint());
            // left
            canvas.drawRect(
                    0,
                    rect.top,
                    rect.left,
                    rect.bottom,
                    cropRectModel.getBackgroundPaint());
            // right
            canvas.drawRect(
                    rect.right,
                    rect.top,
                    getRight(),
                    rect.bottom,
                    cropRectModel.getBackgroundPaint());
        }
        // 绘制上面的可裁切图像范围
        canvas.drawRect(rect, cropRectModel.getFramePaint());
    }

    /**
     * 裁切的图像以用户锚点位置变化 来反馈和缩放计算裁切范围
     *
     * @param event 用户在裁切图像中的锚点
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手指摸到屏幕点的坐标
        float inX = event.getX();
        float inY = event.getY();
        // Masking drops the pointer index bits, so multi-touch variants of an action still match
        // the plain constants.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            // 按下
            case MotionEvent.ACTION_DOWN: {
                gestureTracker.pause();
                // Returning the hit result means a press outside every anchor is not consumed, so
                // Android offers the gesture to the image view below. The tracker is paused either
                // way.
                return hitTestAnchor(inX, inY);
            }
            // 用户放下
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Lift and cancel both restart the tracker, then fall through to return true.
                gestureTracker.start();
                break;
            }
            // 拖动
            case MotionEvent.ACTION_MOVE: {
                // The whole rectangle is rebuilt from the pinned corner, the current finger
                // position and the crop ratio, rather than by nudging the old frame.
                RectF totalRect = BitmapUtils.computeDragRect(anchorPoint.x, anchorPoint.y, inX, inY, ratio);
                // The checks run in order and stop at the first failure: side of the pinned
                // corner, then clamping, which may move one edge of totalRect in place, then
                // minimum size on the clamped rect. If any check fails, the frame keeps its last
                // accepted position.
                if (isInAnchorQuadrant(inX, inY) && clampToImageBounds(totalRect) && isLargeEnough(totalRect)) {
                    cropRectModel.setFrameRect(totalRect);
                    eventBus.post(new CropRectControlEvent());
                    invalidate();
                    return true;
                }
            }
            break;
            default:
                break;
        }
        return true;
    }


    /**
     * 已裁切好的范围
     *
     * @return
     */
    public RectF getCropRect() {
        return cropRectModel.getFrameRect();
    }

    /**
     * Test if the tapped point falls in the anchor region.
     *
     * @param inX
     * @param inY
     * @return
     */
    private boolean hitTestAnchor(float inX, float inY) {
        // Hit areas are tested in array order and the first containing rect wins, so where areas
        // overlap the lower index is chosen. That index is what setActiveAnchor maps to a pinned
        // corner.
        RectF[] range = cropRectModel.getAnchorPointsRangeRect();
        for (int i = 0; i < range.length; i++) {
            // 区域，判断是否在锚点区域
            if (range[i].contains(inX, inY)) {
                setActiveAnchor(i);
                return true;
            }
        }
        return false;
    }

    /**
     * 裁切的图像有可能会导致裁切范围超出了图像本身，对裁切范围的矩形进行边界调整
     *
     * @param cropRect
     * @return
     */
    private boolean clampToImageBounds(RectF cropRect) {
        // The rect is left untouched and true is returned when it lies inside the bounds on both
        // axes. When exactly one axis sticks out, only one edge on that axis is pulled in, left
        // before right or top before bottom. For example, with bounds 48 to 1032, a rect spanning
        // 30 to 500 horizontally and lying inside vertically becomes 48 to 500. When both axes
        // stick out nothing changes and false rejects the move.
        boolean isXClamped = false;
        boolean isYClamped = false;
        if (imageBounds.left <= cropRect.left && imageBounds.right >= cropRect.right) {
            isXClamped = true;
        }
        if (imageBounds.top <= cropRect.top && imageBounds.bottom >= cropRect.bottom) {
            isYClamped = true;
        }
        if (!isXClamped && isYClamped) {
            if (cropRect.left < imageBounds.left) {
                cropRect.left = imageBounds.left;
            } else if (cropRect.right > imageBounds.right) {
                cropRect.right = imageBounds.right;
            }
        } else if (isXClamped && !isYClamped) {
            if (cropRect.top < imageBounds.top) {
                cropRect.top = imageBounds.top;
            } else if (cropRect.bottom > imageBounds.bottom) {
                cropRect.bottom = imageBounds.bottom;
            }
        } else if (!isXClamped && !isYClamped) {
            return false;
        }
        return true;
    }

    /**
     * 动画效果过渡
     */
    private void animateToFit() {
        // Computes the shift that puts the frame's centre on the view centre, and the largest
        // uniform scale that still fits the padded bounds. Example: a 1080 by 1920 view with 48 px
        // padding gives bounds of 984 by 1824, so a 400 by 300 frame centred at (300, 500) gets dX
        // 240, dY 460 and scale min(2.46, 6.08) = 2.46.
        RectF cropRect = cropRectModel.getFrameRect();
        float dX = getWidth() * 0.5f - cropRect.centerX();
        float dY = getHeight() * 0.5f - cropRect.centerY();
        float scale = Math.min(
                imageBounds.width() / cropRect.width(),
                imageBounds.height() / cropRect.height()
        );

        RectF startRect = new RectF(cropRect);
        RectF endRect = new RectF(startRect);
        endRect.offset(dX, dY);
        BitmapUtils.scaleRect(endRect, scale);
        // The end rect is rounded to two decimals before it is animated.
        helper.roundRect(endRect);

        // The event is posted right after the animation starts. It carries the same offset and
        // scale plus the bounds centre, so subscribers can move the image to match.
        animator.animateFrameRect(this, cropRectModel, startRect, endRect);
        // 更新裁切范围
        eventBus.post(new CropRectChangeEvent(
                new PointF(dX, dY),
                scale,
                new PointF(imageBounds.centerX(), imageBounds.centerY())));
    }

    /*
     * Draw grid lines on the cropping bounds.
     */
    private void drawGrid(Canvas canvas) {
        // Splits the frame into thirds: a frame spanning 0 to 300 horizontally gets vertical lines
        // at 100 and 200.
        RectF cropRect = cropRectModel.getFrameRect();

        float w3 = (cropRect.right - cropRect.left) / 3.0f;
        float h3 = (cropRect.bottom - cropRect.top) / 3.0f;

        float x1 = cropRect.left + w3;
        float x2 = cropRect.left + w3 * 2.0f;
        float y1 = cropRect.top + h3;
        float y2 = cropRect.top + h3 * 2.0f;

        // 两条竖线
        canvas.drawLine(x1, cropRect.top, x1, cropRect.bottom, cropRectModel.getGridPaint());
        canvas.drawLine(x2, cropRect.top, x2, cropRect.bottom, cropRectModel.getGridPaint());
        // 两条横线
        canvas.drawLine(cropRect.left, y1, cropRect.right, y1, cropRectModel.getGridPaint());
        canvas.drawLine(cropRect.left, y2, cropRect.right, y2, cropRectModel.getGridPaint());
    }

    /**
     * 绘制锚点
     *
     * @param canvas
     */
    private void drawAnchors(Canvas canvas) {
        RectF[] anchors = cropRectModel.getAnchorPoints();
        for (RectF r : anchors) {
            // Null slots in the anchor array are skipped.
            if (null != r)
                canvas.drawRect(r, cropRectModel.getAnchorPaint());
        }
    }

    /**
     * 裁切模型动画化展示
     */
    public void showOverlay() {
        // Both fades start together. The frame fade also sets inflateCropRect, without which
        // onDraw paints nothing.
        animator.fadeInFrame(this, cropRectModel);
        animator.fadeInBackground(this, cropRectModel);
    }


    /**
     * 屏幕大小改变之后的大小
     */
    @Override
    public void onGlobalLayout() {
        updateImageBounds();
    }

    /**
     * 图像更改事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onImageChangeEvent(ImageChangeEvent event) {
        updateImageBounds();
    }

    /**
     * 裁切的范围接收一些倒计时动画状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onCountDownModeChangeEvent(CountDownModeChangeEvent event) {
        // Values 1 and 2 drop the mask and repaint. Value 3 restores the mask with a fade from
        // zero and re-fits the frame. Any other value is ignored.
        switch (event.countDown) {
            case 1:
            case 2:
                dimBackground = false;
                invalidate();
                break;
            case 3:
                dimBackground = true;
                animator.fadeInBackground(this, cropRectModel);
                animateToFit();
                break;
        }
    }

    public void setCropRectPosition(RectF cropRect) {
        // The ratio adjustment is applied to the caller's rect itself; the model then receives a
        // new RectF, so later edits to the caller's rect do not reach it.
        BitmapUtils.adjustToRatio(cropRect, ratio);
        cropRectModel.setFrameRect(new RectF(cropRect));
    }

    /**
     * 设置大小
     *
     * @param rect
     */
    public void setImageRect(RectF rect) {
        this.imageRect = rect;
    }

    /**
     * 设置裁切框的展示
     *
     * @param inflateCropRect
     */
    public void setInflateCropRect(boolean inflateCropRect) {
        this.inflateCropRect = inflateCropRect;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }


    /*
     * Update the image bound member restangle
     */
    private void updateImageBounds() {
        // The view's own size in local coordinates, inset on every side by the helper's padding. A
        // new rect is built each time rather than the old one being edited.
        imageBounds = new RectF(0, 0, getWidth(), getHeight());
        // 往内缩16dp
        BitmapUtils.expandRectF(imageBounds, -helper.getEdgePaddingPx());
    }

    // 隐藏裁切框
    public void hideCropRect() {
        inflateCropRect = false;
        invalidate();
    }

    /**
     * 视图展示内容，需要把透明的裁切图像内容展示
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null == cropRectModel) {
            return;
        }

        // Order matters: mask and outline first, then grid, then anchors, so the anchors paint
        // over the lines.
        if (inflateCropRect) {
            drawCropFrame(canvas);
            // 绘制网格
            drawGrid(canvas);
            // 绘制锚点
            drawAnchors(canvas);
        }
    }

    // 按下某个锚点时，记录其对角作为拖动的固定点
    private void setActiveAnchor(int anchor) {
        // Pins the corner diagonally opposite the pressed anchor, read from the frame at press
        // time, and records which side of it the finger may move to. Pressing anchor 0 pins
        // (right, bottom) and allows only the up-left side; anchor 3 pins (left, top) and allows
        // down-right. Indexes outside 0 to 3 leave the previous pin in place.
        switch (anchor) {
            case 0:
                anchorPoint.x = cropRectModel.getFrameRect().right;
                anchorPoint.y = cropRectModel.getFrameRect().bottom;
                anchorIndex = 3;
                break;
            case 1:
                anchorPoint.x = cropRectModel.getFrameRect().left;
                anchorPoint.y = cropRectModel.getFrameRect().bottom;
                anchorIndex = 2;
                break;
            case 2:
                anchorPoint.x = cropRectModel.getFrameRect().right;
                anchorPoint.y = cropRectModel.getFrameRect().top;
                anchorIndex = 1;
                break;
            case 3:
                anchorPoint.x = cropRectModel.getFrameRect().left;
                anchorPoint.y = cropRectModel.getFrameRect().top;
                anchorIndex = 0;
                break;
            default:
                break;
        }
    }
}

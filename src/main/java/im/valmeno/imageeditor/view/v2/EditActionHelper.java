/*
 * Helps the image editor view create and adjust drawing actions (lines, rectangles, text). It
 * turns screen-sized limits into image units, builds square touch handles around line endpoints
 * and rectangle corners, checks actions against the image bounds, and computes the shifts that
 * bring actions or the edit panel back into view. setScale must run before the handle and size
 * helpers, because it is the only place handleRadius, minWidth and minHeight are set; until then
 * all three are 0. The helper also owns an undo manager and a debouncer tied to the same view and
 * event bus, and loads images off the calling thread, announcing each result on that bus.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import im.valmeno.common.AppHelper;
import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.event.LoadImageCompleteEvent;
import im.valmeno.imageeditor.manager.EditAnimator;
import im.valmeno.imageeditor.common.CountDownHelper;
import im.valmeno.imageeditor.undo.UndoManager;
import im.valmeno.imageeditor.model.EditModeModel;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

import org.greenrobot.eventbus.EventBus;

public class EditActionHelper {
    private UndoManager editActionManager;
    private Context context;
    /**
     * Image-to-view scale last passed to setScale; it is 0 until setScale is called.
     */
    private float scale;
    private ImageEditViewV2 imageView;
    private EventBus eventBus;
    // 辅助点半径
    private int handleRadius;

    // 最小宽度
    private float minWidth;

    // 最小高度
    private float minHeight;

    /**
     * Built with 800 and the shared event bus; callers reach it through getDebouncer.
     */
    private CountDownHelper debouncer;

    public EditActionHelper(Context context, EventBus eventBus, ImageEditViewV2 imageView1) {
        this.context = context;
        this.eventBus = eventBus;
        this.imageView = imageView1;
        editActionManager = new UndoManager(imageView);
        debouncer = new CountDownHelper(800L, eventBus);
    }

    public CountDownHelper getDebouncer() {
        return debouncer;
    }

    /**
     * 计算line型动作的辅助点。
     */
    public void updateLineHandles(LineAction action2) {
        // Reuses the action's existing handle array when there is one, so that array is updated in
        // place; otherwise it allocates two slots, for the start and the end.
        Rect[] anchorPoints = action2.getAnchorPoints() != null ? action2.getAnchorPoints() : new Rect[2];
        // Each handle is a square of side 2*handleRadius centred on the truncated endpoint, e.g.
        // start (100.7, 50) with radius 9 gives Rect(91, 41, 109, 59).
        int anchorLeft = (int) action2.getStartX() - handleRadius;
        int anchorTop = (int) action2.getStartY() - handleRadius;
        int anchorRight = (int) action2.getStartX() + handleRadius;
        int anchorBottom = (int) action2.getStartY() + handleRadius;
        anchorPoints[0] = new Rect(anchorLeft, anchorTop, anchorRight, anchorBottom);
        anchorLeft = (int) action2.getEndX() - handleRadius;
        anchorTop = (int) action2.getEndY() - handleRadius;
        anchorRight = (int) action2.getEndX() + handleRadius;
        anchorBottom = (int) action2.getEndY() + handleRadius;
        anchorPoints[1] = new Rect(anchorLeft, anchorTop, anchorRight, anchorBottom);
        action2.setAnchorPoints(anchorPoints);
    }

    public void onActionViewAdded(CommonActionView view) {

    }

    public void onActionViewRemoved(CommonActionView view) {

    }

    public ImageEditViewV2 getImageView() {
        return imageView;
    }

    public float getImageHeight() {
        return imageView.getImageHeight();
    }

    public float getScale() {
        return scale;
    }

    public float getImageWidth() {
        return imageView.getImageWidth();
    }

    public UndoManager getEditActionManager() {
        return editActionManager;
    }

    public void loadImage(String imagePath) {
        // Decoding runs on the compute executor rather than on the caller's thread, and the bitmap
        // reaches subscribers only through LoadImageCompleteEvent, never as a return value.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.decodeSampledBitmap(imagePath);
                eventBus.post(new LoadImageCompleteEvent(bitmap));
            }
        });

    }

    /**
     * 根据视图的大小，计算适宜的形变系数。
     *
     * @param width  形变素材的宽
     * @param height 形变素材的高
     */
    public float calcFitScale(int width, int height) {
        // Takes the smaller ratio so both sides fit, e.g. a 1080x1920 view and a 2160x2160 image
        // give 0.5 and about 0.89, so the result is 0.5.
        float wScale = imageView.getWidth() / (float) width;
        float hScale = imageView.getHeight() / (float) height;
        return Math.min(wScale, hScale);
    }

    /**
     * 获取触摸的中心点
     */
    public PointF getTouchCenter(MotionEvent event) {
        // With two or more pointers, only the first two are averaged and any further fingers are
        // ignored.
        if (event.getPointerCount() > 1) {
            float x = (event.getX(0) + event.getX(1)) / 2f;
            float y = (event.getY(0) + event.getY(1)) / 2;
            return new PointF(x, y);
        } else {
            return new PointF(event.getX(), event.getY());
        }
    }

    public void updateRectHandles(RectAction action) {
        RectF rectF = action.getRect();
        Rect anchorPointRect;// 类似斜线两点情况的右下角辅助点
        // Only the bottom-right corner gets a handle; an existing Rect is reused and reset on each
        // call.
        if (action.getAnchorPointRect() != null) {
            anchorPointRect = action.getAnchorPointRect();
        } else {
            anchorPointRect = new Rect();
        }
        anchorPointRect.set((int) rectF.right - handleRadius, (int) rectF.bottom - handleRadius,
                (int) rectF.right + handleRadius, (int) rectF.bottom + handleRadius);
        action.setAnchorPointRect(anchorPointRect);
    }

    public RectF getViewBounds(View panelView) {
        float[] values = new float[9];
        // Reads the translation from indices 2 and 5 and the X scale from index 0, and applies
        // that X scale to both width and height; the rotation and skew entries are not read.
        panelView.getMatrix().getValues(values);
        RectF rectF = new RectF();
        rectF.left = panelView.getLeft() + values[2];
        rectF.top = panelView.getTop() + values[5];
        rectF.right = rectF.left + panelView.getWidth() * values[0];
        rectF.bottom = rectF.top + panelView.getHeight() * values[0];
        return rectF;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public boolean isInsideImage(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        // Passes raw screen coordinates rather than coordinates local to this view.
        return imageView.isPointInsidePanel(x, y);

    }

    public PointF calcOffsetInside(ImageEditViewV2 canvas, FrameLayout layout) {
        RectF imageRectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        RectF editRectF = getViewBounds(layout);
        PointF offset = new PointF(0, 0);
        // Each axis is handled on its own: a panel smaller than the canvas is centred, otherwise
        // it is shifted so that no gap shows at the near edge first, e.g. canvas height 1000 and a
        // panel spanning 50..1500 give offset.y = -50.
        if (editRectF.height() < imageRectF.height()) {// 编辑区域宽高小于视图区，只需要保证中心对齐
            offset.y = (imageRectF.centerY() - editRectF.centerY());
        } else if (editRectF.top > imageRectF.top) {// 上下有任何一边漏框
            offset.y = (imageRectF.top - editRectF.top);// 上边框漏框
        } else if (editRectF.bottom < imageRectF.bottom) {// 下边漏框
            offset.y = (imageRectF.bottom - editRectF.bottom);
        } else {
            // 不偏移
            offset.y = 0;
        }
        // x轴类似Y轴
        if (editRectF.width() < imageRectF.width()) {// 编辑区域宽高小于视图区，只需要保证中心对齐
            offset.x = (imageRectF.centerX() - editRectF.centerX());
        } else if (editRectF.left > imageRectF.left) {// 左右有任何一边漏框
            offset.x = (imageRectF.left - editRectF.left);// 左边框漏框
        } else if (editRectF.right < imageRectF.right) {// 右边漏框
            offset.x = (imageRectF.right - editRectF.right);
        } else {
            // 不偏移
            offset.x = 0;
        }
        return offset;
    }

    /**
     * 矩形标准化
     */
    public RectF normalizeRect(RectF rect, float startX, float startY, float endX, float endY) {
        // Orders the drag's start and end points so that left<=right and top<=bottom, e.g. start
        // (10, 80) and end (50, 20) take the first branch and yield (10, 20, 50, 80); the rect
        // passed in is modified and returned.
        if (startX < endX && startY > endY) { // 右上
            rect.top = endY;
            rect.right = endX;
            rect.left = startX;
            rect.bottom = startY;
        } else if (startX < endX && startY < endY) { // 右下
            rect.right = endX;
            rect.bottom = endY;
            rect.left = startX;
            rect.top = startY;
        } else if (startX > endX && startY < endY) {// 左下
            rect.left = endX;
            rect.top = startY;
            rect.right = startX;
            rect.bottom = endY;
        } else {// 左上
            rect.left = endX;
            rect.top = endY;
            rect.right = startX;
            rect.bottom = startY;
        }
        return rect;
    }

    public boolean isRectLargeEnough(RectAction rectAction) {
        // Passes when either side reaches its minimum, and fails only for a rect both narrower
        // than minWidth and shorter than minHeight, e.g. with both minimums at 10 a 4x30 rect
        // passes.
        return !(rectAction.getRect().width() < minWidth) || !(rectAction.getRect().height() < minHeight);
    }

    public boolean isLineLongEnough(LineAction action) {
        float xOffset = Math.abs(action.getStartX() - action.getEndX());
        float yOffset = Math.abs(action.getEndY() - action.getStartY());
        // Same rule as for rects, applied to the line's horizontal and vertical spans.
        return !(xOffset < minWidth) || !(yOffset < minHeight);
    }

    public boolean isActionInBounds(Action2 action, float w, float h) {
        PointF offset = new PointF();
        // A line passes only if both endpoints lie within [0, w] x [0, h], edges included; a rect
        // must lie wholly within that area; any other action type, text included, throws.
        if (action instanceof LineAction) {
            LineAction lineAction = (LineAction) action;
            return isWithinWidth(lineAction.getStartX(), w) &&
                    isWithinWidth(lineAction.getEndX(), w) &&
                    isWithinHeight(lineAction.getStartY(), h) &&
                    isWithinHeight(lineAction.getEndY(), h);
        } else if (action instanceof RectAction) {
            RectAction rectAction = (RectAction) action;
            RectF p = new RectF(0, 0, w, h);
            return p.contains(rectAction.getRect());
        } else {
            throw new IllegalArgumentException("action not support");
        }
    }

    /**
     * 计算动作开始处向图像范围内偏移的距离
     */
    public PointF calcActionOffset(Action2 action) {
        RectF actionRect = new RectF();
        RectF imageRect = new RectF(0, 0, getImageWidth(), getImageHeight());
        // Text and any other action type keep the empty rect at the origin, which yields a zero
        // offset.
        if (action instanceof LineAction) {
            actionRect = BitmapUtils.makeRect(((LineAction) action).getStartX(), ((LineAction) action).getStartY(),
                    ((LineAction) action).getEndX(), ((LineAction) action).getEndY());
        } else if (action instanceof RectAction) {
            actionRect = ((RectAction) action).getRect();
        } else if (action instanceof TextAction) {

        }
        PointF point = new PointF(0, 0);
        if (actionRect.left < imageRect.left) {
            point.x = (imageRect.left - actionRect.left);
        }
        if (actionRect.top < imageRect.top) {
            point.y = (imageRect.top - actionRect.top);
        }
        // Right and bottom are checked after left and top, so for an action wider or taller than
        // the image the right or bottom correction wins, e.g. image width 500 and a rect spanning
        // -20..520 give x = -20.
        if (actionRect.right > imageRect.right) {
            point.x = (imageRect.right - actionRect.right);
        }
        if (actionRect.bottom > imageRect.bottom) {
            point.y = (imageRect.bottom - actionRect.bottom);
        }
        return point;
    }

    /**
     * 计算矩形超出图像边界所需要的偏移
     */
    public PointF calcRectOffset(RectF actionRect) {
        // Same edge rules as calcActionOffset, applied to a rect the caller already has.
        RectF imageRect = new RectF(0, 0, getImageWidth(), getImageHeight());
        PointF point = new PointF(0, 0);
        if (actionRect.left < imageRect.left) {
            point.x = (imageRect.left - actionRect.left);
        }
        if (actionRect.top < imageRect.top) {
            point.y = (imageRect.top - actionRect.top);
        }
        if (actionRect.right > imageRect.right) {
            point.x = (imageRect.right - actionRect.right);
        }
        if (actionRect.bottom > imageRect.bottom) {
            point.y = (imageRect.bottom - actionRect.bottom);
        }
        return point;
    }

    private boolean isWithinHeight(float y, float h) {
        return y >= 0 && y <= h;
    }

    private boolean isWithinWidth(float x, float w) {
        return x >= 0 && x <= w;
    }

    public boolean hasText(TextAction action) {
        // Only exactly empty text counts as no text; because equals on the empty string returns
        // false for null, an action with null text returns true.
        return !"".equals(action.getText());
    }

    public EditAnimator getAnimatorManager() {
        return imageView.getAnimatorManager();
    }

    /**
     * 设置缩放系数。
     */
    public void setScale(float scale) {
        this.scale = scale;
        // 将6dp换算到图片上的长度
        handleRadius = (int) (DensityUtils.dpToPx(context, 6) / scale);
        minHeight = DensityUtils.dpToPx(context, 10) / scale;
        minWidth = DensityUtils.dpToPx(context, 10) / scale;
        DensityUtils.dpToPx(context, 2);
    }

    /**
     * 判断动作和编辑模式是否一致
     */
    public boolean isActionOfMode(Action2 action, EditModeModel model) {
        // Each edit type accepts only its matching action class, and any other edit type returns
        // false.
        switch (model.editType) {
            case LINE:
                if (action instanceof LineAction) {
                    return true;
                } else {
                    return false;
                }
            case TEXT:
                if (action instanceof TextAction) {
                    return true;
                } else {
                    return false;
                }
            case RECT:
                if (action instanceof RectAction) {
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }
}

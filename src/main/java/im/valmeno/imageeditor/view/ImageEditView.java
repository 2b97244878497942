/*
 * Turns single-finger touches on a zoomable image into drawing and editing of line, rectangle and
 * text actions held in an ActionDrawable, while two-finger touches go to the parent's zoom
 * handling. The state field drives onTouch: newLine, newRect and newText arm an empty template,
 * ACTION_DOWN places it or selects an existing action through selectActionAt and the press
 * helpers, ACTION_MOVE stretches or moves it, and ACTION_UP confirms or discards it. Screen points
 * become bitmap coordinates through the image matrix, optionally corrected by a ScaleMapper, and
 * are clamped to the image except while moving. Each edit pushes pending steps into an UndoManager
 * and then commits or clears them, and listeners hear of selection, moving and scaling.
 */
package im.valmeno.imageeditor.view;

import android.animation.PointFEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.animation.ViewVisibility;
import im.valmeno.imageeditor.common.ImageEditorState;
import im.valmeno.imageeditor.common.StepTypeTag;
import im.valmeno.imageeditor.drawable.ActionDrawable;
import im.valmeno.imageeditor.listener.RectMoveListener;
import im.valmeno.imageeditor.listener.ShapeMoveListener;
import im.valmeno.imageeditor.manager.UndoManager;
import im.valmeno.imageeditor.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑View
 */
public class ImageEditView extends ZoomImageView {
    /**
     * Optional hook installed by setOnCaleScaleListener; when set, scaleValue passes every matrix
     * scale through it before any screen/image conversion.
     */
    ScaleMapper scaleMapper;
    /**
     * 起点x，y
     */
    private float downX, downY;
    /**
     * 原图的宽和高
     */
    private int imageWidth, imageHeight;
    /**
     * 当前被选中的Action
     */
    private Action2 currentAction;
    /**
     * 当前Action的索引
     */
    private int actionIndex;
    /**
     * 移动动作开始时一些起始值的记录（如果需要的话）
     */
    private List<Object> movingStartValues = new ArrayList<>();
    /**
     * Overlay used to type and place text; showTextEditor and commitText use it directly, so
     * setEditTextView must be called before any text action is edited.
     */
    private EditTextView editTextView;
    /**
     * While false, onTouch returns false at once and the gesture is neither edited nor zoomed.
     */
    private boolean touchEnabled = true;
    /**
     * Holds the image and its action list, which actionIndex points into; it is replaced only in
     * setImageDrawable and stays null until an image is set.
     */
    private ActionDrawable imageEditorDrawable;
    /**
     * 此项为true的时候，当前的Action是刚新建的，若此时开始多指触摸需要直接取消此Action
     */
    private boolean newActionPending = false;
    /**
     * Action选择事件监听器
     */
    private SelectActionListener selectActionListener = new SelectActionListener() {
        // No-op default so the touch handlers can notify without null checks;
        // setOnSelectActionListener replaces it.
        @Override
        public void onActionSelected(Action2 selectedAction) {

        }
    };
    /**
     * Action移动事件监听器
     */
    private MovingListener movingListener = new MovingListener() {
        // No-op default, replaced by setOnMovingListener.
        @Override
        public void onMovingEnd() {

        }

        @Override
        public void onMoving(Action2 currentAction, MotionEvent event) {

        }
    };
    /**
     * Action拉伸事件监听器
     */
    private ScalingListener scalingListener = new ScalingListener() {
        // No-op default, replaced by setOnScalingListener.
        @Override
        public void onScalingEnd() {

        }

        @Override
        public void onScaling(Action2 currentAction) {

        }
    };
    /**
     * No-op default, replaced by setOnImageChangeListener; it is told the matrix scale each time
     * an image is set.
     */
    private ImageChangeListener imageChangeListener = new ImageChangeListener() {
        @Override
        public void onScaleChanged(float newScale) {

        }
    };
    /**
     * Scratch buffer refilled from the image matrix by each conversion; showTextEditor reads the
     * scale left in it by the last one.
     */
    float[] matrixValues = new float[9];
    /**
     * Current mode of the touch state machine; setImageDrawable and commitText put it back to
     * IDLE.
     */
    private ImageEditorState state = ImageEditorState.IDLE;
    /**
     * Undo history for this view: an edit pushes a step tag and the values from before the edit
     * with addPending, then either commits them or drops them with clearPending.
     */
    private UndoManager stepManager = new UndoManager(this);

    public ImageEditView(Context context) {
        this(context, null);
    }

    public ImageEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
    }


    /**
     * 将屏幕坐标转换为原始bitmap的坐标
     */
    private float toImageY(float screen) {
        // Inverse of toScreenY without clamping: with translation 100 and scale 2, screen y 300
        // maps to image y 100. Unclamped values let a moved shape leave the image so finishMoving
        // can notice it.
        getImageMatrix().getValues(matrixValues);
        float scale = scaleValue(matrixValues[Matrix.MSCALE_X]);
        return (screen - matrixValues[Matrix.MTRANS_Y]) / scale;
    }

    /**
     * 原始尺寸转屏幕坐标
     * [(a*x+c)  , (b*y+d)  ,  1]
     *
     * @param imageX 原始坐标
     */
    private float toScreenX(float imageX) {
        getImageMatrix().getValues(matrixValues);
        // The X scale is applied on both axes. Example: image x 50 at scale 2 with translation 20
        // lands at screen x 120.
        return imageX * scaleValue(matrixValues[Matrix.MSCALE_X]) + matrixValues[Matrix.MTRANS_X];
    }

    /**
     * 同x
     */
    private float toScreenY(float imageY) {
        getImageMatrix().getValues(matrixValues);
        return imageY * scaleValue(matrixValues[Matrix.MSCALE_X]) + matrixValues[Matrix.MTRANS_Y];
    }

    /**
     * 缩放矫正
     */
    private float scaleValue(float value) {
        // Without a mapper the matrix scale is used as is.
        return scaleMapper != null ? scaleMapper.mapScale(value) : value;
    }

    /**
     * Ends a rectangle drag on ACTION_UP. A rect under 15 units on both sides counts as a stray
     * tap and is removed along with its pending step, so a 10x40 rect survives because one side
     * reaches 15; otherwise it is confirmed, selected and recorded as a stretch.
     */
    private void finishRectEdit() {
        RectAction action = (RectAction) currentAction;
        if (action.getRect().width() < 15 && action.getRect().height() < 15) {
            imageEditorDrawable.removeActionAt(actionIndex);
            resetCurrentAction();
            stepManager.clearPending();
        } else {
            imageEditorDrawable.confirmAction(actionIndex);
            state = ImageEditorState.SELECTING;
            selectActionListener.onActionSelected(currentAction);
            stepManager.commitRectStretch(currentAction);
        }
    }

    /**
     * Ends a two-finger zoom or pan. A pending new action was already removed from the drawable in
     * onTouch, so only the template is rebuilt; otherwise SELECTING is restored only if the
     * current action is still selected.
     */
    private void finishScaling() {
        if (newActionPending) {
            resetCurrentAction();
        } else {
            if (currentAction.isSelected()) {
                state = ImageEditorState.SELECTING;
            } else {
                resetCurrentAction();
            }
        }
    }

    /**
     * 按下点选择一个Action
     *
     * @return 是否选择到Action
     */
    private boolean selectActionAt() {
        // findActionAt returns the hit action, or null, in slot 0 and its index in slot 1, both
        // looked up at the press point in image coordinates.
        Object[] select = imageEditorDrawable.findActionAt(downX, downY);
        Action2 selected = (Action2) select[0];
        if (selected != null) {
            currentAction = selected;
            actionIndex = (int) select[1];
            selectActionListener.onActionSelected(currentAction);
            state = ImageEditorState.SELECTING;
            // A text hit skips plain selection and reopens the editor at the text's stored
            // position converted back to screen coordinates.
            if (selected instanceof TextAction) {
                TextAction ta = (TextAction) currentAction;
                state = ImageEditorState.TEXT_EDITING;
                showTextEditor(toScreenX(ta.getPositionX()), toScreenY(ta.getPositionY()));
                invalidate();
            }
            return true;
        } else {
            // On a miss the template is rebuilt, which also puts line and rectangle modes back to
            // NEW_LINE or NEW_RECT.
            resetCurrentAction();
            return false;
        }
    }

    /**
     * 新建一条线
     *
     * @param color    线的颜色
     * @param diameter 线的粗细
     * @return 新建的线
     */
    public Action2 newLine(@ColorInt int color, int diameter) {
        // Arms line drawing: the zero-length template is placed and added to the drawable only on
        // the next ACTION_DOWN that misses every existing action. Returns null and changes nothing
        // when no image is set.
        if (imageEditorDrawable == null) return null;
        state = ImageEditorState.NEW_LINE;
        currentAction = new
                LineAction(color, 0, 0, 0, 0, diameter);
        return currentAction;
    }

    /**
     * 新建一个矩形
     *
     * @param color  矩形颜色
     * @param stroke 矩形线宽
     * @return 新建的矩形
     */
    public Action2 newRect(@ColorInt int color, int stroke) {
        // Same flow as newLine, with an empty rectangle that ACTION_DOWN anchors at the press
        // point.
        if (imageEditorDrawable == null) return null;
        state = ImageEditorState.NEW_RECT;
        currentAction = new RectAction(new RectF(0, 0, 0, 0), color, stroke);
        return currentAction;
    }

    /**
     * 新建一个文本
     *
     * @param color 颜色
     * @return 新建的文本
     */
    public Action2 newText(@ColorInt int color, int fontSize) {
        if (imageEditorDrawable == null) return null;
        state = ImageEditorState.NEW_TEXT;
        // The empty template is added to the drawable by showTextEditor on the next press and
        // removed by commitText if no text is typed.
        currentAction = new TextAction("", color, 0, 0, fontSize);
        return currentAction;
    }

    /**
     * 获取所有的Action
     *
     * @return Action集合
     */
    public List<Action2> getAllActions() {
        // Null, not an empty list, while no image is set.
        return imageEditorDrawable != null ? imageEditorDrawable.getActions() : null;
    }

    public ActionDrawable getImageEditorDrawable() {
        return imageEditorDrawable;
    }

    public UndoManager getStepManager() {
        return stepManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Returns true for every event it handles, so the rest of the gesture keeps arriving here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!touchEnabled) return false;
        if (isMultiTouch(event)) {
            state = ImageEditorState.IMAGE_SCALING_MOVING;
            // A second finger during the gesture that created an action drops that action from the
            // drawable; setting actionIndex to -1 keeps later pointer events from removing it
            // again.
            if (newActionPending && actionIndex != -1) {
                imageEditorDrawable.removeActionAt(actionIndex);
                actionIndex = -1;
            }
            super.onTouch(v, event);
            return true;
        }
        // Checked after the multi-touch branch, so zooming still works before any image is set.
        if (imageEditorDrawable == null) return false;
        //规范到屏幕坐标
        float screenX = event.getX();
        float screenY = event.getY();
        final int action = event.getAction();

        // Masking with 0xff keeps only the action code and drops the pointer index bits.
        switch (action & 0xff) {
            // Press points are clamped, so a press beside the image starts a shape on its edge, at
            // 0 or at the image size.
            case MotionEvent.ACTION_DOWN:
                //将屏幕坐标转换到图片坐标
                downX = toImageXClamped(screenX);
                downY = toImageYClamped(screenY);

                if (state == ImageEditorState.NEW_LINE) {//线状态
                    // A press on an existing action selects it instead of starting a line;
                    // otherwise the template's start is fixed here and a NEW_ACTION step becomes
                    // pending.
                    if (!selectActionAt()) {
                        LineAction line = (LineAction) currentAction;
                        line.setStartX(downX);
                        line.setStartY(downY);
                        // The returned index is what updateAction and removeActionAt use for the
                        // rest of the gesture.
                        actionIndex = imageEditorDrawable.addAction(line);
                        state = ImageEditorState.LINE_EDITING;
                        stepManager.addPending(StepTypeTag.NEW_ACTION);
                        newActionPending = true;
                    }
                } else if (state == ImageEditorState.NEW_RECT) {
                    if (!selectActionAt()) {
                        RectF rectF = new RectF(downX, downY, downX, downY);
                        RectAction rectAction = (RectAction) currentAction;
                        rectAction.setRect(rectF);
                        actionIndex = imageEditorDrawable.addAction(rectAction);
                        state = ImageEditorState.RECT_EDITING;
                        stepManager.addPending(StepTypeTag.NEW_ACTION);
                        newActionPending = true;
                    }
                } else if (state == ImageEditorState.NEW_TEXT) {
                    //文本编辑状态，按下点是空的
                    showTextEditor(screenX, screenY);
                    // showTextEditor got screen coordinates because the overlay is placed on
                    // screen; if the overlay was already open, that press committed and hid it
                    // instead of starting new text.
                    stepManager.addPending(StepTypeTag.NEW_ACTION);
                    newActionPending = true;
                } else if (state == ImageEditorState.IDLE) {
                    //空闲状态，按下点选择Action
                    selectActionAt();
                    invalidate();
                } else if (state == ImageEditorState.SELECTING) {
                    //选择状态，按下点可能是某种类型Action的运动或缩放
                    pressAt(downX, downY);
                    // pressAt got downX and downY as arguments, and the press helpers may then
                    // overwrite those fields with a fixed corner or end point.
                    invalidate();
                } else if (state == ImageEditorState.TEXT_EDITING) {
                    //文本编辑状态，按下点是可以编辑的文本
                    showTextEditor(screenX, screenY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == ImageEditorState.LINE_EDITING) {//编辑线状态
                    LineAction line = (LineAction) currentAction;
                    // The free end follows the finger, clamped to the image, while the start stays
                    // where the press fixed it.
                    line.setEndX(toImageXClamped(screenX));
                    line.setEndY(toImageYClamped(screenY));
                    currentAction.setSelected(false);
                    imageEditorDrawable.updateAction(actionIndex, line);
                    scalingListener.onScaling(currentAction);
                    invalidate();
                } else if (state == ImageEditorState.RECT_EDITING) {
                    RectAction rectAction = (RectAction) currentAction;
                    currentAction.setSelected(false);
                    // adjustRect rebuilds the rect from the fixed corner in downX/downY and the
                    // clamped finger point.
                    adjustRect(rectAction.getRect(), toImageXClamped(screenX), toImageYClamped(screenY));
                    imageEditorDrawable.updateAction(actionIndex, rectAction);
                    scalingListener.onScaling(currentAction);
                    invalidate();
                } else if (state == ImageEditorState.MOVING) {
                    // Unclamped here, so the shape may be dragged past the image edge;
                    // finishMoving then animates it back.
                    moveAction(toImageX(screenX), toImageY(screenY));
                    movingListener.onMoving(currentAction, event);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == ImageEditorState.LINE_EDITING) {//编辑线状态
                    finishLine();
                    scalingListener.onScalingEnd();
                } else if (state == ImageEditorState.RECT_EDITING) {
                    finishRectEdit();
                    scalingListener.onScalingEnd();
                } else if (state == ImageEditorState.MOVING) {
                    // finishMoving runs first; when it moves the shape back it has already cleared
                    // the pending movement before commitMovement is called.
                    finishMoving();
                    state = ImageEditorState.SELECTING;
                    stepManager.commitMovement(currentAction);
                    selectActionListener.onActionSelected(currentAction);
                    movingListener.onMovingEnd();
                } else if (state == ImageEditorState.IMAGE_SCALING_MOVING) {
                    scalingListener.onScalingEnd();
                    movingListener.onMovingEnd();
                    finishScaling();
                }
                invalidate();
                // Cleared on every up or cancel, so only the gesture that created an action can
                // discard it through multi-touch.
                newActionPending = false;
                break;
        }
        return true;
    }

    /**
     * 移动结束后若超出了图像范围，则以动画移回移动前的位置
     */
    private void finishMoving() {
        // The offset back to the press position is start minus current; e.g. a line whose start
        // moved from x 40 to x -10 gets offset 50, animated over 200 ms. Shapes that stay inside
        // keep their new place and their pending movement.
        PointF point = new PointF();
        if (currentAction instanceof LineAction) {
            LineAction line = ((LineAction) currentAction);
            boolean endInside = isInsideWidth(line.getStartX()) && isInsideWidth(line.getEndX())
                    && isInsideHeight(line.getStartY()) && isInsideHeight(line.getEndY());
            if (!endInside) {
                // Slots 0 and 1 hold the start point saved by pressLine; the start delta alone is
                // enough because a move shifts both ends equally.
                point.x = (float) movingStartValues.get(0) - line.getStartX();
                point.y = (float) movingStartValues.get(1) - line.getStartY();
                animateMove(line, point);
                stepManager.clearPending();
            }
        } else if (currentAction instanceof RectAction) {
            RectAction action = (RectAction) currentAction;
            RectF rectF = new RectF(0, 0, imageWidth, imageHeight);
            // Containment in the image box; e.g. with image width 300, a 60-wide rect moved from
            // left 100 to left 350 fails and gets offset x -250.
            boolean endInside = rectF.contains(action.getRect());
            if (!endInside) {
                point.x = ((RectF) movingStartValues.get(0)).left - action.getRect().left;
                point.y = ((RectF) movingStartValues.get(0)).top - action.getRect().top;
                animateMove(action, point);
                stepManager.clearPending();
            }
        } else if (currentAction instanceof TextAction) {
            TextAction action = (TextAction) currentAction;
            //todo 文本Action的移动
        }
        // Emptied so the next press records fresh start values.
        movingStartValues.clear();
    }

    /**
     * 是否开始了多指触摸
     *
     * @return 多指返回true
     */
    private boolean isMultiTouch(MotionEvent event) {
        return event.getPointerCount() > 1;
    }

    /**
     * 将屏幕的x坐标转换为原始bitmap的x坐标
     */
    private float toImageX(float screen) {
        // Unclamped counterpart of toImageXClamped, used while dragging.
        getImageMatrix().getValues(matrixValues);
        float scale = scaleValue(matrixValues[Matrix.MSCALE_X]);
        return (screen - matrixValues[Matrix.MTRANS_X]) / scale;
    }

    /**
     * 屏幕坐标转换为原始bitmap坐标之后，有可能超出了范围，用于修复
     */
    private float toImageYClamped(float screen) {
        getImageMatrix().getValues(matrixValues);
        float scale = scaleValue(matrixValues[Matrix.MSCALE_X]);
        float raw = (screen - matrixValues[Matrix.MTRANS_Y]) / scale;
        // Example with image height 800: raw -5 gives 0, raw 900 gives 800, raw 300 stays 300.
        return raw < 0 ? 0 : (raw > imageHeight ? imageHeight : raw);
    }

    /**
     * 按下一个矩形action
     *
     * @param screenX 图片坐标x
     * @param screenY 图片坐标y
     */
    private void pressRect(float screenX, float screenY) {
        // The parameters are image coordinates despite their names. The anchor rect goes through
        // expandRect with 9 before the hit test, and the press point is truncated to int for
        // contains, so 12.7 tests as 12.
        RectAction action = (RectAction) currentAction;
        Rect anchorPointRect = action.getAnchorPointRect();
        BitmapUtils.expandRect(anchorPointRect, 9);
        // Anchor hit: the top-left corner becomes the fixed corner for adjustRect, and the rect
        // before the stretch is saved for undo.
        if (anchorPointRect.contains((int) screenX, ((int) screenY))) {
            downX = action.getRect().left;
            downY = action.getRect().top;
            state = ImageEditorState.RECT_EDITING;
            stepManager.addPending(StepTypeTag.RECT_STRETCH);
            stepManager.addPending(new RectF(action.getRect()));
        } else if (action.getRect().contains(screenX, screenY)) {
            // Body hit: copies of the rect go to finishMoving and to the pending movement step, so
            // shifting the action's rect later leaves them unchanged.
            state = ImageEditorState.MOVING;
            movingStartValues.add(new RectF(action.getRect()));
            stepManager.addPending(StepTypeTag.MOVEMENT);
            stepManager.addPending(new RectF(action.getRect()));
        } else {
            // Outside the rect the press falls back to picking whatever action lies there.
            selectActionAt();
        }
    }

    /**
     * 显示文本编辑框
     *
     * @param screenX 编辑框位置X
     * @param screenY 编辑框位置Y
     */
    private void showTextEditor(float screenX, float screenY) {
        // Acts as a toggle: an open overlay is committed and closed. Otherwise the overlay gets
        // the action's colour, text and scale, and bounds equal to the image's on-screen
        // rectangle, before it is framed.
        TextAction textAction = ((TextAction) currentAction);
        if (editTextView.getVisibility() == VISIBLE) {
            commitText(textAction);
            editTextView.hide();
            return;
        }
        editTextView.setTextColor(textAction.getColor());
        editTextView.setText(textAction.getText());
        // Uses the raw matrix scale left in matrixValues by the last conversion, not the
        // ScaleMapper result.
        editTextView.setTextScale(textAction.getFontSize(), matrixValues[Matrix.MSCALE_X]);
        editTextView.setBounds(toScreenX(0), toScreenY(0), toScreenX(imageEditorDrawable.getMinimumWidth())
            , toScreenY(imageEditorDrawable.getMinimumHeight()));
        if (state == ImageEditorState.NEW_TEXT) {
            // New text is framed at the press with its right limit at the image's right edge, and
            // added to the drawable now so commitText can update or remove it by actionIndex.
            editTextView.setFrame(screenX, screenY, toScreenX(imageEditorDrawable.getMinimumWidth()));
            actionIndex = imageEditorDrawable.addAction(textAction);
            editTextView.requestTextFocus();
            editTextView.hideAnchors();
        } else if (state == ImageEditorState.TEXT_EDITING) {
            // Existing text is framed from the press up to its stored right edge, which commitText
            // saved in originX.
            editTextView.setFrame(screenX, screenY, toScreenX(textAction.getOriginX()));
            editTextView.clearFocus();
            editTextView.showAnchors();
        }
    }

    /**
     * 完成对线的编辑
     */
    private void finishLine() {
        // Ends a line drag. Both deltas under 15 means a stray tap: (10,10)-(20,30) has diffX 10
        // but diffY 20, so it is kept. Kept lines are confirmed, selected and committed as a
        // stretch.
        LineAction line = (LineAction) currentAction;
        float diffX = Math.abs(line.getStartX() - line.getEndX());
        float diffY = Math.abs(line.getStartY() - line.getEndY());
        if (diffX < 15 && diffY < 15) {//线过短，则删除这条线
            imageEditorDrawable.removeActionAt(actionIndex);
            resetCurrentAction();
            stepManager.clearPending();
        } else {
            imageEditorDrawable.confirmAction(actionIndex);
            state = ImageEditorState.SELECTING;
            selectActionListener.onActionSelected(currentAction);
            stepManager.commitStretch(currentAction);
        }
    }

    /**
     * 与toImageX一样，多一个范围的矫正
     *
     * @param screen 屏幕坐标x
     */
    private float toImageXClamped(float screen) {
        getImageMatrix().getValues(matrixValues);
        float scale = scaleValue(matrixValues[Matrix.MSCALE_X]);
        float raw = (screen - matrixValues[Matrix.MTRANS_X]) / scale;
        // Example with image width 600: raw -3 gives 0, raw 650 gives 600.
        return raw < 0 ? 0 : (raw > imageWidth ? imageWidth : raw);
    }

    private boolean isInsideWidth(float width) {
        return width >= 0 && width <= imageWidth;
    }

    private void pressLine(float screenX, float screenY) {
        LineAction line = (LineAction) currentAction;
        Rect[] anchorPoints = line.getAnchorPoints();
        // Anchors are null for an unselected line, so the first press only selects it and returns
        // without entering an editing state.
        if (anchorPoints == null) {//未经选择的line，经过这一句调用后会处于选中状态
            currentAction.setSelected(true);
            invalidate();
            return;
        }
        BitmapUtils.expandRect(anchorPoints[0], 9);
        BitmapUtils.expandRect(anchorPoints[1], 9);
        // Start anchor: the old start is saved for undo, then the start is moved onto the end so
        // the old end becomes the fixed point.
        if (anchorPoints[0].contains((int) screenX, ((int) screenY))) { //点到Start点
            //修改当前状态并记录步骤
            stepManager.addPending(StepTypeTag.LINE_STRETCH);
            stepManager.addPending(line.getStartX());
            stepManager.addPending(line.getStartY());
            //修改当前线
            downX = line.getEndX();
            downY = line.getEndY();
            // For (10,10)-(100,50) the start becomes (100,50), and ACTION_MOVE then drags a new
            // end out from there.
            line.setStartX(line.getEndX());
            line.setStartY(line.getEndY());
            state = ImageEditorState.LINE_EDITING;
        } else if (anchorPoints[1].contains((int) screenX, ((int) screenY))) { //点到End点
            // End anchor: the start stays fixed and ACTION_MOVE moves the end; the old end is
            // saved for undo.
            downX = line.getStartX();
            downY = line.getStartY();
            state = ImageEditorState.LINE_EDITING;
            //修改当前状态并记录步骤
            stepManager.addPending(StepTypeTag.LINE_STRETCH);
            stepManager.addPending(line.getEndX());
            stepManager.addPending(line.getEndY());
        } else if (imageEditorDrawable.hitTest(screenX, screenY, line)) { //点到线上矩阵中
            state = ImageEditorState.MOVING;
            //记录移动前状态
            movingStartValues.add(line.getStartX());
            movingStartValues.add(line.getStartY());
            movingStartValues.add(line.getEndX());
            movingStartValues.add(line.getEndY());
            stepManager.addPending(StepTypeTag.MOVEMENT);
            stepManager.addPending(line.getStartX());
            stepManager.addPending(line.getStartY());
        } else {//点到线外
            selectActionAt();
        }
    }

    /**
     * 移动当前选择的action,目前支持：线和矩形
     * @param x 要移动到的x坐标
     * @param y 要移动到的y坐标
     */
    private void moveAction(float x, float y) {
        // Applies the change since the previous point, then stores that point in downX/downY so
        // each move adds only its own step: press at 50, move to 58 shifts by 8, move to 60 shifts
        // by 2 more.
        if (currentAction instanceof LineAction) {
            LineAction line = (LineAction) currentAction;
            line.setStartX(line.getStartX() + x - downX);
            line.setEndX(line.getEndX() + x - downX);
            line.setStartY(line.getStartY() + y - downY);
            line.setEndY(line.getEndY() + y - downY);
            imageEditorDrawable.updateAction(actionIndex, line);
            downX = x;
            downY = y;
        } else if (currentAction instanceof RectAction) {
            // The rect branch shifts all four edges of the RectF returned by getRect by the same
            // delta.
            RectF rectF = ((RectAction) currentAction).getRect();
            int imageHeight = getDrawable().getMinimumHeight();
            int imageWidth = getDrawable().getMinimumWidth();
            RectF newMovePosition = new RectF(rectF);
            rectF.left += x - downX;
            rectF.right += x - downX;
            rectF.top += y - downY;
            rectF.bottom += y - downY;
            downX = x;
            downY = y;
            rectF.set(rectF);
        } else if (currentAction instanceof TextAction) {
            //TODO 文本Action的移动
        }
    }

    /**
     * Normalizes the rectangle between the fixed corner (downX, downY) and the finger (endX, endY)
     * so left is at most right and top at most bottom. Example: fixed (100,100), finger (40,160)
     * gives left 40, top 100, right 100, bottom 160. Quadrant names refer to where the finger lies
     * around the fixed corner on screen.
     */
    private RectF adjustRect(RectF rect, float endX, float endY) {
        //处于第3象限
        float downX = this.downX;
        float downY = this.downY;
        if (endX < downX && endY > downY) {
            rect.top = this.downY;
            rect.right = this.downX;
            rect.left = endX;
            rect.bottom = endY;
            return rect;
        }
        //处于第2象限
        if (endX < downX && endY < downY) {
            rect.right = downX;
            rect.bottom = downY;
            rect.left = endX;
            rect.top = endY;
            return rect;
        }
        //处于第4象限
        if (endX > downX && endY < downY) {
            rect.left = downX;
            rect.top = endY;
            rect.right = endX;
            rect.bottom = downY;
            return rect;
        }
        // Covers the finger to the right of and below the fixed corner.
        rect.left = this.downX;
        rect.top = this.downY;
        rect.right = endX;
        rect.bottom = endY;
        return rect;
    }

    private boolean isInsideHeight(float height) {
        return height >= 0 && height <= imageHeight;
    }

    /**
     * 删除当前Action
     */
    public void deleteCurrentAction() {
        // The action is wrapped in a ViewVisibility pending entry before the drawable drops it,
        // then the template is rebuilt.
        stepManager.addPending(new ViewVisibility(currentAction,this));
        imageEditorDrawable.removeActionAt(actionIndex);
        resetCurrentAction();
    }

    /**
     * Replaces currentAction with an empty one of the same type, colour and width or font size,
     * and returns line and rect modes to NEW_LINE or NEW_RECT so the next press draws again; for
     * text the state is left as is, and with no current action it stays null. The listener is told
     * in every case.
     */
    public void resetCurrentAction() {
        if (currentAction instanceof LineAction) {
            currentAction = new LineAction(currentAction.getColor(),
                0, 0, 0, 0, ((LineAction) currentAction).getStrokeWidth());
            state = ImageEditorState.NEW_LINE;
        } else if (currentAction instanceof RectAction) {
            currentAction = new RectAction(new RectF(0, 0, 0, 0),
                    currentAction.getColor(), ((RectAction) currentAction).getStrokeWidth());
            state = ImageEditorState.NEW_RECT;
        } else if (currentAction instanceof TextAction) {
            currentAction = new TextAction("", currentAction.getColor(), 0, 0,
                    ((int) ((TextAction) currentAction).getFontSize()));
        }
        selectActionListener.onActionSelected(currentAction);
    }

    /**
     * 提交文本Action
     *
     * @param textAction 文本Action实例
     */
    private void commitText(TextAction textAction) {
        // Empty text removes the entry that showTextEditor added. Otherwise the overlay's left/top
        // become the position and its right/bottom the origin, each clamped to the image, and the
        // overlay's rendered bitmap is stored on the action.
        String text = editTextView.getText().toString();
        if ("".equals(text)) {
            //如果文本内容是空的，则直接删除这个action
            imageEditorDrawable.removeActionAt(actionIndex);
            actionIndex = -1;
            return;
        }
        //修改并提交文本
        textAction.setText(text);
        textAction.setPositionX(toImageXClamped(editTextView.getLeft()));
        textAction.setPositionY(toImageYClamped(editTextView.getTop()));
        textAction.setOriginX(toImageXClamped(editTextView.getRight()));
        textAction.setOriginY(toImageYClamped(editTextView.getBottom()));
        textAction.setBitmap(editTextView.getTextBitmap());
        textAction.setSelected(false);
        imageEditorDrawable.updateAction(actionIndex, textAction);
        // IDLE, so the next press selects rather than creates.
        state = ImageEditorState.IDLE;
        invalidate();
    }

    public void deselect() {
        if (currentAction != null) {
            // Only clears the selection flag; state and currentAction are kept.
            currentAction.setSelected(false);
            invalidate();
        }
    }

    public void removeAction(Action2 action) {
        // Removes by identity rather than by actionIndex, then rebuilds the template.
        imageEditorDrawable.removeAction(action);
        resetCurrentAction();
        invalidate();
    }

    /**
     * Writes the image with its actions to a new JPEG in the app's files folder.
     *
     * @return the file, or null while there is no image
     */
    public File saveImage() {
        if (imageEditorDrawable == null) return null;
        // Deselected first so the current action is rendered unselected; the millisecond timestamp
        // gives each save its own file name.
        deselect();
        String name = "edit_" + System.currentTimeMillis() + ".jpg";
        return BitmapUtils.saveBitmap(imageEditorDrawable.renderBitmap(),
                new File(getContext().getFilesDir(), name).getPath());
    }

    public void refreshDrawable() {
        deselect();
        // Flattens all actions into one bitmap and shows it as the new image.
        setImageBitmap(imageEditorDrawable.renderBitmap());
    }

    /**
     * 按下某点时做相应操作（按下某点大多是代表编辑action）
     *
     * @param downX 图片坐标系下的x
     * @param downY 图片坐标系下的y
     */
    private void pressAt(float downX, float downY) {
        // Dispatches by the selected action's type; text presses do nothing here because
        // TEXT_EDITING is handled in onTouch.
        if (currentAction instanceof LineAction) {
            pressLine(downX, downY);
        } else if (currentAction instanceof RectAction) {
            pressRect(downX, downY);
        } else if (currentAction instanceof TextAction) {
        }
    }

    public void setEditTextView(EditTextView editTextView) {
        this.editTextView = editTextView;
        // Hidden at the start so the first showTextEditor call takes its opening branch.
        editTextView.setVisibility(GONE);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Every image ends up wrapped in an ActionDrawable: an existing one is kept, a
        // BitmapDrawable is wrapped, and anything else is rasterized first. Null goes straight to
        // super and returns, leaving imageEditorDrawable and the history as they were.
        if (drawable instanceof ActionDrawable) {
            imageEditorDrawable = (ActionDrawable) drawable;
        } else if (drawable instanceof BitmapDrawable) {
            imageEditorDrawable = new ActionDrawable((BitmapDrawable) drawable, getContext());
        } else {
            if (drawable == null) {
                super.setImageDrawable(drawable);
                return;
            }
            Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            imageEditorDrawable = new ActionDrawable(bd, getContext());
            imageEditorDrawable.setTargetDensity(bitmap.getDensity());
        }
        super.setImageDrawable(imageEditorDrawable);
        //图片改变了之后，应该清空历史记录
        stepManager.clear();
        // A new image clears the undo history; its minimum size then bounds the clamping and the
        // inside checks.
        imageWidth = getDrawable().getMinimumWidth();
        imageHeight = getDrawable().getMinimumHeight();
        state = ImageEditorState.IDLE;
        deselect();
        // The scale is read from the matrix after onGlobalLayout and passed to both the listener
        // and the drawable.
        onGlobalLayout();
        getImageMatrix().getValues(matrixValues);
        imageChangeListener.onScaleChanged(matrixValues[Matrix.MSCALE_X]);
        if (imageEditorDrawable != null) {
            imageEditorDrawable.setImageScale(matrixValues[Matrix.MSCALE_X]);
        }
    }

    public void selectAction(Action2 action) {
        // Appends the given action to the drawable and selects it without notifying the select
        // listener.
        actionIndex = imageEditorDrawable.addAction(action);
        currentAction = action;
        state = ImageEditorState.SELECTING;
        invalidate();
    }

    /**
     * 为View添加制定Action的移动动画
     *
     * @param type   要移动的Action，目前只支持线和矩形
     * @param offset movement的起始值的偏移量
     */
    private void animateMove(Action2 type, PointF offset) {
        // Animates a point from (0,0) to the offset over 200 ms with deceleration, and the
        // listener for the shape type receives each value. Other action types animate with no
        // listener attached.
        ValueAnimator animator = ValueAnimator.ofObject(new PointFEvaluator(), new PointF(0, 0), offset);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setStartDelay(0);
        if (type instanceof LineAction){
            animator.addUpdateListener(new ShapeMoveListener((LineAction) type, this));
        }else if (type instanceof RectAction){
            animator.addUpdateListener(new RectMoveListener((RectAction)type,this));
        }
        animator.start();
    }

    /**
     * Action选中事件
     */
    public interface SelectActionListener {
        void onActionSelected(Action2 selectedAction);
    }

    /**
     * Action移动事件
     */
    public interface MovingListener {
        void onMovingEnd();

        void onMoving(Action2 currentAction, MotionEvent e);
    }

    /**
     * Action缩放事件监听器
     */
    public interface ScalingListener {
        /**
         * 缩放行为结束触发的回调
         */
        void onScalingEnd();

        /**
         * 正在缩放时的回调
         */
        void onScaling(Action2 currentAction);
    }

    /**
     * 图片改变监听器
     */
    public interface ImageChangeListener {
        void onScaleChanged(float newScale);
    }

    public interface ScaleMapper {
        float mapScale(float raw);
    }

    /**
     * Despite its name, installs the ScaleMapper used by scaleValue.
     */
    public void setOnCaleScaleListener(ScaleMapper mapper){
        this.scaleMapper = mapper;
    }

    public void setOnImageChangeListener(ImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }

    public void setOnMovingListener(MovingListener movingListener) {
        this.movingListener = movingListener;
    }

    public void setOnScalingListener(ScalingListener scalingListener) {
        this.scalingListener = scalingListener;
    }

    public void setOnSelectActionListener(SelectActionListener selectActionListener) {
        this.selectActionListener = selectActionListener;
    }
}

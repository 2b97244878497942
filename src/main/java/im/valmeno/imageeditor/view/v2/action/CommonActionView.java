/*
 * Draws and edits line, rectangle and image annotations on a full-size overlay, and creates text
 * annotations as TextActionView children of the given container. Touch input runs through
 * dispatchTouchEvent as a state machine on editorState: a press either hit-tests the shapes with
 * findActionAt to start a stretch or move, or creates a new shape of the type from the last
 * EditModeChangeEvent. Later moves reshape or drag that shape, and release or cancel clamps it,
 * commits it to the UndoManager and posts control-bar or delete-view events. The action list and
 * text-view map are the caller's own objects, not copies, and EventBus subscribers on the main
 * thread change the selection and text mode from outside. setTouchScale must be called before
 * touches arrive, or both hit tolerances stay at zero.
 */
package im.valmeno.imageeditor.view.v2.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import im.valmeno.imageeditor.DrawableRes2;
import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.ImageAction;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.common.ImageEditorState;
import im.valmeno.imageeditor.common.StepTypeTag;
import im.valmeno.imageeditor.event.ActionSelectEvent;
import im.valmeno.imageeditor.event.DeleteTextActionEvent;
import im.valmeno.imageeditor.event.DragInDeleteViewEvent;
import im.valmeno.imageeditor.event.DragOutDeleteViewEvent;
import im.valmeno.imageeditor.event.EditModeChangeEvent;
import im.valmeno.imageeditor.event.HideControlViewEvent;
import im.valmeno.imageeditor.event.HideDeleteViewEvent;
import im.valmeno.imageeditor.event.ImageScaleEvent;
import im.valmeno.imageeditor.event.InvalidateEvent;
import im.valmeno.imageeditor.event.ShowControlViewEvent;
import im.valmeno.imageeditor.event.ShowDeleteViewEvent;
import im.valmeno.imageeditor.event.TextViewModeChangeEvent;
import im.valmeno.imageeditor.event.ToggleControlViewEvent;
import im.valmeno.imageeditor.undo.UndoManager;
import im.valmeno.imageeditor.model.EditModeModel;
import im.valmeno.imageeditor.action2.ActionVisibility;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.imageeditor.view.v2.EditActionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonActionView extends BaseActionView {
    private FrameLayout container;
    private EventBus eventBus;

    /**
     * Null until the first gesture or event sets it. In ACTION_DOWN a null state falls to the
     * final else branch, so it behaves like IDLE.
     */
    private ImageEditorState editorState;

    /**
     * Collects a pending undo step in pieces: addParam calls at gesture start record a tag and the
     * old geometry. A commit call at gesture end completes the step, and clearParams discards it.
     */
    private UndoManager stepRecorder;
    private EditModeModel editModeModel;
    /**
     * Holds the shapes that are hit-tested and drawn on top. The constructor stores the list
     * reference it is given, so additions and removals here are visible to its owner.
     */
    private List<Action2> activeActions;
    private Map<TextAction, TextActionView> textViews;
    private Action2 selectedAction;
    private EditActionHelper actionDelegate;
    /**
     * Extra margin in pixels around anchor handles for touch hits. It stays 0 until setTouchScale
     * runs.
     */
    private float anchorTouchRadius;
    /**
     * Largest distance in pixels between a touch and a line that still counts as a hit. It stays 0
     * until setTouchScale runs.
     */
    private float lineTouchTolerance;
    /**
     * During a move this is the previous finger position, used for drag deltas. During a rectangle
     * resize it is the point handed to normalizeRect with each new finger position.
     */
    PointF lastTouchPoint;
    /**
     * True from the creation of a shape until its first gesture ends or its text is committed, so
     * onImageScaleEvent can discard a half-made shape.
     */
    private boolean newActionInProgress = false;
    /**
     * Shapes moved out of activeActions by freezeActions. They are still drawn, but findActionAt
     * only scans activeActions, so they can no longer be selected or edited.
     */
    private List<Action2> frozenActions;

    public CommonActionView(Context context, List<Action2> actions, EditActionHelper actionDelegate,
                            FrameLayout container, EventBus eventBus, Map<TextAction,
            TextActionView> textViews) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activeActions = actions;
        this.textViews = textViews;
        frozenActions = new ArrayList<>();

        this.actionDelegate = actionDelegate;
        this.container = container;
        this.eventBus = eventBus;

        // Registering here means the @Subscribe methods below start getting events as soon as the
        // view exists.
        eventBus.register(this);

        // The undo manager is read once from the delegate, so it must be ready before this view is
        // built.
        stepRecorder = this.actionDelegate.getEditActionManager();
    }


    private void drawLine(Canvas canvas, LineAction line) {
        canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), line.getPaint());
        // Anchors are drawn only for the selected line, on top of its stroke.
        if (line.isSelected())
            drawLineAnchors(line, canvas);
    }

    private Action2 createActionAt(float x, float y) {
        // editModeModel is set only by onEditModeChangeEvent, so until the first such event every
        // touch on empty space creates nothing.
        if (editModeModel == null || editModeModel.editType == null) {
            return null;
        }
        switch (editModeModel.editType) {
            case LINE:
                // A new line starts with both ends at the touch point. The end is moved by later
                // ACTION_MOVE events.
                return new LineAction(editModeModel.color, x, y, x, y, editModeModel.strokeSize);
            case RECT:
                // A new rectangle starts with zero size at the touch point.
                return new RectAction(new RectF(x, y, x, y), editModeModel.color, editModeModel
                        .strokeSize);
            case TEXT:
                return new TextAction("", editModeModel.color, x, y, editModeModel.strokeSize);
        }

        return null;
    }

    private void convertToImageSpace(Action2 action) {

        // The offset comes from the delegate and is applied differently per shape: negated for a
        // line, as given for a rectangle.
        PointF centerOffset = actionDelegate.calcActionOffset(action);


        if (action instanceof LineAction) {
            LineAction line = (LineAction) action;
            centerOffset.x = -centerOffset.x;
            centerOffset.y = -centerOffset.y;
            actionDelegate.getAnimatorManager().animateShapeMove(line, centerOffset);
        } else if (action instanceof RectAction) {
            RectAction rect = (RectAction) action;

            // The destination is a copy of the rectangle shifted by the offset. The live rect is
            // passed separately as the one to animate.
            RectF dstRect = new RectF(rect.getRect());
            dstRect.offset(centerOffset.x, centerOffset.y);
            actionDelegate.getAnimatorManager().animateRectChange(rect, dstRect, rect.getRect());
        }
    }

    private void selectOrCreate(float x, float y) {
        // On a miss, a tap on empty space starts a new shape of the current edit type. On a hit,
        // the state becomes SELECTING and beginEditAction decides between stretch, move and
        // reselect by where the touch landed.
        selectedAction = findActionAt(x, y);
        if (selectedAction == null) { // No action found at coordinates
            startNewAction(x, y);
        } else {
            editorState = ImageEditorState.SELECTING;
            beginEditAction(selectedAction, x, y);
        }
    }

    public void removeAction(Action2 action) {
        // Any half-recorded undo step is dropped first, so a removed shape leaves no pending
        // params behind.
        stepRecorder.clearParams();
        if (action instanceof TextAction) {
            // A text action also owns a child view in the container and a map entry, and both go
            // away with it.
            container.removeView(textViews.get(action));
            textViews.remove(action);
        }
        // If the removed shape was selected, clearing the selection here keeps later gestures from
        // working on a shape that is no longer in the list.
        if (action == selectedAction) {
            selectedAction = null;
            editorState = ImageEditorState.IDLE;
        }
        activeActions.remove(action);
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 启用多点触控后，不再响应
        if (event.getPointerCount() > 1) {
            // Returning true consumes multi-pointer events here, so pinch gestures reach no shape
            // logic in this view.
            return true;
        }
        // ACTION_MASK removes the pointer index bits, so secondary pointer downs and ups match
        // their own cases.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        float mx = event.getX();
        float my = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 如果当前编辑状态为选择，则选择操作
                if (editorState == ImageEditorState.SELECTING) {
                    // 开始编辑操作
                    beginEditAction(selectedAction, mx, my);
                    // 如果编辑状态为闲置或者正在选择
                    if (editorState == ImageEditorState.IDLE
                            || editorState == ImageEditorState.SELECTING) {
                        // 选择或者开始创建一个带有编辑状态（线、矩形、文字）的新操作
                        selectOrCreate(mx, my);
                    }
                } else if (editorState == ImageEditorState.TEXT_EDITING) {
                    // The cast assumes the selection is a TextAction whenever the state is
                    // TEXT_EDITING, which startNewAction and onTextViewModeChangeEvent set up
                    // together.
                    TextActionView textView = getTextView((TextAction) selectedAction);
                    if (textView != null) {
                        textView.hideKeyboard();
                    }
                    // 空文本则移除，否则提交操作改变
                    if (!actionDelegate.hasText((TextAction) selectedAction)) {
                        removeAction(selectedAction);
                    } else {
                        if (newActionInProgress) {
                            newActionInProgress = false;
                        }
                        eventBus.post(new TextViewModeChangeEvent(TextActionView.State.DISPLAY,
                                (TextAction) selectedAction));
                    }
                    // After the text edit is closed, the same press is hit-tested again, so one
                    // tap both ends text editing and can select another shape.
                    selectedAction = findActionAt(mx, my);
                    if (selectedAction != null) {
                        editorState = ImageEditorState.SELECTING;
                        beginEditAction(selectedAction, mx, my);
                    } else {
                        editorState = ImageEditorState.IDLE;
                    }
                } else {
                    selectOrCreate(mx, my);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // A new line or rectangle joins activeActions only on the first move. A tap with
                // no move leaves it out of the list, so it is never drawn or hit.
                if (editorState == ImageEditorState.NEW_LINE) {
                    activeActions.add(selectedAction);
                    editorState = ImageEditorState.LINE_EDITING;
                } else if (editorState == ImageEditorState.NEW_RECT) {
                    activeActions.add(selectedAction);
                    // For a new rectangle, the first move position becomes the point passed to
                    // normalizeRect, and the rectangle's own start point is not used again.
                    lastTouchPoint = new PointF(mx, my);
                    editorState = ImageEditorState.RECT_EDITING;
                } else if (editorState == ImageEditorState.LINE_EDITING) {
                    LineAction line = (LineAction) selectedAction;
                    // Only the end point follows the finger. The start stays fixed, which is also
                    // why beginLineEdit swaps the ends when the start handle is grabbed.
                    line.setEndX(mx);
                    line.setEndY(my);
                    // The shape is shown without anchors and the control bar is hidden while it is
                    // being reshaped.
                    selectedAction.setSelected(false);
                    eventBus.post(new HideControlViewEvent());
                } else if (editorState == ImageEditorState.RECT_EDITING) {
                    RectAction rect = (RectAction) selectedAction;
                    actionDelegate.normalizeRect(rect.getRect(), mx, my, lastTouchPoint.x,
                            lastTouchPoint.y);
                    selectedAction.setSelected(false);
                    eventBus.post(new HideControlViewEvent());
                } else if (editorState == ImageEditorState.MOVING) {
                    // dragSelected needs lastTouchPoint, which beginRectEdit and beginLineEdit set
                    // before entering MOVING.
                    dragSelected(mx, my);
                    // While dragging, the delete view is told whether the touch is currently
                    // inside the image area, as reported by isInsideImage.
                    if (actionDelegate.isInsideImage(event)) {
                        eventBus.post(new DragInDeleteViewEvent());
                    } else {
                        eventBus.post(new DragOutDeleteViewEvent());
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 忽略
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (editorState == ImageEditorState.LINE_EDITING) {
                    // 判断操作即将结束时长度是否足够，刷新编辑相关对象的状态
                    if (finishLineEdit()) {
                        // 显示操作条
                        eventBus.post(new
                                ShowControlViewEvent());
                    } else {
                        // 切换操作条
                        eventBus.post(new ToggleControlViewEvent());
                    }
                    // The gesture that created the shape is over, so a later scale event no longer
                    // discards it.
                    newActionInProgress = false;
                } else if (editorState == ImageEditorState.RECT_EDITING) {
                    if (finishRectEdit()) {
                        // 显示操作条
                        eventBus.post(new
                                ShowControlViewEvent());
                    } else {
                        // 切换操作条
                        eventBus.post(new ToggleControlViewEvent());
                    }
                    newActionInProgress = false;
                } else if (editorState == ImageEditorState.MOVING) {
                    // Pairs with the onActionViewAdded call made in beginLineEdit when a line move
                    // begins.
                    if (selectedAction instanceof LineAction) {
                        actionDelegate.onActionViewRemoved(this);
                    }
                    // 移动结束时，图形位于当前坐标系之外，将其转为图片坐标系
                    if (!actionDelegate.isActionInBounds(selectedAction, getWidth(), getHeight())) {
                        convertToImageSpace(selectedAction);
                        stepRecorder.clearParams();
                    }
                    // 移动图形删除view时，1. 记录移动操作修改； 2.隐藏删除view； 3.刷新；
                    if (actionDelegate.isInsideImage(event)) {
                        // The ActionVisibility step is pushed before removeAction, so the undo
                        // manager holds the shape after it leaves the list.
                        stepRecorder.pushAction(new ActionVisibility(selectedAction, this));
                        removeAction(selectedAction);
                    } else {
                        // 切换状态
                        editorState = ImageEditorState.SELECTING;
                        // 提交操作
                        stepRecorder.commitMovement(selectedAction);
                    }
                    eventBus.post(new
                            HideDeleteViewEvent());
                    eventBus.post(new ShowControlViewEvent());
                } else {
                    // 切换操作条
                    eventBus.post(new ToggleControlViewEvent());
                }
                break;
            default:
        }
        // Every event redraws, so shape changes made in any branch above show at once.
        invalidate();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTextActionEvent(DeleteTextActionEvent event) {
        removeAction(event.textAction);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Frozen shapes are drawn first and active ones after, so active shapes appear on top.
        // Text actions are skipped here because their TextActionView children in the container
        // draw them.
        for (int i = 0; i < frozenActions.size(); i++) {
            Action2 action = frozenActions.get(i);
            if (action instanceof LineAction)
                drawLine(canvas, (LineAction) action);
            else if (action instanceof RectAction)
                drawRect(canvas, (RectAction) action);
            else if (action instanceof ImageAction)
                drawBitmapAction(canvas, (ImageAction) action);
        }
        for (int i = 0; i < activeActions.size(); i++) {
            Action2 action = activeActions.get(i);
            if (action instanceof LineAction)
                drawLine(canvas, (LineAction) action);
            else if (action instanceof RectAction)
                drawRect(canvas, (RectAction) action);
            else if (action instanceof ImageAction)
                drawBitmapAction(canvas, (ImageAction) action);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditModeChangeEvent(EditModeChangeEvent editModeChangeEvent) {
        editModeModel = editModeChangeEvent.model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageScaleEvent(ImageScaleEvent event) {
        // A scale gesture cancels a shape that is still being created, and removeAction also drops
        // its pending undo params.
        if (newActionInProgress) {
            removeAction(selectedAction);
            newActionInProgress = false;
            invalidate();
        } else if (selectedAction instanceof TextAction) {
            TextActionView textView = textViews.get(selectedAction);
            // textViews.get can return null here if the selected text action has no entry in the
            // map.
            if (textView.isJustCreated())
                removeAction(selectedAction);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidateEvent(InvalidateEvent event) {
        invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextViewModeChangeEvent(TextViewModeChangeEvent event) {
        switch (event.state) {
            case DISPLAY:
                // DISPLAY ends text editing and clears the selection, so the next press starts
                // from IDLE.
                editorState = ImageEditorState.IDLE;
                selectedAction = null;
                break;
            case EDITING:
                editorState = ImageEditorState.TEXT_EDITING;
                selectedAction = event.textAction;
                break;
            case SELECTING:
                // The previous selection is cleared first, and only then does the tapped text
                // become the selection in TEXT_EDITING state.
                deselectAction();
                editorState = ImageEditorState.TEXT_EDITING;
                selectedAction = event.textAction;
                eventBus.post(new ActionSelectEvent(event.textAction));
                break;
            default:
                break;
        }
    }

    private void drawRect(Canvas canvas, RectAction rect) {
        canvas.drawRect(rect.getRect(), rect.getPaint());
        // Anchors are drawn only for the selected rectangle, over its outline.
        if (rect.isSelected())
            drawRectAnchors(rect, canvas);
    }

    private boolean finishRectEdit() {
        RectAction rect = (RectAction) selectedAction;

        RectF r = rect.getRect();
        // Each edge is clamped to this view's size, so a rectangle dragged past the edges ends at
        // the border. For example, with a width of 1080, a right edge of 1200 becomes 1080.
        r.left = clampX(r.left);
        r.right = clampX(r.right);
        r.top = clampY(r.top);
        r.bottom = clampY(r.bottom);

        if (actionDelegate.isRectLargeEnough(rect)) {
            stepRecorder.commitModify(selectedAction);
            activeActions.remove(rect);
            selectedAction = null;
            editorState = ImageEditorState.IDLE;
            return false;
        } else {
            selectAction(rect);
            editorState = ImageEditorState.SELECTING;
            stepRecorder.commitRectStretch(rect);
            return true;
        }
    }

    /**
     * Returns the value limited to the range 0 to getHeight(). For example, with a height of 1920,
     * -12 becomes 0 and 2000 becomes 1920.
     */
    private float clampY(float top) {
        float bottom = getHeight();
        if (top < 0) {
            return 0;
        } else if (top > bottom) {
            return bottom;
        }
        return top;
    }

    private void drawBitmapAction(Canvas canvas, ImageAction action) {
        // An image action with no bitmap yet is skipped rather than drawn.
        if (action.getBitmap() == null)
            return;
        // A null source rect draws the whole bitmap scaled into the action's rect.
        canvas.drawBitmap(action.getBitmap(), null, action.getRect(), null);
    }

    public void selectAction(Action2 actionToSelect) {
        // Every other active shape is deselected. An ActionSelectEvent is posted only if the
        // target is found by equals, so a shape missing from the list stays unselected and no
        // event is sent.
        for (Action2 action : activeActions) {
            if (action.equals(actionToSelect)) {
                actionToSelect.setSelected(true);
                eventBus.post(new ActionSelectEvent(actionToSelect));
            } else action.setSelected(false);
        }
    }

    /**
     * Scans from the end of the list, so the shape drawn last wins when shapes overlap. Once one
     * is hit, every shape below it is deselected without being tested. Only lines and rectangles
     * are tested; text and image actions are never returned. An ActionSelectEvent is posted even
     * when nothing is hit, carrying null.
     */
    public Action2 findActionAt(float x, float y) {
        boolean actionFound = false;
        Action2 selectedAction = null;
        for (int i = activeActions.size() - 1; i >= 0; i--) {
            Action2 action = activeActions.get(i);
            if (actionFound) {
                action.setSelected(false);
                continue;
            }

            if (action instanceof LineAction) {
                LineAction line = (LineAction) action;
                line.setSelected(false);
                if (hitLine(x, y, line)) {
                    line.setSelected(true);
                    selectedAction = line;
                    actionFound = true;
                }
            } else if (action instanceof RectAction) {
                RectAction rect = (RectAction) action;
                if (hitRect(x, y, rect)) {
                    rect.setSelected(true);
                    selectedAction = rect;
                    actionFound = true;
                } else {
                    rect.setSelected(false);
                }
            }
        }

        eventBus.post(new ActionSelectEvent(selectedAction));
        return selectedAction;
    }

    private void startNewAction(float x, float y) {
        selectedAction = createActionAt(x, y);
        if (selectedAction instanceof LineAction) {
            // Lines and rectangles mark the start of a new-action undo step here. They are added
            // to activeActions later, on the first ACTION_MOVE.
            stepRecorder.addParam(StepTypeTag.NEW_ACTION);
            editorState = ImageEditorState.NEW_LINE;
            newActionInProgress = true;
        } else if (selectedAction instanceof RectAction) {
            stepRecorder.addParam(StepTypeTag.NEW_ACTION);
            editorState = ImageEditorState.NEW_RECT;
            newActionInProgress = true;
        } else if (selectedAction instanceof TextAction) {
            // Text is added to the list at once, and its view is put in the container and map,
            // because typing happens in the child view rather than through later moves.
            editorState = ImageEditorState.TEXT_EDITING;
            newActionInProgress = true;
            TextActionView tv = new TextActionView(getContext(), x, y, (TextAction) selectedAction,
                    actionDelegate);
            container.addView(tv);
            textViews.put((TextAction) selectedAction, tv);
            activeActions.add(selectedAction);
            tv.showKeyboard();
            eventBus.post(new ActionSelectEvent(selectedAction));
        } else {
            // Reached when createActionAt returns null, for example before any edit mode is set,
            // or for an edit type other than LINE, RECT and TEXT.
            editorState = ImageEditorState.IDLE;
        }
    }

    private boolean finishLineEdit() {
        LineAction line = (LineAction) selectedAction;

        // Both ends are clamped to this view. For example, with a width of 1080, an end x of -30
        // becomes 0.
        line.setStartX(clampX(line.getStartX()));
        line.setEndX(clampX(line.getEndX()));
        line.setStartY(clampY(line.getStartY()));
        line.setEndY(clampY(line.getEndY()));

        if (actionDelegate.isLineLongEnough(line)) {
            stepRecorder.commitModify(selectedAction);
            activeActions.remove(line);
            selectedAction = null;
            editorState = ImageEditorState.IDLE;
            return false;
        } else {
            selectAction(line);
            editorState = ImageEditorState.SELECTING;
            stepRecorder.commitLineStretch(line);
            return true;
        }

    }

    public void freezeActions() {
        // Moves every active shape to the frozen list, keeping their order. They stay visible but
        // are out of reach for selection and editing.
        frozenActions.addAll(activeActions);
        activeActions.clear();
        invalidate();
    }

    private boolean hitRect(float x, float y, RectAction rect) {
        RectF rectF = rect.getRect();
        // The test includes the edges and expects left <= right and top <= bottom. A rectangle
        // with inverted edges matches no point.
        return x >= rectF.left && x <= rectF.right && y >= rectF.top && y <= rectF.bottom;
    }

    private void dragSelected(float x, float y) {
        if (selectedAction instanceof LineAction) {
            LineAction line = (LineAction) selectedAction;
            // Both ends move by the same delta, so the line keeps its length and angle. For
            // example, a finger going from (100,100) to (110,95) shifts each end by (+10,-5).
            line.setStartX(line.getStartX() + x - lastTouchPoint.x);
            line.setEndX(line.getEndX() + x - lastTouchPoint.x);
            line.setStartY(line.getStartY() + y - lastTouchPoint.y);
            line.setEndY(line.getEndY() + y - lastTouchPoint.y);
            lastTouchPoint.x = x;
            lastTouchPoint.y = y;
        } else if (selectedAction instanceof RectAction) {
            RectAction rect = (RectAction) selectedAction;
            RectF rectF = rect.getRect();
            // All four edges shift by the finger's delta since the last move, so the rectangle
            // keeps its size.
            rectF.left += x - lastTouchPoint.x;
            rectF.right += x - lastTouchPoint.x;
            rectF.top += y - lastTouchPoint.y;
            rectF.bottom += y - lastTouchPoint.y;
            lastTouchPoint.x = x;
            lastTouchPoint.y = y;
            rectF.set(rectF);
        }
    }

    public boolean hitLine(float x, float y, LineAction line) {

        // Both ends of the line are tested with the same tolerance: distance to the infinite line
        // first, then the bounding box grown by the tolerance.
        float threshold = lineTouchTolerance;

        // The slope comes from the two ends. For a horizontal line k is 0, so d below reduces to
        // the vertical distance, |y - startY|.
        float k = (line.getEndY() - line.getStartY()) / (line.getEndX() - line.getStartX());

        // This is the point-to-line distance |kx - y + b| / sqrt(k^2 + 1) with b = startY -
        // k*startX. For the line (0,0)-(10,10), k = 1 and b = 0; a touch at (5,7) gives |5 - 7| /
        // 1.414, about 1.41, which is within a tolerance of 10.
        double d = Math.abs(k * x - y + (line.getStartY() - k * line.getStartX())) / Math.sqrt(Math.pow(k, 2) + 1);

        // a vertical line gives NaN here and falls through to the bounds check
        if (!(d > threshold)) {
            // The distance test alone would also accept points past the ends, so the hit is
            // further limited to the segment's min/max box after expandRectF widens it by the
            // threshold.
            RectF realRect = new RectF();
            realRect.left = line.getStartX() > line.getEndX() ? line.getEndX() : line.getStartX();
            realRect.right = line.getStartX() > line.getEndX() ? line.getStartX() : line.getEndX();
            realRect.top = line.getStartY() > line.getEndY() ? line.getEndY() : line.getStartY();
            realRect.bottom = line.getStartY() > line.getEndY() ? line.getStartY() : line.getEndY();
            BitmapUtils.expandRectF(realRect, threshold);
            return realRect.contains(x, y);
        }
        return false;
    }

    /**
     * Returns the value limited to the range 0 to getWidth(). For example, with a width of 1080,
     * -5 becomes 0 and 1200 becomes 1080.
     */
    private float clampX(float left) {
        float right = getWidth();
        if (left < 0) {
            return 0;
        } else if (left > right) {
            return right;
        }
        return left;
    }

    public void deselectAction() {
        if (selectedAction != null) {
            selectedAction.setSelected(false);
            if (selectedAction instanceof TextAction) {
                // A text selection is handed back to its TextActionView through a DISPLAY event.
                // Other shapes only need a redraw to drop their anchors.
                eventBus.post(new TextViewModeChangeEvent(TextActionView.State.DISPLAY, (TextAction)
                        selectedAction));
            } else {
                invalidate();
            }
            selectedAction = null;
            editorState = ImageEditorState.IDLE;
        }
    }

    private void drawRectAnchors(RectAction rect, Canvas canvas) {
        // The anchor drawable is turned into a bitmap on each draw of a selected rectangle. The
        // handle rect is updated just before drawing.
        Bitmap dstBitmap = BitmapUtils.drawableToBitmap((GradientDrawable) (getContext().getResources().getDrawable(DrawableRes2.anchor_point)));
        actionDelegate.updateRectHandles(rect);
        canvas.drawBitmap(dstBitmap, null, rect.getAnchorPointRect(), null);
    }

    private void drawLineAnchors(LineAction line, Canvas canvas) {
        Bitmap dstBitmap = BitmapUtils.drawableToBitmap((GradientDrawable) (getContext().getResources().getDrawable(DrawableRes2.anchor_point)));
        // The handle rects are refreshed from the line's current ends before both anchor bitmaps
        // are drawn.
        actionDelegate.updateLineHandles(line);
        canvas.drawBitmap(dstBitmap, null, line.getAnchorPoints()[0], null);
        canvas.drawBitmap(dstBitmap, null, line.getAnchorPoints()[1], null);
    }

    private void beginEditAction(Action2 action, float x, float y) {
        if (action instanceof LineAction) {
            // The handles are refreshed before the edit starts, so the hit tests in beginLineEdit
            // and beginRectEdit use the shape's current geometry.
            actionDelegate.updateLineHandles((LineAction) action);
            beginLineEdit((LineAction) action, x, y);
        } else if (action instanceof RectAction) {
            actionDelegate.updateRectHandles((RectAction) action);
            beginRectEdit((RectAction) action, x, y);
        }
    }

    private void beginRectEdit(RectAction rect, float x, float y) {

        Rect resizer = rect.getAnchorPointRect();
        // The integer cast truncates the radius. For example, 9.7 px grows the handle area by 9.
        BitmapUtils.expandRect(resizer, (int) anchorTouchRadius);

        if (resizer.contains((int) x, (int) y)) {
            // For a resize, the top-left corner is stored as lastTouchPoint and passed to
            // normalizeRect on every move. The old rect is recorded as a copy, so later edits do
            // not change the saved value.
            lastTouchPoint = new PointF(rect.getRect().left, rect.getRect().top);
            editorState = ImageEditorState.RECT_EDITING;
            stepRecorder.addParam(StepTypeTag.RECT_STRETCH);
            stepRecorder.addParam(new RectF(rect.getRect()));

        } else if (rect.getRect().contains(x, y)) {
            lastTouchPoint = new PointF(x, y);
            editorState = ImageEditorState.MOVING;

            stepRecorder.addParam(StepTypeTag.MOVEMENT);
            stepRecorder.addParam(new RectF(rect.getRect()));
            eventBus.post(new ShowDeleteViewEvent());
        } else {
            // A touch that misses the handle and body falls back to a new hit test. This can
            // select another shape or leave the state IDLE.
            selectedAction = findActionAt(x, y);
            if (selectedAction == null) {
                editorState = ImageEditorState.IDLE;
            } else {
                editorState = ImageEditorState.SELECTING;
            }
        }
    }

    private void beginLineEdit(LineAction line, float x, float y) {
        // handles[0] belongs to the start and handles[1] to the end, and each is grown by
        // anchorTouchRadius before the tests.
        Rect[] handles = line.getAnchorPoints();

        BitmapUtils.expandRect(handles[0], (int) anchorTouchRadius);
        BitmapUtils.expandRect(handles[1], (int) anchorTouchRadius);

        if (handles[0].contains((int) x, (int) y)) {
            stepRecorder.addParam(StepTypeTag.LINE_STRETCH);
            stepRecorder.addParam(line.getStartX());
            stepRecorder.addParam(line.getStartY());
            // The start is overwritten with the end, so the old end becomes the fixed point and
            // ACTION_MOVE drags the new end. For example, grabbing the start of (10,10)-(50,50)
            // makes it (50,50)-(50,50) until the finger moves. The old start was recorded just
            // above for undo.
            line.setStartX(line.getEndX());
            line.setStartY(line.getEndY());
            editorState = ImageEditorState.LINE_EDITING;

        } else if (handles[1].contains((int) x, (int) y)) {
            // Grabbing the end needs no swap, since ACTION_MOVE already moves the end. Only the
            // old end is recorded.
            editorState = ImageEditorState.LINE_EDITING;
            stepRecorder.addParam(StepTypeTag.LINE_STRETCH);
            stepRecorder.addParam(line.getEndX());
            stepRecorder.addParam(line.getEndY());
        } else if (hitLine(x, y, line)) {
            lastTouchPoint = new PointF(x, y);
            editorState = ImageEditorState.MOVING;

            stepRecorder.addParam(StepTypeTag.MOVEMENT);
            // Only the start is recorded for a line move. Since a move keeps the line's shape, the
            // start alone fixes its old position.
            stepRecorder.addParam(line.getStartX());
            stepRecorder.addParam(line.getStartY());
            eventBus.post(new ShowDeleteViewEvent());
            actionDelegate.onActionViewAdded(this);
        } else {
            selectedAction = findActionAt(x, y);
            if (selectedAction == null) {
                editorState = ImageEditorState.IDLE;
            } else {
                editorState = ImageEditorState.SELECTING;
            }
        }
    }

    public TextActionView getTextView(TextAction action) {
        return textViews.get(action);
    }


    public void addAction(Action2 action) {
        // A null action is ignored.
        if (action == null)
            return;
        activeActions.add(action);
        action.setSelected(false);
        if (action instanceof TextAction) {
            TextAction text = (TextAction) action;
            // The text view is built with false and finishing is called at once, so it appears in
            // finished form rather than opening for editing.
            TextActionView tv = new TextActionView(getContext(), text.getPositionX(),
                    text.getPositionY(), (TextAction) action, actionDelegate, false);
            textViews.put((TextAction) action, tv);
            container.addView(tv);
            tv.finishEditing();
            // Adding a text action clears any selection and returns the view to IDLE.
            editorState = ImageEditorState.IDLE;
            selectedAction = null;
        } else {
            invalidate();
        }
    }

    public void clearFrozenActions() {
        // Frozen shapes are dropped without a redraw, so they stay on screen until the next
        // invalidate.
        frozenActions.clear();
    }

    public void setTouchScale(float scale) {
        // Sizes are converted from dp and divided by the current zoom, so touch areas keep the
        // same on-screen size. For example, if dpToPx gives 18 px for 6 dp and scale is 2, the
        // radius is 9.
        anchorTouchRadius = DensityUtils.dpToPx(getContext(), 6f) / scale;
        lineTouchTolerance = DensityUtils.dpToPx(getContext(), 10f) / scale;
    }
}

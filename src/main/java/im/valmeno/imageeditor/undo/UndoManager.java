/*
 * Keeps undo and redo histories of ActionAnimation steps, plus a scratch list in which gesture
 * code records a tag and the original geometry before an edit. Callers fill params through
 * addParam, with the StepTypeTag first and then coordinates or a RectF. Afterwards they call the
 * commit method that fits the gesture. That method compares the current state of the action with
 * the saved values, pushes a matching step and then clears params. pushAction empties the redo
 * history, undo moves a step back and redo moves it forward again. Each stack change is reported
 * to the optional listener.
 */
package im.valmeno.imageeditor.undo;

import android.graphics.PointF;
import android.graphics.RectF;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.action2.ActionVisibility;
import im.valmeno.imageeditor.action2.ActionVisibilityInverse;
import im.valmeno.imageeditor.action2.PointActionMove;
import im.valmeno.imageeditor.action2.RectActionMove;
import im.valmeno.imageeditor.action2.RectAnimateAction;
import im.valmeno.imageeditor.common.StepTypeTag;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 管理操作动画
 */
public class UndoManager {

    public interface StackChangeListener {
        void onStackChanged(boolean canRedo, boolean canUndo);
    }

    /**
     * Receives the redo flag first and the undo flag second.
     */
    private StackChangeListener listener;

    /**
     * 动画记录列表
     */
    private Stack<ActionAnimation> undoStack;

    /**
     * 重做记录列表
     */
    private Stack<ActionAnimation> redoStack;

    private ImageEditViewV2 actionView;

    /**
     * 动画数据记录列表
     */
    private List<Object> params;

    public UndoManager(ImageEditViewV2 actionView) {
        params = new ArrayList<>();
        undoStack = new Stack<>();
        redoStack = new Stack<>();
        this.actionView = actionView;
    }

    private CommonActionView getActionView() {
        return actionView.getActionView();
    }

    /**
     * 记录操作记录
     */
    public void pushAction(ActionAnimation action) {
        undoStack.push(action);
        // A new step invalidates the undone branch, so redo is no longer possible after any push.
        redoStack.clear();
        if (listener != null) {
            listener.onStackChanged(canRedo(), canUndo());
        }
    }

    public boolean canUndo() {
        return undoStack.size() > 0;
    }

    /**
     * 重置
     */
    public void clear() {
        undoStack.clear();
        redoStack.clear();
        params.clear();
        if (listener != null) {
            listener.onStackChanged(canRedo(), canUndo());
        }
    }

    public void clearParams() {
        params.clear();
    }

    /**
     * 反撤销操作回退
     */
    public void redo() {
        // The listener is notified even when there was nothing to redo.
        if (canRedo()) {
            ActionAnimation action = redoStack.pop();
            action.forward();
            undoStack.push(action);
        }
        if (listener != null) {
            listener.onStackChanged(canRedo(), canUndo());
        }
    }

    /**
     * 执行撤销操作
     */
    public void undo() {
        if (canUndo()) {
            ActionAnimation action = undoStack.pop();
            // The step reverses its effect before it moves onto the redo stack, so a later redo
            // can replay it with forward.
            action.backward();
            redoStack.push(action);
        }
        if (listener != null) {
            listener.onStackChanged(canRedo(), canUndo());
        }
    }

    /**
     * 提交“移动”操作记录
     */
    public void commitMovement(Action2 action) {
        /*
         * params 数据：{移动类别标记, 原点x, 原点y}
         */
        if (params.size() == 0) {
            // Early returns leave params untouched, so values recorded for another gesture survive
            // this call.
            return;
        }
        // 判断是否有移动
        if (getParam(0) != StepTypeTag.MOVEMENT) {
            return;
        }
        RectActionMove rectActionMove = null;
        if (action instanceof LineAction) {
            // For lines, params 1 and 2 are the original start x and y. Example: an original start
            // of (10, 20) and a current start of (35, 20) give a shift of (25, 0).
            LineAction lineAction = ((LineAction) action);
            // 点位移动标记
            rectActionMove = new RectActionMove(
                    lineAction.getStartX() - (float) getParam(1),
                    lineAction.getStartY() - (float) getParam(2),
                    lineAction, actionView);
        } else if (action instanceof RectAction) {
            RectAction rectAction = (RectAction) action;
            RectF rectF = (RectF) getParam(1);
            // 位移动画
            rectActionMove = new RectActionMove(
                    rectAction.getRect().left - rectF.left,
                    rectAction.getRect().top - rectF.top,
                    rectAction, actionView);
        } else if (action instanceof TextAction) {
            TextAction textAction = (TextAction) action;
            float x = (float) getParam(1);
            float y = (float) getParam(2);

            rectActionMove = new RectActionMove(textAction.getPositionX() - x, textAction.getPositionY() - y, action, actionView);
        }
        // Only a non-zero shift is pushed; params are cleared in both cases.
        if (rectActionMove.getDx() == 0 && rectActionMove.getDy() == 0) {
            // 无移动，不需要记录
        } else {
            pushAction(rectActionMove);
        }
        clearParams();
    }

    /**
     * 提交“修改”操作
     */
    public void commitModify(Action2 action) {
        /*
         * param 数据: {修改类别标记, 坐标1, 坐标2}
         */
        if (getParam(0) == StepTypeTag.NEW_ACTION) {
            clearParams();
            return;
        }
        if (action instanceof LineAction) {
            LineAction line2Action = (LineAction) action;
            // Writes the saved coordinates back as the line's end point before recording a
            // visibility step.
            line2Action.setEndX((float) getParam(1));
            line2Action.setEndY((float) getParam(2));
            pushAction(new ActionVisibility(action, getActionView()));
        } else if (action instanceof RectAction) {
            RectAction rectAction = (RectAction) action;
            rectAction.setRect((RectF) getParam(1));
            pushAction(new ActionVisibility(action, getActionView()));
        }
        clearParams();
    }

    public boolean canRedo() {
        return redoStack.size() > 0;
    }

    public void addParam(Object obj) {
        params.add(obj);
    }

    /**
     * 提交“矩形缩放”操作
     */
    public void commitRectStretch(Action2 action) {
        /*
         * params数据：{标记：是否产生了新的Action，原Action的矩形区域}
         */
        if (params.size() == 0) {
            return;
        }
        // A newly created shape is undone by hiding it, via the inverse visibility step. A resized
        // rectangle instead animates between the saved RectF and its current bounds. Any other tag
        // pushes nothing, but params are still cleared.
        if (getParam(0) == StepTypeTag.NEW_ACTION) {
            pushAction(new ActionVisibilityInverse(action, getActionView()));
        } else if (getParam(0) == StepTypeTag.RECT_STRETCH) {
            RectAction rectAction = (RectAction) action;
            pushAction(new RectAnimateAction((RectF) getParam(1), rectAction.getRect(), rectAction, actionView));
        }
        clearParams();
    }

    public Object getParam(int position) {
        return params.get(position);
    }

    public void commitLineStretch(Action2 action) {
        /*
         * param 数据: {标记是否产生了新的Action，原始点坐标1，原始点坐标2}
         */
        if (params.size() == 0) {
            return;
        }
        if (getParam(0) == StepTypeTag.NEW_ACTION) {
            // 是个新的Action，该记录为“添加”Action的反向操作
            pushAction(new ActionVisibilityInverse(action, getActionView()));
        } else if (getParam(0) == StepTypeTag.LINE_STRETCH) {
            LineAction line2Action = (LineAction) action;
            // The line's current start point is passed as the target. The saved point from params
            // 1 and 2 is the start, and the line's current end point is the end.
            PointF target = new PointF(line2Action.getStartX(), line2Action.getStartY());

            PointF start = new PointF((float) getParam(1), (float) getParam(2));
            PointF end = new PointF(line2Action.getEndX(), line2Action.getEndY());
            pushAction(new PointActionMove(start, end, target, line2Action, actionView));
        }
        clearParams();
    }

    public void setListener(StackChangeListener listener) {
        this.listener = listener;
    }
}

/*
 * Keeps undo and redo history of editing steps as ActionAnimation objects on two stacks. A gesture
 * records its starting state through addPending as a list whose first item is a StepTypeTag and
 * whose later items are the values that tag needs. When the gesture ends, the matching commit
 * method builds an animation from that pending data and the action's current state, pushes it, and
 * clears pending. undo pops an entry, calls backward and moves it to the redo stack; redo does the
 * reverse with forward.
 */
package im.valmeno.imageeditor.manager;

import android.graphics.RectF;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.animation.ColorAnimation;
import im.valmeno.imageeditor.animation.IntAnimation;
import im.valmeno.imageeditor.animation.PointMoveAnimation;
import im.valmeno.imageeditor.animation.RectAnimation;
import im.valmeno.imageeditor.animation.RectMoveAnimation;
import im.valmeno.imageeditor.animation.ViewVisibilityInverse;
import im.valmeno.imageeditor.common.StepTypeTag;
import im.valmeno.imageeditor.view.ImageEditView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class UndoManager {
    private Stack<ActionAnimation> undoStack = new Stack<>();
    private Stack<ActionAnimation> redoStack = new Stack<>();
    private ImageEditView editView;
    /**
     * The tag is at index 0 and its values start at index 1. The list is filled by addPending and
     * emptied by each commit that reaches its end, or by clear.
     */
    private List<Object> pendingArgs = new ArrayList<>();
    /**
     * A no-op default, so notifications never hit null until setListener replaces it.
     */
    private StackChangeListener listener = new StackChangeListener() {
        @Override
        public void onStackChanged(boolean canUndo, boolean canRedo) {

        }

        @Override
        public void onUndoStateChanged(boolean canUndo, boolean canRedo) {

        }

        @Override
        public void onRedoStateChanged(boolean canUndo, boolean canRedo) {

        }
    };

    public UndoManager(ImageEditView editView) {
        this.editView = editView;
    }


    public void addAnimation(ActionAnimation animation) {
        undoStack.push(animation);
        // A new step drops any steps that were undone, so redo is emptied.
        redoStack.clear();
        listener.onStackChanged(canUndo(), canRedo());
    }


    public boolean canUndo() {
        return undoStack.size() > 0;
    }

    public void commitLineWidth(Action2 action2) {
        if (pendingArgs.size() == 0) {
            return;
        }
        // Tags are compared by reference. A different tag returns without clearing, leaving the
        // data for the commit that matches it.
        if (getPending(0) != StepTypeTag.LINE_WIDTH_CHANGE) {
            return;
        }
        // Indexes 1 and 2 must hold boxed ints. Pending [LINE_WIDTH_CHANGE, 3, 8] pushes an
        // IntAnimation from 3 to 8, while equal values push nothing but still clear.
        int startValue = (int) getPending(1);
        int endValue = (int) getPending(2);
        if (startValue != endValue) {
            addAnimation(new IntAnimation(startValue, endValue, action2, editView));
        }
        clearPending();
    }

    public void clearPending() {
        pendingArgs.clear();
    }

    public void redo() {
        if (canRedo()) {
            ActionAnimation animation = redoStack.pop();
            // forward reapplies the step before it moves back onto the undo stack.
            animation.forward();
            undoStack.push(animation);
            listener.onRedoStateChanged(canUndo(), canRedo());
            editView.invalidate();

        }
    }

    public void undo() {
        if (canUndo()) {
            ActionAnimation animation = undoStack.pop();
            // backward reverts the step, and it stays available for redo until a new step is
            // added.
            animation.backward();
            redoStack.push(animation);
            listener.onUndoStateChanged(canUndo(), canRedo());
            editView.invalidate();
        }
    }


    public void commitStretch(Action2 action2) {
        if (pendingArgs.size() == 0) {
            return;
        }
        // A NEW_ACTION tag is stored as a ViewVisibilityInverse. Any tag other than NEW_ACTION or
        // LINE_STRETCH pushes nothing, but pending is still cleared.
        if (getPending(0) == StepTypeTag.NEW_ACTION) {
            addAnimation(new ViewVisibilityInverse(action2, editView));
        } else if (getPending(0) == StepTypeTag.LINE_STRETCH) {
            LineAction lineAction = (LineAction) action2;
            // Indexes 1 and 2 must hold floats subtracted from the current end. For example, an
            // end of (50,40) with pending 45 and 30 passes (5,10).
            addAnimation(new PointMoveAnimation(lineAction.getStartX(), lineAction.getStartY(),
                    lineAction.getEndX() - (float)getPending(1),
                    lineAction.getEndY() - (float)getPending(2), lineAction, editView));
        }
        clearPending();
    }

    public void commitMovement(Action2 action2) {
        if (pendingArgs.size() == 0) {
            return;
        }
        if (getPending(0) != StepTypeTag.MOVEMENT) {
            return;
        }
        RectMoveAnimation animation = null;
        if (action2 instanceof LineAction) {
            LineAction lineAction = (LineAction) action2;
            // For a line, dx and dy are the current start minus the pending start at indexes 1 and
            // 2. For example, start (30,20) with pending (10,20) gives (20,0).
            animation = new RectMoveAnimation(lineAction.getStartX() - (float) getPending(1),
                    lineAction.getStartY() - (float) getPending(2), lineAction, editView);
        } else if (action2 instanceof RectAction) {
            RectAction rectAction = (RectAction) action2;
            // For a rectangle, index 1 holds a RectF snapshot, and only its left and top are
            // compared with the current rect.
            RectF last = (RectF) getPending(1);
            animation = new RectMoveAnimation(rectAction.getRect().left - last.left,
                    rectAction.getRect().top - last.top, rectAction, editView);
        } else if (action2 instanceof TextAction) {
        }
        // A move with no change on either axis is dropped, but pending is still cleared.
        if (animation.getDx() != 0 || animation.getDy() != 0) {
            addAnimation(animation);
        }
        clearPending();
    }


    public boolean canRedo() {
        return redoStack.size() > 0;
    }

    public void addPending(Object arg) {
        pendingArgs.add(arg);
    }

    public Object getPending(int index) {
        return pendingArgs.get(index);
    }

    public void commitColorChange(Action2 action2) {
        if (pendingArgs.size() == 0) {
            return;
        }
        if (getPending(0) != StepTypeTag.COLOR_CHANGE) {
            return;
        }
        int startValue = (int) getPending(1);
        int endValue = (int) getPending(2);
        if (startValue != endValue) {
            addAnimation(new ColorAnimation(startValue, endValue, action2, editView));
        }
        clearPending();
    }

    public void clear() {
        undoStack.clear();
        redoStack.clear();
        pendingArgs.clear();
        // Reports false for both directly, since both stacks were just emptied.
        listener.onStackChanged(false, false);
    }

    public void commitRectStretch(Action2 action2) {
        if (pendingArgs.size() == 0) {
            return;
        }

        if (getPending(0) == StepTypeTag.NEW_ACTION) {
            addAnimation(new ViewVisibilityInverse(action2, editView));
        } else if (getPending(0) == StepTypeTag.RECT_STRETCH) {
            RectAction rectAction = (RectAction) action2;
            // Pairs the RectF recorded at index 1 with the action's current rect.
            addAnimation(new RectAnimation((RectF) getPending(1), rectAction.getRect(), rectAction, editView));
        }
        clearPending();
    }

    public void setListener(StackChangeListener listener) {
        // Replaces the default no-op listener; later stack changes go to this one.
        this.listener = listener;
    }

    public interface StackChangeListener {
        void onStackChanged(boolean canUndo, boolean canRedo);
        void onUndoStateChanged(boolean canUndo, boolean canRedo);
        void onRedoStateChanged(boolean canUndo, boolean canRedo);
    }
}

/*
 * Undo/redo step for an action that became visible: forward (redo) adds the target to the action
 * view, and backward (undo) removes it. Both take effect at once, with no animator involved.
 */
package im.valmeno.imageeditor.action2;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

public class ActionVisibilityInverse implements ActionAnimation {
    Action2 target;
    CommonActionView actionView;

    public ActionVisibilityInverse(final Action2 target, final CommonActionView actionView) {
        this.target = target;
        this.actionView = actionView;
    }

    /// redo: visible
    @Override
    public void forward() {
        actionView.addAction(target);
    }

    /// undo: invisible
    @Override
    public void backward() {
        actionView.removeAction(target);
    }
}

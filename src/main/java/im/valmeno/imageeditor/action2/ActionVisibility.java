/*
 * Undo/redo step that toggles whether one action is shown, with no animation: forward (redo)
 * removes the target from the action view, and backward (undo) adds it back.
 */
package im.valmeno.imageeditor.action2;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

public class ActionVisibility implements ActionAnimation {
    Action2 target;
    CommonActionView actionView;

    public ActionVisibility(final Action2 target, final CommonActionView actionView) {
        this.target = target;
        this.actionView = actionView;
    }


    @Override
    public void forward() {
        actionView.removeAction(target);
    }

    @Override
    public void backward() {
        actionView.addAction(target);
    }
}

/*
 * Undo/redo step for ImageEditView with no animation: forward hides the action by removing it, and
 * backward calls selectAction on it.
 */
package im.valmeno.imageeditor.animation;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.view.ImageEditView;

public class ViewVisibility implements ActionAnimation {
    Action2 target;
    ImageEditView editView;

    public ViewVisibility(Action2 target, ImageEditView editView) {
        this.target = target;
        this.editView = editView;
    }

    /// redo: invisible
    @Override
    public void forward() {
        editView.removeAction(target);
    }

    /// undo: visible
    @Override
    public void backward() {
        editView.selectAction(target);
    }
}

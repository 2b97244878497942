/*
 * Reverse of ViewVisibility for ImageEditView: forward calls selectAction on the target, and
 * backward removes it with removeAction, both at once with no animator.
 */
package im.valmeno.imageeditor.animation;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.view.ImageEditView;

public class ViewVisibilityInverse implements ActionAnimation {
    Action2 target;
    ImageEditView editView;

    public ViewVisibilityInverse(Action2 target, ImageEditView editView) {
        this.target = target;
        this.editView = editView;
    }

    /// redo: visible
    @Override
    public void forward() {
        editView.selectAction(target);
    }

    /// undo: invisible
    @Override
    public void backward() {
        editView.removeAction(target);
    }
}

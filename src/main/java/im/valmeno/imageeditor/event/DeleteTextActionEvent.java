/*
 * Carries the text operation to delete to whoever handles this event.
 */
package im.valmeno.imageeditor.event;

import im.valmeno.imageeditor.action.TextAction;

public class DeleteTextActionEvent {
    public TextAction textAction;

    public DeleteTextActionEvent(TextAction textAction) {
        this.textAction = textAction;
    }
}

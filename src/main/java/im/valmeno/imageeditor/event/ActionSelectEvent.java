/*
 * Carries a drawing operation to whoever receives this selection event.
 */
package im.valmeno.imageeditor.event;

import im.valmeno.imageeditor.action.Action2;

public class ActionSelectEvent {
    public Action2 action;

    public ActionSelectEvent(Action2 action) {
        this.action = action;
    }
}

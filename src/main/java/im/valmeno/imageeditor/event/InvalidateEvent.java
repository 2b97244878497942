/*
 * Holds one drawing operation alongside the redraw request, set at construction.
 */
package im.valmeno.imageeditor.event;

import im.valmeno.imageeditor.action.Action2;

//刷新整个编辑界面的事件
public class InvalidateEvent {
    public Action2 action;

    public InvalidateEvent(Action2 action) {
        this.action = action;
    }
}

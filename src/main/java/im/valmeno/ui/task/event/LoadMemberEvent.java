/*
 * Requests loading a page of members; page defaults to 1.
 */
package im.valmeno.ui.task.event;

public class LoadMemberEvent {
    public int page = 1;

    public LoadMemberEvent(int page) {
        this.page = page;
    }
}

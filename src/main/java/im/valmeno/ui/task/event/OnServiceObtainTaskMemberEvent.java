/*
 * Reports the outcome of fetching task members; success defaults to true.
 */
package im.valmeno.ui.task.event;

public class OnServiceObtainTaskMemberEvent {

    public boolean success = true;

    public OnServiceObtainTaskMemberEvent() {}

}

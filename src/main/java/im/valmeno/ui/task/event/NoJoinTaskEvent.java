/*
 * Carries the id of a task the user declines to join.
 */
package im.valmeno.ui.task.event;

public class NoJoinTaskEvent {
    public String taskId;

    public NoJoinTaskEvent(String taskId) {
        this.taskId = taskId;
    }
}

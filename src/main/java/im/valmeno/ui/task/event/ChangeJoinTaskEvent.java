/*
 * Carries a task id and the new join state for that task.
 */
package im.valmeno.ui.task.event;

public class ChangeJoinTaskEvent {
    public String taskId;
    public int state;

    public ChangeJoinTaskEvent(String taskId, int state) {
        this.taskId = taskId;
        this.state = state;
    }
}

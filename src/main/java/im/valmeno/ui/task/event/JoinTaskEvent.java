/*
 * Carries a task id and a join type, which defaults to 1.
 */
package im.valmeno.ui.task.event;

public class JoinTaskEvent {
    public String taskId;
    public int type = 1;

    public JoinTaskEvent(String taskId, int type) {
        this.taskId = taskId;
        this.type = type;
    }
}

/*
 * Pairs a task id string with content text, both set in the constructor.
 */
package im.valmeno.manager.task.event;

public class OnFinishTaskEvent {
    public String taskId;
    public String content;
    public OnFinishTaskEvent(String taskId,String content) {
        this.taskId=taskId;
        this.content=content;
    }
}

package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

/**
 * Event carrying the task being sent; the reference is stored as given.
 */
public class SendTaskEvent {
    public TaskDO task;
    public SendTaskEvent(TaskDO task){
        this.task=task;
    }
}

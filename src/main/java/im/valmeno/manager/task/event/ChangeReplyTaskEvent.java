/*
 * Wraps one TaskDO, set at construction and read through a public field.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class ChangeReplyTaskEvent {
    public TaskDO task;
    public ChangeReplyTaskEvent(TaskDO task){
        this.task=task;
    }

}

/*
 * Wraps one TaskDO for receivers, assigned once by the constructor.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class DeleteTaskEvent {
    public TaskDO task;
    public DeleteTaskEvent(TaskDO task){
        this.task=task;
    }

}

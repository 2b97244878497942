/*
 * Holds a single TaskDO reference supplied when the event is built.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class ChangeTaskEvent {
    public TaskDO task;
    public ChangeTaskEvent(TaskDO task){
        this.task=task;
    }

}

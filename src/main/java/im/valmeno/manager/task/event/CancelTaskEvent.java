/*
 * Holds the TaskDO given to its constructor in a public field.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class CancelTaskEvent {
    public TaskDO task;
    public CancelTaskEvent(TaskDO task){
        this.task=task;
    }
}

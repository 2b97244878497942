/*
 * Carries the TaskDO passed to its constructor in a public field.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class CompletedTaskEvent {
    public TaskDO task;
    public CompletedTaskEvent(TaskDO task){
        this.task = task;
    }
}

/*
 * Built from a TaskDO, but receivers get only the event type.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class FindTaskSuccessEvent {
    public FindTaskSuccessEvent(TaskDO tdo){

    }
}

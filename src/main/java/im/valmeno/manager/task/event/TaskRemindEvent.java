/*
 * Takes owner, title, timestamp, type and a LanderContainer, but receivers see only the event
 * type.
 */
package im.valmeno.manager.task.event;

import im.valmeno.common.lander.LanderContainer;

public class TaskRemindEvent {
    public TaskRemindEvent(String owner,String title,long timeStamp,int type, LanderContainer landerContainer){

    }

}

/*
 * Bundles a task with feedback text and a numeric feedback state, all three assigned by the
 * constructor and then read through public fields.
 */
package im.valmeno.manager.task.event;

import im.valmeno.manager.task.model.TaskDO;

public class OnFeedBackTaskEvent {
    public TaskDO task;
    public String feedbackContent;
    public int feedbackState;
    public OnFeedBackTaskEvent(TaskDO task,String feedbackContent,int feedbackState,int attendType){
        this.task=task;
        this.feedbackContent=feedbackContent;
        this.feedbackState=feedbackState;
    }
}

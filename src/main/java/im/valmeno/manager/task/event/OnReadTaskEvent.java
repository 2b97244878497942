/*
 * Pairs a task id with a reader id, both supplied to the constructor and read through public
 * fields.
 */
package im.valmeno.manager.task.event;

public class OnReadTaskEvent {
    public String taskId;
    public String readerId;

    public OnReadTaskEvent(String taskId,String readerId,int keyType){
        this.taskId=taskId;
        this.readerId=readerId;
    }
}

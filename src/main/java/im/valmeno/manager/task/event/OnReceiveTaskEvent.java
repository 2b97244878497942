package im.valmeno.manager.task.event;

/**
 * A task changed on the server (type is its new status); unreadCount is how many unread tasks
 * remain.
 */
public class OnReceiveTaskEvent {
    public String taskId;
    public int type;
    public long unreadCount;

    public OnReceiveTaskEvent(String taskId, int type, long unreadCount) {
        this.taskId = taskId;
        this.type = type;
        this.unreadCount = unreadCount;
    }
}

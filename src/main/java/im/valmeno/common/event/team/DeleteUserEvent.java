/*
 * Event with no constructor arguments, so userId must be assigned after creation.
 */
package im.valmeno.common.event.team;

/**
 * 移除用户的事件
 */
public class DeleteUserEvent {
    public String userId;
}

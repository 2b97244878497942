/*
 * Event carrying one friend id string in a public field.
 */
package im.valmeno.manager.event;

/**
 * 好友关系添加事件
 */
public class FriendRelationAddEvent {
    public String friendId;

    public FriendRelationAddEvent(String friendId) {
        this.friendId = friendId;
    }
}

/*
 * Empty event type whose class alone signals that my groups changed.
 */
package im.valmeno.manager.channel.event;

/*
 * "我的群" 更新事件
 */
public class GroupUpdateEvent {
    public GroupUpdateEvent() {
    }
}

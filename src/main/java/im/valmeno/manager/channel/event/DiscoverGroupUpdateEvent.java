/*
 * Empty event type whose class alone signals the discover-list update.
 */
package im.valmeno.manager.channel.event;

/*
 * "发现企业群" 更新事件
 */
public class DiscoverGroupUpdateEvent {
    public DiscoverGroupUpdateEvent() {
    }
}

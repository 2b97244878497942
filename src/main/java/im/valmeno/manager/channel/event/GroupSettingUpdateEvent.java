/*
 * Empty event type whose class alone signals a group settings change.
 */
package im.valmeno.manager.channel.event;

/*
 * 群设置更新事件
 */
public class GroupSettingUpdateEvent {
    public GroupSettingUpdateEvent() {
    }
}

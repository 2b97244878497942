/*
 * Both values are final and set in the constructor. Unlike GroupAddRobotEvent, this event carries
 * no domain and no time.
 */
package im.valmeno.manager.channel.event;

/**
 * A robot (service number) app left a group.
 */
public class GroupRemoveRobotEvent {
    private final String appId;
    private final String groupId;

    public GroupRemoveRobotEvent(String appId, String groupId) {
        this.appId = appId;
        this.groupId = groupId;
    }

    public String getAppId() {
        return appId;
    }

    public String getGroupId() {
        return groupId;
    }
}

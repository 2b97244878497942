/*
 * All four values are final, set in the constructor and read through getters.
 */
package im.valmeno.manager.channel.event;

/**
 * A robot (service number) app joined a group.
 */
public class GroupAddRobotEvent {
    private final String appId;
    private final String groupId;
    private final String domainId;
    /**
     * joinTime is a boxed Long, so the constructor accepts null for it.
     */
    private final Long joinTime;

    public GroupAddRobotEvent(String appId, String groupId, String domainId, Long joinTime) {
        this.appId = appId;
        this.groupId = groupId;
        this.domainId = domainId;
        this.joinTime = joinTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDomainId() {
        return domainId;
    }

    public Long getJoinTime() {
        return joinTime;
    }
}

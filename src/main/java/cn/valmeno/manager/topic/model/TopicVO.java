/*
 * A mutable holder for one topic as the lists show it. Identity rests on topicId alone: equals and
 * hashCode ignore every other field, so hash sets and maps keep one entry per id.
 */
package cn.valmeno.manager.topic.model;

import java.util.Objects;

/**
 * A topic as the topic lists show it: the topic, with the names of its enterprise and its
 * manager. Two are the same topic when their ids are.
 */
public class TopicVO {
    /**
     * No setter, so an instance's hash cannot change while it sits in a hash set or map.
     */
    private String topicId;
    private String name;
    private String cover;
    private String summary;
    private String domainId;
    private String domainName;
    private String managerAccountId;
    private String managerName;
    private int fansCount;
    private int followStatus;
    private int itemCount;

    public TopicVO(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() { return topicId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getDomainId() { return domainId; }
    public void setDomainId(String domainId) { this.domainId = domainId; }
    public String getDomainName() { return domainName; }
    public void setDomainName(String domainName) { this.domainName = domainName; }
    public String getManagerAccountId() { return managerAccountId; }
    public void setManagerAccountId(String managerAccountId) { this.managerAccountId = managerAccountId; }
    public String getManagerName() { return managerName; }
    public void setManagerName(String managerName) { this.managerName = managerName; }
    public int getFansCount() { return fansCount; }
    public void setFansCount(int fansCount) { this.fansCount = fansCount; }
    public int getFollowStatus() { return followStatus; }
    public void setFollowStatus(int followStatus) { this.followStatus = followStatus; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }

    @Override
    public boolean equals(Object o) {
        // Example: TopicVO("t1") named "A" equals TopicVO("t1") named "B"; two instances with null
        // ids are also equal, and subclasses pass the instanceof test.
        return o instanceof TopicVO && Objects.equals(topicId, ((TopicVO) o).topicId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which matches equals treating two null ids as
        // equal.
        return Objects.hashCode(topicId);
    }
}

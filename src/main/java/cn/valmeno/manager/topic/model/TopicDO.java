/*
 * A row of topic_tab keyed by topicId, with a getter and setter for each field. Every field except
 * domainName is a column; domainName is @Ignore, so it lives only in memory and is null on any
 * TopicDO read back from the table. The only constructor takes the id, and the other columns are
 * filled through the setters.
 */
package cn.valmeno.manager.topic.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A topic as the server sends it and topic_tab stores it.
 */
@Entity(tableName = "topic_tab")
public final class TopicDO {
    /**
     * Fields that are never set are stored as null, or as 0 for the int and long fields.
     */
    private String name;
    private String domainId;
    private String cover;
    private int fansCount;
    private int followStatus;
    private int itemCount;
    private String managerAccountId;
    private String summary;
    private long updateTime;
    private int topicStatus;
    /**
     * Room requires a String primary key to be non-null; two rows with the same topicId are the
     * same key.
     */
    @PrimaryKey
    @NonNull
    private String topicId;
    /** The name of the topic's enterprise, as the hot topics show it; not stored. */
    @Ignore
    private String domainName;

    public TopicDO(@NonNull String topicId) {
        this.topicId = topicId;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDomainId() { return domainId; }
    public void setDomainId(String domainId) { this.domainId = domainId; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getFansCount() { return fansCount; }
    public void setFansCount(int fansCount) { this.fansCount = fansCount; }
    public int getFollowStatus() { return followStatus; }
    public void setFollowStatus(int followStatus) { this.followStatus = followStatus; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public String getManagerAccountId() { return managerAccountId; }
    public void setManagerAccountId(String managerAccountId) { this.managerAccountId = managerAccountId; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public int getTopicStatus() { return topicStatus; }
    public void setTopicStatus(int topicStatus) { this.topicStatus = topicStatus; }
    @NonNull
    public String getTopicId() { return topicId; }
    public void setTopicId(@NonNull String topicId) { this.topicId = topicId; }
    public String getDomainName() { return domainName; }
    public void setDomainName(String domainName) { this.domainName = domainName; }
}

/*
 * A serializable group record with public fields for identity, naming, search pinyin, type code,
 * archive and join state, member count and the admin and creator. Identity is the id alone: equals
 * and hashCode both use only id, so copies of one group with different fields match in sets and
 * maps. The constants name group type codes and the member-count threshold for confirmation.
 */
package im.valmeno.sdk.group.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupDTO implements Serializable {

  //普通群组
  public static final int GROUP_TYPE_ENTERPRISE_PRIVATE_GROUP = 0;
  //企业公开群
  public static final int GROUP_TYPE_ENTERPRISE_OPEN_GROUP = 1;
  //全局公开群
  public static final int GROUP_TYPE_COMMON_OPEN_GROUP = 2;
  //全员群
  public static final int GROUP_TYPE_WHOLE_GROUP = 3;
  //部门群
  public static final int GROUP_TYPE_DEPARTMENT_GROUP = 4;
  //群成员多少需要确认
  public static final int MAX_GROUP_MEMBER_COUNT_CONFIRM = 19;
  public String id;
  public String enterpriseId;
  public String name;
  public String pinyin;
  public String pinyinSearch;
  public String comment;
  public String avatar;
  public int type;
  public boolean isArchived = false;
  public int channelConfirm;
  public boolean isJoin = false;
  public int memberCount;
  public int allowToGetQRCode;
  public String adminId;
  public String creatorId;
  public String createTime;
  public String archiveTime;
  public String enterpriseName;

  @Override
  public boolean equals(Object o) {
    // A group whose id is null equals nothing, not even itself, while hashCode gives it 0.
    return (o instanceof GroupDTO && id != null && id.equals(((GroupDTO) o).id));
  }

  @Override
  public int hashCode() {
    return id != null ? id.hashCode() : 0;
  }

  @Override
  public String toString() {
    // The text starts with the label GroupDO and leaves out enterpriseName, channelConfirm and
    // allowToGetQRCode.
    return "GroupDO{" +
        "id='" + id + '\'' +
        ", enterpriseId='" + enterpriseId + '\'' +
        ", name='" + name + '\'' +
        ", pinyin='" + pinyin + '\'' +
        ", pinyinSearch='" + pinyinSearch + '\'' +
        ", comment='" + comment + '\'' +
        ", avatar='" + avatar + '\'' +
        ", type=" + type +
        ", isArchived=" + isArchived +
        ", isJoin=" + isJoin +
        ", memberCount=" + memberCount +
        ", adminId='" + adminId + '\'' +
        ", creatorId='" + creatorId + '\'' +
        ", createTime='" + createTime + '\'' +
        ", archiveTime='" + archiveTime + '\'' +
        '}';
  }
}

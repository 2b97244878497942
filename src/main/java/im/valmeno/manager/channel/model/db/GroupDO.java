/*
 * Row of group_table, keyed by id, holding a group's name, search keys, type, archive and join
 * flags, member count, admin, creator and times. Identity in sets and maps rests on id alone,
 * since equals and hashCode both use only that field.
 */
package im.valmeno.manager.channel.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "group_table")
@Keep
public class GroupDO {
    /**
     * The type column holds one of these codes, 0 to 4; stored rows keep the number, so
     * renumbering a constant would make existing rows read as a different type.
     */
    public static final int GROUP_TYPE_COMMON_OPEN_GROUP = 2;//普通开放群
    public static final int GROUP_TYPE_ENTERPRISE_OPEN_GROUP = 1;//企业公开群
    public static final int GROUP_TYPE_ENTERPRISE_PRIVATE_GROUP = 0;//企业非公开群
    public static final int GROUP_TYPE_WHOLE_GROUP = 3;//全员固定群
    public static final int GROUP_TYPE_DEPARTMENT_GROUP = 4;//部门群

    @ColumnName(name = "id", isId = true)
    public String id;

    @ColumnName(name = "enterprise_id")
    public String enterpriseId;

    @ColumnName(name = "enterprise_name")
    public String enterpriseName;

    @ColumnName(name = "group_name")
    public String name;

    @ColumnName(name = "sort_key")
    public String pinyin;

    @ColumnName(name = "pinyin_search")
    public String pinyinSearch;

    @ColumnName(name = "group_comment")
    public String comment;

    @ColumnName(name = "avatar")
    public String avatar;

    @ColumnName(name = "group_type")
    public int type;

    /**
     * Both flags start false for an object built in code.
     */
    @ColumnName(name = "group_isarchived")
    public boolean isArchived = false;

    @ColumnName(name = "group_isjoin")
    public boolean isJoin = false;

    @ColumnName(name = "group_member_count")
    public int memberCount;

    @ColumnName(name = "group_adminId")
    public String adminId;

    @ColumnName(name = "group_creatorId")
    public String creatorId;

    /**
     * createTime and archiveTime are text here, unlike DiscoverGroupDO.createTime, which is a
     * long.
     */
    @ColumnName(name = "group_create_time")
    public String createTime;

    @ColumnName(name = "group_archive_time")
    public String archiveTime;

    //是否允许获取群二维码
    @ColumnName(name = "allow_to_get_qr_code")
    public int allowToGetQRCode;

    @ColumnName(name = "channelConfirm")
    public int channelConfirm;

    @Override
    public boolean equals(Object obj) {
        // Equal only when this.id is non-null and matches the other's id; an object with a null id
        // equals nothing, itself included.
        if (obj instanceof GroupDO) {
            return this.id != null && this.id.equals(((GroupDO) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, matching equals; a null id gives 0.
        return this.id != null ? this.id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Lists the fields from id through archiveTime for logging; enterpriseName,
        // allowToGetQRCode and channelConfirm are not printed.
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

/*
 * Maps one row of discover_group_table onto public fields read and written through the ORM
 * annotations, with id as the key column. It has no logic, so each value is exactly what the
 * caller or the ORM stored.
 */
package im.valmeno.manager.channel.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * 发现群表
 */
@TableName(name = "discover_group_table")
@Keep
public class DiscoverGroupDO {
    @ColumnName(name = "id", isId = true)
    public String id;

    /**
     * Column enterprise_id is held in a field named domainId, so SQL by column name and code by
     * field name use different words for the same value.
     */
    @ColumnName(name = "enterprise_id")
    public String domainId;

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

    @ColumnName(name = "group_creator_avatar")
    public String avatar;

    @ColumnName(name = "group_type")
    public int type;

    @ColumnName(name = "group_number_of_members")
    public int memberCount;

    @ColumnName(name = "group_creatorId")
    public String creatorId;

    @ColumnName(name = "group_creator_name")
    public String creatorName;

    @ColumnName(name = "group_creator_name_pinyin")
    public String creatorUserNamePinyin;

    /**
     * createTime is a long here but modifyDatetime below is a String, so one must be converted
     * before the two can be compared.
     */
    @ColumnName(name = "group_create_time")
    public long createTime;

    @ColumnName(name = "group_modify_time")
    public String modifyDatetime;

}

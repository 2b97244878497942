/*
 * Row of group_setting_table keyed by id, holding a group's notification mode, who may speak, and
 * a self-speak flag, each with a getter and setter. The constructor that takes an id is the short
 * way to start a row with the default settings.
 */
package im.valmeno.manager.channel.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "group_setting_table")
public class GroupSettingDO {
    public GroupSettingDO() {
    }

    public GroupSettingDO(String id) {
        this.id = id;
    }

    /**
     * NOTIFY codes run 0 to 2 and SPEAK codes 0 to 4; the setters store any int as given, so
     * callers must keep values within these ranges.
     */
    public static final int NOTIFY_TYPE_BIDA = 2;
    public static final int NOTIFY_TYPE_CLOSE = 0;//不通知
    public static final int NOTIFY_TYPE_OPEN = 1;//通知

    public static final int SPEAK_TYPE_ADMIN_ASSIGN_MEMBER = 1;
    public static final int SPEAK_TYPE_ALL_MEMBER = 2;
    public static final int SPEAK_TYPE_EXCEPT_EXCEPT = 3;
    public static final int SPEAK_TYPE_FORBID_SPEAK = 4;
    public static final int SPEAK_TYPE_ONLY_ADMIN = 0;

    // NOTIFY_TYPE_OPEN, NOTIFY_TYPE_CLOSE, NOTIFY_TYPE_BIDA
    @ColumnName(name = "notify_type")
    public int notifyType = 1;

    // SPEAK_TYPE_ONLY_ADMIN, SPEAK_TYPE_ADMIN_ASSIGN_MEMBER, SPEAK_TYPE_ALL_MEMBER, SPEAK_TYPE_EXCEPT_EXCEPT, SPEAK_TYPE_FORBID_SPEAK
    @ColumnName(name = "speak_type")
    public int speakType = 2;

    /**
     * With the field defaults above, a new object starts with notifyType 1 (NOTIFY_TYPE_OPEN),
     * speakType 2 (SPEAK_TYPE_ALL_MEMBER) and selfSpeakType true.
     */
    @ColumnName(name = "self_speak_type")
    public boolean selfSpeakType = true;

    @ColumnName(name = "id", isId = true)
    public String id;

    public String getId() {
        return id;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getSpeakType() {
        return speakType;
    }

    public boolean isSelfSpeakType() {
        return selfSpeakType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public void setSelfSpeakType(boolean selfSpeakType) {
        this.selfSpeakType = selfSpeakType;
    }

    public void setSpeakType(int speakType) {
        this.speakType = speakType;
    }
}

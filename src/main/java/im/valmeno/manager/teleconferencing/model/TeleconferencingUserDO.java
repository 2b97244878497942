/*
 * Participant of a call, mapped to the teleconferencing_user table and keyed by accountId, which
 * equals and hashCode both use. TeleconferencingRecentDO holds these in sessionUsers, reads
 * getAccountId when building accountIds, and compares lists of them through toValueString. getName
 * falls back to the phone number when no name is set.
 */
package im.valmeno.manager.teleconferencing.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "teleconferencing_user")
@Keep
public class TeleconferencingUserDO {
    @ColumnName(isId = true, name = "id")
    private String accountId;
    @ColumnName(name = "avatar")
    private String avatar;
    @ColumnName(name = "mobilephone")
    private String mobilephone;
    @ColumnName(name = "name")
    private String name;
    @ColumnName(name = "saveOrUpdateTime")
    private long saveOrUpdateTime;

    public TeleconferencingUserDO() {
    }

    /**
     * Uses the phone number as accountId, so two users built from the same number are equal.
     */
    public TeleconferencingUserDO(String mobilephone, String name, String avatar) {
        this.mobilephone = mobilephone;
        this.name = name;
        this.avatar = avatar;
        this.accountId = mobilephone;
    }

    public TeleconferencingUserDO(String accountId, String mobilephone, String name, String avatar) {
        this.mobilephone = mobilephone;
        this.name = name;
        this.avatar = avatar;
        this.accountId = accountId;
    }

    /**
     * Overrides Object.equals because the parameter is Object. A null accountId makes it false,
     * even against itself.
     */
    public boolean equals(Object obj) {
        return (obj instanceof TeleconferencingUserDO)
                && this.accountId != null
                && this.accountId.equals(((TeleconferencingUserDO) obj).getId());
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getId() {
        return this.accountId;
    }

    /**
     * Trims each time it is read and throws when mobilephone is null.
     */
    public String getMobilephone() {
        return this.mobilephone.trim();
    }

    /**
     * Empty or null name falls back to mobilephone, untrimmed.
     */
    public String getName() {
        return TextUtils.isEmpty(this.name) ? this.mobilephone : this.name;
    }

    public long getSaveOrUpdateTime() {
        return saveOrUpdateTime;
    }

    public int hashCode() {
        return getAccountId() != null ? getAccountId().hashCode() : 0;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaveOrUpdateTime(long saveOrUpdateTime) {
        this.saveOrUpdateTime = saveOrUpdateTime;
    }

    /**
     * Joins id, raw name, phone and avatar with "_"; a null field shows as "null". RecentDO's
     * overloaded equals compares these strings, so field order and content matter.
     */
    public String toValueString() {
        return this.accountId + "_" + this.name + "_" + this.mobilephone + "_" + this.avatar;
    }
}

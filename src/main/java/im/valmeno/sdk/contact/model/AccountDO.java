/*
 * ORM-mapped row of the account table, with each public field bound to a column by its annotation
 * and id as the key. It implements AccountModel, so code working with that interface can use it
 * like EnterpriseAccountDto. The interface's name getters read the relationName group of fields
 * rather than accountName or remarkName. Equality and hashing depend on id alone, so two rows with
 * the same id but different names compare equal.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@Keep
@TableName(name = "account")
public class AccountDO implements AccountModel {
    /**
     * Primary key column; equals and hashCode use only this field.
     */
    @ColumnName(
            name = "id",
            isId = true
    )
    public String id;
    @ColumnName(
            name = "avatar"
    )
    public String avatar;
    @ColumnName(
            name = "account_name"
    )
    public String accountName;
    @ColumnName(
            name = "account_name_pinyin"
    )
    public String accountNamePinyin;
    @ColumnName(
            name = "account_name_pinyin_search"
    )
    public String accountNamePinyinSearch;
    @ColumnName(
            name = "mobile"
    )
    public String mobile;
    @ColumnName(
            name = "country_code"
    )
    public String countryCode;
    @ColumnName(
            name = "remark_pinyin"
    )
    public String remarkPinyin;
    @ColumnName(
            name = "remark_pinyin_search"
    )
    public String remarkPinyinSearch;
    /**
     * Stored alongside relationName but not returned by any AccountModel getter here.
     */
    @ColumnName(
            name = "remark_name"
    )
    public String remarkName;
    /**
     * Value returned by getName, so it is the name callers of the interface see.
     */
    @ColumnName(
            name = "relation_name"
    )
    public String relationName;
    @ColumnName(
            name = "is_colleague"
    )
    public boolean isColleague; //是否是同事,true 同事
    @ColumnName(
            name = "relation_guest"
    )
    public boolean relationGuest; // 是否是访客；
    @ColumnName(
            name = "relation_privacy"
    )
    public boolean relationPrivacy; // 是否是隐私模式；
    @ColumnName(
            name = "relation_name_pinyin"
    )
    public String relationNamePinyin; // 用户名拼音；
    @ColumnName(
            name = "relation_name_pinyin_search"
    )
    public String relationNamePinyinSearch; // 用户名拼音搜索；
    /**
     * Stored as a long and returned unchanged by getLastUpdateTime; 0 until set.
     */
    @ColumnName(
            name = "last_update_time"
    )
    public long lastUpdateTime;
    /**
     * Returned by getMedalId; the column name and getter name differ.
     */
    @ColumnName(
            name = "medal"
    )
    public String medal;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns relationName even when accountName or remarkName is set, so an empty relationName
     * yields null here.
     */
    @Override
    public String getName() {
        return relationName;
    }

    @Override
    public String getNamePinyin() {
        return relationNamePinyin;
    }

    @Override
    public String getNamePinyinSearch() {
        return relationNamePinyinSearch;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public String getMedalId() {
        return medal;
    }

    /**
     * True only when this id is non-null and equal to the other AccountDO's id; all other fields
     * are ignored, and any other type gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof AccountDO) {
            String ido = ((AccountDO) o).id;
            return id != null && id.equals(ido);
        } else {
            return false;
        }
    }

    /**
     * Matches equals by hashing id alone, with 0 for a null id.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Covers most columns but leaves out remarkName, remarkPinyin, remarkPinyinSearch and medal.
     */
    @Override
    public String toString() {
        return "AccountDO{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountNamePinyin='" + accountNamePinyin + '\'' +
                ", accountNamePinyinSearch='" + accountNamePinyinSearch + '\'' +
                ", mobile='" + mobile + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", relationNamePinyin='" + relationNamePinyin + '\'' +
                ", relationNamePinyinSearch='" + relationNamePinyinSearch + '\'' +
                ", relationName='" + relationName + '\'' +
                ", relationGuest=" + relationGuest +
                ", isColleague=" + isColleague +
                ", relationPrivacy=" + relationPrivacy +
                ", lastUpdateTime=" + lastUpdateTime +
                '}';
    }
}

/*
 * ORM row mapped to a table also named account, keyed by id, holding an account's enterprise-side
 * profile. Its fields cover email, job number, name with two pinyin forms, description, role, user
 * id, guest and privacy flags, two timestamps and a medal. The second constructor builds a row
 * from a MyEnterpriseAccountDO. EnterpriseAccountDto reads this row's name, pinyin, guest, privacy
 * and update-time fields.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@Keep
@TableName(name = "account")
public class EnterpriseAccountDO {
    @ColumnName(
            name = "id",
            isId = true
    )
    public String id;
    @ColumnName(
            name = "email"
    )
    public String email;
    @ColumnName(
            name = "job_number"
    )
    public String jobNumber;
    @ColumnName(
            name = "name"
    )
    public String name;
    @ColumnName(
            name = "namePinyin"
    )
    public String namePinyin;
    @ColumnName(
            name = "namePinyinSearch"
    )
    public String namePinyinSearch;
    @ColumnName(
            name = "description"
    )
    public String description;
    @ColumnName(
            name = "role_type"
    )
    public String roleType;
    @ColumnName(
            name = "user_id"
    )
    public String userId;
    /**
     * isGuest and privacy both start false unless set or copied.
     */
    @ColumnName(
            name = "isGuest"
    )
    public boolean isGuest = false;
    @ColumnName(
            name = "privacy"
    )
    public boolean privacy = false;
    @ColumnName(
            name = "lastUpdateTime"
    )
    public long lastUpdateTime;
    @ColumnName(
            name = "modify_time"
    )
    public long modifyTime;

    @ColumnName(
            name = "medal"
    )
    public String medal;

    public EnterpriseAccountDO() {
    }

    /**
     * Copies mail into email, userName into name, userNamePinyin into namePinyin, comment into
     * description and guest into isGuest. namePinyinSearch, roleType, userId, privacy, both
     * timestamps and medal keep their defaults (null, false or 0). meado must be non-null because
     * its fields are read directly.
     */
    public EnterpriseAccountDO(MyEnterpriseAccountDO meado) {
        this.id = meado.id;
        this.email = meado.mail;
        this.jobNumber = meado.jobNumber;
        this.name = meado.userName;
        this.namePinyin = meado.userNamePinyin;
        this.description = meado.comment;
        this.isGuest = meado.guest;
    }
}

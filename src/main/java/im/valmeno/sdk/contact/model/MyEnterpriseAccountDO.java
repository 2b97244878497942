/*
 * Row of the my_enterprise_account table holding one account's membership in one enterprise, with
 * account_id marked as the id column. It stores per-enterprise name, mail, job number, privacy and
 * flags. @Keep stops code shrinking from removing or renaming the class.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "my_enterprise_account")
@Keep
public class MyEnterpriseAccountDO {

    @ColumnName(name = "account_id",isId = true)
    public String id;

    /**
     * 描述
     */
    @ColumnName(name = "description")
    public String comment;

    /**
     * 企业id
     */
    @ColumnName(name = "enterprise_id")
    public String domainId;


    /**
     * 是否是互通域下的联系人
     */
    @ColumnName(name = "is_cluster")
    public boolean cluster;

    /**
     * 是否是域访客
     */
    @ColumnName(name = "is_guest")
    public boolean guest;

    @ColumnName(name = "status")
    public String status;

    /**
     * 加入时间
     */
    @ColumnName(name = "joinTime")
    public String joinTime;

    @ColumnName(name = "jobNumber")
    public String jobNumber;

    @ColumnName(name = "roleType")
    public String roleType;

    @ColumnName(name = "privacy")
    public String privacy;


    /**
     * 企业下账号名
     */
    @ColumnName(name = "userName")
    public String userName;

    /**
     * 企业下账号名拼音全拼
     */
    @ColumnName(name = "userNamePinyin")
    public String userNamePinyin;

    /**
     * Stored under the column email while the field is named mail, the same field name
     * MutualDomainInfo uses.
     */
    @ColumnName(name = "email")
    public String mail;

    /**
     * This column and organizationIdList are plain Strings here, unlike the lists in
     * MutualDomainInfo, so converting between text and lists happens outside this class.
     */
    @ColumnName(name = "userInClusterDetailsList")
    public String userInClusterDetailsList;

    @ColumnName(name = "organizationIdList")
    public String organizationIdList;
}

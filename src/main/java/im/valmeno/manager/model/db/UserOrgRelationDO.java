/*
 * Maps one user_organization row that links an account id to an organization id under an int id
 * key. The two-argument constructor sets only the link and leaves id at 0.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * <p>用户与组织结构关系</p>
 */
@Keep
@TableName(name = "user_organization")
public class UserOrgRelationDO {
    @ColumnName(isId = true, name = "id")
    public int id;
    @ColumnName(name = "account_id")
    public String accountId;
    @ColumnName(name = "organization_id")
    public String organizationId;

    public UserOrgRelationDO() {
    }

    public UserOrgRelationDO(String accountId, String organizationId) {
        this.accountId = accountId;
        this.organizationId = organizationId;
    }
}

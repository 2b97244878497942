/*
 * Row of table_team keyed by domainId, describing one domain the account belongs to.
 * SingleSignOnSO also uses it as the element type of its domain list. isClusterDomain is kept as a
 * string.
 */
package im.valmeno.manager.login.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "table_team")
public class TeamDO {
    @ColumnName(name = "domainId", isId = true)
    public String domainId;
    @ColumnName(name = "domainName")
    public String domainName;
    @ColumnName(name = "isClusterDomain")
    public String isClusterDomain;
    @ColumnName(name = "lastLoginTime")
    public long lastLoginTime;
    @ColumnName(name = "domainNumber")
    public String domainNumber;
    @ColumnName(name = "domainGuest")
    public boolean domainGuest;
    @ColumnName(name = "inviterId")
    public String inviterId;
    @ColumnName(name = "firstLogin")
    public boolean firstLogin;
}

/*
 * Maps one row of team_auth_table: a team's domain id, which is the row's id column, and its
 * authentication status as an int.
 */
package im.valmeno.manager.team.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "team_auth_table")
@Keep
public class QtTeamAuthDO {

    @ColumnName(name = "domain_id", isId = true)
    private String domainId;

    @ColumnName(name = "auth_status")
    private int status;

    public QtTeamAuthDO() {
    }

    /**
     * A record created from a domain id alone starts with status 4.
     */
    public QtTeamAuthDO(String domainId) {
        this.domainId = domainId;
        status = 4;
    }

    public QtTeamAuthDO(String domainId, int status) {
        this.domainId = domainId;
        this.status = status;
    }

    public String getDomainId() {
        return domainId;
    }

    public int getStatus() {
        return status;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

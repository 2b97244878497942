/*
 * Maps one user_cluster row that links an account id to a cluster id under an int id key. The
 * two-argument constructor sets only the link and leaves id at 0.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * <p>用户与集群关系</p>
 */
@Keep
@TableName(name = "user_cluster")
public class UserClusterRelationDO {
    @ColumnName(isId = true, name = "id")
    public int id;
    @ColumnName(name = "account_id")
    public String accountId;
    @ColumnName(name = "cluster_id")
    public String clusterId;

    public UserClusterRelationDO() {
    }

    public UserClusterRelationDO(String accountId, String clusterId) {
        this.accountId = accountId;
        this.clusterId = clusterId;
    }
}

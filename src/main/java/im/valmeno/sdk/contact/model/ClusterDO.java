/*
 * ORM row of the cluster table keyed by id, holding a name, a join time kept as a long, and a flag
 * saying whether the account is a cluster manager.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@Keep
@TableName(name = "cluster")
public class ClusterDO {
    @ColumnName(
            name = "id",
            isId = true
    )
    public String id;
    @ColumnName(
            name = "name"
    )
    public String name;
    @ColumnName(
            name = "join_time"
    )
    public long joinTime;
    @ColumnName(
            name = "is_cluster_manager"
    )
    public boolean isClusterManager;
}

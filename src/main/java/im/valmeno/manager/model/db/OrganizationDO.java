/*
 * Maps an organization row with its own id, a cluster id, a display name and a parent id that
 * refers to another organization row; ROOT is the string "root".
 */
package im.valmeno.manager.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * <p>组织机构</p>
 */
@TableName(name = "organization")
public class OrganizationDO {
    public static final String ROOT = "root";//根结点
    @ColumnName(isId = true, name = "id")
    public String id;
    @ColumnName(name = "cluster_id")
    public String cluster_id;
    @ColumnName(name = "parent_id")
    public String parentId;
    @ColumnName(name = "name")
    public String name;

}

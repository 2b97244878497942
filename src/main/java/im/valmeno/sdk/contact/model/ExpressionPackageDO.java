/*
 * Stores one expression package row keyed by `id`, with the created and modified times kept as
 * strings.
 */
package im.valmeno.sdk.contact.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "expression_package_table")
public class ExpressionPackageDO {
    @ColumnName(name = "gmtCreate")
    public String gmtCreate;
    @ColumnName(name = "gmtModified")
    public String gmtModified;
    @ColumnName(name = "id", isId = true)
    public String id;
    @ColumnName(name = "iconUrl")
    public String iconUrl;
    @ColumnName(name = "type")
    public int type;

    @Override
    public boolean equals(Object o) {
        // Two packages are equal only when both ids are non-null and match. `hashCode` hashes that
        // same id and gives 0 when it is null.
        return o instanceof ExpressionPackageDO && id != null && id.equals(((ExpressionPackageDO) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}

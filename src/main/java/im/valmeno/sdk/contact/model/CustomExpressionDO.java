/*
 * ORM row of custom_expression_table keyed by id, holding string fields for name, thumb, main and
 * two timestamps, and int fields for animated, width, height, size and provider type. Equality and
 * hashing use id alone.
 */
package im.valmeno.sdk.contact.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "custom_expression_table")
public class CustomExpressionDO {
    @ColumnName(name = "id", isId = true)
    public String id;
    @ColumnName(name = "expressionPackageId")
    public String expressionPackageId;
    @ColumnName(name = "name")
    public String name;
    @ColumnName(name = "thumb")
    public String thumb;
    @ColumnName(name = "main")
    public String main;
    /**
     * Both timestamps are stored as strings, not numbers, so they are compared as text if compared
     * at all.
     */
    @ColumnName(name = "gmtCreate")
    public String gmtCreate;
    @ColumnName(name = "gmtModified")
    public String gmtModified;
    @ColumnName(name = "animated")
    public int animated;
    @ColumnName(name = "width")
    public int width;
    @ColumnName(name = "height")
    public int height;
    @ColumnName(name = "size")
    public int size;
    @ColumnName(name = "providerType")
    public int providerType;

    @Override
    public boolean equals(Object o) {
        // Equal only when this id is non-null and matches the other's id; two expressions with the
        // same id therefore count as one in a HashSet.
        if (o instanceof CustomExpressionDO) {
            String target = ((CustomExpressionDO) o).id;
            return id != null && id.equals(target);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, giving 0 for a null id, in step with equals.
        return id == null ? 0 : id.hashCode();
    }
}

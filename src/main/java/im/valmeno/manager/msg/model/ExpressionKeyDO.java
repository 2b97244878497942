/*
 * Search term stored in expression_key_table under its key, together with a type string.
 */
package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "expression_key_table")
public class ExpressionKeyDO extends ExpressionSearchTermModel {

    @ColumnName(isId = true, name = "id")
    private String key;

    @ColumnName(name = "type")
    private String type;

    @Override
    public boolean equals(Object o) {
        // Equal only to another ExpressionKeyDO with the same non-null key. The type is ignored,
        // so one key stored with two types counts once in a set.
        return o instanceof ExpressionKeyDO && key != null && key.equals(((ExpressionKeyDO) o).getKey());
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Search history entry stored in expression_search_history_table, keyed by the term and holding a
 * long time.
 */
package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "expression_search_history_table")
public class ExpressionSearchHistoryDO extends ExpressionSearchTermModel {


    @ColumnName(isId = true, name = "id")
    private String key;

    @ColumnName(name = "time")
    private long time;

    @Override
    public boolean equals(Object o) {
        // The time is ignored, so two searches for the same term produce equal entries that map to
        // the same id.
        return o instanceof ExpressionSearchHistoryDO && key != null && key.equals(((ExpressionSearchHistoryDO) o).getKey());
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

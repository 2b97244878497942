/*
 * One saved search term per row, keyed by the term itself, with a time value.
 */
package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "search_history_table")
public class SearchHistoryModel {

    @ColumnName(name = "id", isId = true)
    private String key;

    @ColumnName(name = "time")
    private long time;

    @Override
    public boolean equals(Object obj) {
        // Equality uses the key only. With a null key the object is not even equal to itself, and
        // hashCode then returns 0.
        return (obj instanceof SearchHistoryModel) && key != null && key.equals(((SearchHistoryModel) obj).getKey());
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    public String getKey() {
        return key;
    }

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

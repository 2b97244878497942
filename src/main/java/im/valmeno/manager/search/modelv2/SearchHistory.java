/*
 * Persisted search-history row stored in search_history_table and keyed by the id column, with a
 * time value; equality and hashing use id alone.
 */
package im.valmeno.manager.search.modelv2;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "search_history_table")
public class SearchHistory {

    @ColumnName(name = "id",isId = true)
    private String id;
    @ColumnName(name = "time")
    private long time;

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime(){
        return time;
    }

    @Override
    public boolean equals(Object obj) {
        // time is ignored, so two entries with id "a" but different times are equal; a null id
        // makes an entry unequal even to itself.
        return obj instanceof SearchHistory && id != null && id.equals(((SearchHistory) obj).getId());
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

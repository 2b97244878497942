/*
 * Stores one expression row in the local ORM table, holding URLs, size, text and a local path,
 * keyed by `urlMain`.
 */
package im.valmeno.sdk.contact.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "expression_table")
public class ExpressionDO {
    @ColumnName(name = "thumb")
    public String thumb;
    @ColumnName(name = "source")
    public String source;
    @ColumnName(isId = true, name = "main")
    public String urlMain;
    @ColumnName(name = "gifThumb")
    public String urlThumb;
    @ColumnName(name = "serverId")
    public String serverId;
    /**
     * Width and height are stored as strings, not numbers.
     */
    @ColumnName(name = "width")
    public String width;
    @ColumnName(name = "height")
    public String height;
    @ColumnName(name = "size")
    public int size;
    @ColumnName(name = "path")
    public String path;
    @ColumnName(name = "type")
    public String type;
    @ColumnName(name = "text")
    public String text;
    @ColumnName(name = "time")
    public long time;

    /**
     * Equality uses `urlMain` only. With a null `urlMain`, `equals` returns false for every
     * argument, so such rows never match in collections.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionDO && urlMain != null && urlMain.equals(((ExpressionDO) o).urlMain);
    }

    /**
     * Matches `equals`: the same `urlMain` gives the same hash, and null hashes to 0.
     */
    @Override
    public int hashCode() {
        return urlMain != null ? urlMain.hashCode() : 0;
    }
}

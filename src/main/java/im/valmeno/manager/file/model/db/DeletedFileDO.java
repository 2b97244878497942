/*
 * Database row in deleted_files recording a file id, its URL, a code and a timestamp.
 */
package im.valmeno.manager.file.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "deleted_files")
public class DeletedFileDO {

    @ColumnName(name = "file_id")
    public String id;

    @ColumnName(name = "timestamp")
    public long timestamp;

    @ColumnName(name = "code")
    public int code;

    /**
     * The URL, not file_id, is the id column, so one row exists per URL.
     */
    @ColumnName(name = "file_url", isId = true)
    public String url;

    public DeletedFileDO() {
    }

    /**
     * Argument order is id, url, code, timestamp, which differs from the order the fields are
     * declared in.
     */
    public DeletedFileDO(String id, String url, int code, long timestamp) {
        this.id = id;
        this.url = url;
        this.code = code;
        this.timestamp = timestamp;
    }
}

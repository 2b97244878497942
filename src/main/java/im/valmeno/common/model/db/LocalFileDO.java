/*
 * Table row describing one local file, keyed by its path, along with a helper that opens the
 * database holding the table.
 */
package im.valmeno.common.model.db;

import app.db.DbManager;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DbUtils;

/**
 * 文件路径做主键
 */
@TableName(name = "local_file")
public class LocalFileDO {
    
    /**
     * Opens the "v2_mobile_db" database through DbUtils on each call, using the app context.
     */
    public static DbManager getLocalFileDBManager() {
        DbManager dbManager = DbUtils.openDatabase(AppHelper.app, "v2_mobile_db");
        return dbManager;
    }

    /**
     * The path is the primary key, so a given path has only one row.
     */
    @ColumnName(name = "path", isId = true)
    public String path;
    
    @ColumnName(name = "mimeType")
    public String mimeType;
    
    @ColumnName(name = "time")
    public long time;
    
    /**
     * The Java field is named size but it is stored in the column "length".
     */
    @ColumnName(name = "length")
    public long size;
    
    @ColumnName(name = "name")
    public String name;
    
    public LocalFileDO(String filePath, String mimType, long time, String fileName, long fileLength) {
        this.path = filePath;
        this.mimeType = mimType;
        this.time = time;
        this.name = fileName;
        this.size = fileLength;
    }

    /**
     * Kept for the ORM, which fills the fields from a row.
     */
    public LocalFileDO() {
    }
}

/*
 * Database row in uploaded_file for an uploaded file, keyed by URL, with name, length, content
 * type and local path, plus a lookup by that URL.
 */
package im.valmeno.manager.file.model.db;

import app.db.DbManager;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.dbmanager.ex.DbException;

@TableName(name = "uploaded_file")
public class UploadedFileDO {
    @ColumnName(name = "url", isId = true)
    public String fileurl;
    @ColumnName(name = "name")
    public String filename;
    @ColumnName(name = "length")
    public String filelength;
    @ColumnName(name = "contenttype")
    public String contenttype;
    @ColumnName(name = "path")
    public String filepath;

    /**
     * Looks the row up by its url id column; a DbException is printed and turned into null, so a
     * null result means either no such row or a failed query.
     */
    public static UploadedFileDO findUploadedFileByUrl(DbManager dbManager, String url) {
        try {
            return dbManager.findById(UploadedFileDO.class, (Object) url);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
}

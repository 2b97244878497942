/*
 * Looks up and removes DownloadedFileDO rows through a DbManager. The lookup is by the fileurl
 * column and removal is by the filepath column. Reads catch DbException and return false or null,
 * while removal and clearing pass it on.
 */
package im.valmeno.manager.file.db;

import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.db.DownloadedFileDO;

public class DownloadedFileDao {
    DbManager db;

    public DownloadedFileDao(DbManager db) {
        this.db = db;
    }

    /**
     * Returns what db.exists(file) reports, or false when that check throws.
     */
    public boolean saveDownloadedFile(DownloadedFileDO file) {
        boolean success;

        try {
            success = db.exists(file);
        } catch (DbException e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    /**
     * Logs the selector at warning level on every call. It returns the first row whose fileurl
     * matches, or null on a miss or an error.
     */
    public DownloadedFileDO findDownloadedFile(String fileUrl) {
        try {
            DbSelector selector = db.select(DownloadedFileDO.class);
            selector.where("fileurl", "=", fileUrl);
            LogUtils.logWarning(selector.toString());

            return (DownloadedFileDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches on filepath, not fileurl.
     */
    public void removeDownloadedFile(String filePath) throws DbException {
        Condition where = Condition.create("filepath", "=", filePath);

        db.delete(DownloadedFileDO.class, where);
    }

    public void clearDownloadedFiles() throws DbException {
        db.createTable(DownloadedFileDO.class);
    }
}

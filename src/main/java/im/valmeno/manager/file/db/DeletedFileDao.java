/*
 * Reads and writes two local tables through a DbManager: DeletedFileDO records keyed by file URL
 * and timestamp, and CloudDriveUploadFileDO upload rows. The deleted-record methods catch
 * DbException, log it and return null or false. The upload-row methods let DbException reach the
 * caller. Lookups treat a record as relevant only when its timestamp is at or after a cutoff.
 * Updates and deletes touch only records at or before a given timestamp.
 */
package im.valmeno.manager.file.db;

import android.text.TextUtils;

import app.db.DbManager;
import app.db.util.DbKeyValue;
import app.db.query.DbSelector;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.clouddrive.CloudDriveUploadFileDO;
import im.valmeno.manager.file.model.db.DeletedFileDO;

import java.util.List;

public class DeletedFileDao {
    /**
     * The database is given by the constructor and used by every method. It is not null-checked.
     */
    DbManager db;

    public DeletedFileDao(DbManager db) {
        this.db = db;
    }

    /**
     * Tries a plain insert first. If that throws, it falls back to removeDeletedFile, which
     * updates the existing rows for the same URL with timestamp at or before this one. It returns
     * false only when both the insert and the update throw.
     */
    public boolean saveDeletedFile(DeletedFileDO deletedFileDO) {
        try {
            db.save(deletedFileDO);
        } catch (DbException e) {
            LogUtils.logVerbose(e.getMessage());

            try {
                removeDeletedFile(deletedFileDO.url, deletedFileDO.id, deletedFileDO.timestamp);
            } catch (DbException e2) {
                LogUtils.logVerbose(e2.getMessage());

                return false;
            }

            return true;
        }

        return true;
    }

    /**
     * A null or empty URL returns null without a query. Otherwise it returns the first row with
     * that URL and timestamp at or after the cutoff. A miss or a DbException also gives null.
     */
    public DeletedFileDO findDeletedFile(String fildUrl, long timestamp) {
        if (TextUtils.isEmpty(fildUrl)) {
            return null;
        }

        try {
            DbSelector selector = db.select(DeletedFileDO.class);
            selector.where("file_url", "=", fildUrl);
            selector.and("timestamp", ">=", timestamp);

            return (DeletedFileDO) selector.findFirst();
        } catch (DbException e) {
            LogUtils.logVerbose(e.getMessage());
        }

        return null;
    }

    /**
     * Runs the same filter as findDeletedFile but counts rows. For example, a record at 500 makes
     * a cutoff of 400 true and a cutoff of 600 false.
     */
    public boolean hasDeletedFile(String filePath, long minCutoff) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        try {
            DbSelector selector = db.select(DeletedFileDO.class);
            selector.where("file_url", "=", filePath);
            selector.and("timestamp", ">=", minCutoff);

            if (selector.count() > 0) {
                return true;
            }
        } catch (DbException e) {
            LogUtils.logVerbose(e.getMessage());
        }

        return false;
    }

    /**
     * Lists upload rows by folder_id. DbException is not caught here.
     */
    public List<CloudDriveUploadFileDO> findUploadsByFolderId(String foldreId) throws DbException {
        DbSelector selector = db.select(CloudDriveUploadFileDO.class);
        selector.where("folder_id", "=", foldreId);

        return selector.findAll();
    }

    /**
     * The code stored by default is 40036. VideoCoverFetcher also checks for this value in its
     * server response.
     */
    public boolean addDeletedFile(String filePath, String fileId) {
        return addDeletedFileWithCode(filePath, fileId, 40036);
    }

    /**
     * The record is stamped with AppHelper.getCurrentTime().
     */
    public boolean addDeletedFileWithCode(String filePath, String fileId, int code) {
        saveDeletedFile(new DeletedFileDO(filePath, fileId, code, AppHelper.getCurrentTime()));

        return true;
    }

    /**
     * Updates rather than deletes. Rows for the URL with timestamp at or before the given one have
     * their timestamp raised to it, and file_id is set too when it is not empty. For example, rows
     * at 100 and 300 with timestamp 200: the row at 100 becomes 200 and the row at 300 is left
     * alone.
     */
    public boolean removeDeletedFile(final String filePath, final String fileId, long timestamp)
            throws DbException {
        Condition where = Condition.create("file_url", "=", filePath);
        where.and("timestamp", "<=", timestamp);

        if (!TextUtils.isEmpty(fileId)) {
            db.update(DeletedFileDO.class, where, new DbKeyValue("file_id", fileId),
                    new DbKeyValue("timestamp", timestamp));
        } else {
            db.update(DeletedFileDO.class, where, new DbKeyValue("timestamp", timestamp));
        }

        return true;
    }

    /**
     * The bound is inclusive, so a row stamped exactly at timestamp is deleted too.
     */
    public void removeDeletedFileBefore(String filePath, long timestamp) throws DbException {
        Condition where = Condition.create("file_url", "=", filePath);
        where.and("timestamp", "<=", timestamp);

        db.delete(DeletedFileDO.class, where);
    }

    /**
     * saveOrUpdate writes the row whether or not a row with its key already exists.
     */
    public void saveUploadFile(CloudDriveUploadFileDO catche) throws DbException {
        db.saveOrUpdate(catche);
    }

    /**
     * Matches on the file_path column, so it removes every upload row for that path.
     */
    public void removeUploadFileByPath(String filePath) throws DbException {
        Condition where = Condition.create("file_path", "=", filePath);

        db.delete(CloudDriveUploadFileDO.class, where);
    }

    /**
     * No filter: returns every upload row.
     */
    public List<CloudDriveUploadFileDO> listUploadFiles() throws DbException {
        DbSelector selector = db.select(CloudDriveUploadFileDO.class);

        return selector.findAll();
    }
}

/*
 * Keeps per-account records of deleted files, keyed by path. A DeleteFileEvent on the container
 * bus adds a record with its error code. A new message that did not come from sync clears the
 * records for the file, image or video URL it carries. getDeletedCode reports the stored code, or
 * 0 when there is none. The constructor subscribes on both the regular and the sticky bus, and the
 * DAO is created on first use.
 */
package im.valmeno.manager.file;

import android.text.TextUtils;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.db.DeletedFileDao;
import im.valmeno.manager.file.model.db.DeletedFileDO;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.detail.VideoDetail;

import org.greenrobot.eventbus.Subscribe;

public class FileRecordManager extends BaseManager<LanderContainer> {
    DeletedFileDao fileDb;

    public FileRecordManager(LanderContainer lander) {
        super(lander);
        lander.getBus().register(this);
        lander.getStickyBus().register(this);
    }

    /**
     * Synchronized on the class, so two threads cannot both miss getService and register separate
     * instances.
     */
    public synchronized static FileRecordManager getInstance(LanderContainer lander) {
        try {
            return (FileRecordManager) lander.getService(FileRecordManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new FileRecordManager(lander));
        }
    }

    public DeletedFileDao getFileDb() {
        if (fileDb == null) {
            fileDb = new DeletedFileDao(getLander().getAccountStore());
        }
        return fileDb;
    }

    @Subscribe
    public void onDeleted(DeleteFileEvent delete) {
        // type holds the server error code set by FileManager.onDownloadFail; the first argument
        // is passed as null.
        getFileDb().addDeletedFileWithCode(null, delete.path, delete.type);
    }

    @Subscribe
    public void onNewMessage(NewMessageEvent e) {
        // Messages from sync are skipped, so only messages arriving outside sync clear deleted
        // records.
        if (e.fromSync) {
            return;
        }
        String path = null;
        long _TIME = e.message.getxTime();
        BaseDetail detail = e.message.detail;
        if (detail instanceof FileDetail) {
            path = ((FileDetail) detail).url;
        } else if (detail instanceof ImgDetail) {
            path = ((ImgDetail) detail).url;
        } else if (detail instanceof VideoDetail) {
            // For a video, the URL sits one level down, in item.
            path = ((VideoDetail) detail).item.url;
        }

        if (!TextUtils.isEmpty(path)) {
            try {
                // Clears the records for this path relative to the message's xTime; a DbException
                // is only logged.
                getFileDb().removeDeletedFileBefore(path, _TIME);
            } catch (DbException e1) {
                LogUtils.logVerbose(e1.getMessage());
            }
        }
    }

    public int getDeletedCode(String path, long _TIME) {
        // Stays 0 when no record is found for the path and time.
        int code = 0;
        DeletedFileDO deleted = getFileDb().findDeletedFile(path, _TIME);
        if (deleted != null) {
            code = deleted.code;
        }
        return code;
    }
}

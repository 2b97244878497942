/*
 * On each MoveFileEvent, records the move as a DownloadedFileDO built from targetPath and then
 * sourcePath, creating the DAO on the first event. It only acts once something registers it on a
 * bus.
 */
package im.valmeno.manager.file.api;

import im.valmeno.common.event.MoveFileEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.db.DownloadedFileDao;
import im.valmeno.manager.file.model.db.DownloadedFileDO;

import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 收到移动文件的广播事件，把下载目录到保存到本地参考的地址
 *
 */
public class MoveFileListener {

    LanderContainer lander;
    /**
     * Null until the first event; it is then built from the account store current at that moment.
     */
    DownloadedFileDao downloadedFileDao;

    public MoveFileListener(LanderContainer lander) {
        this.lander = lander;
    }

    @Subscribe
    public void onMoveFile(MoveFileEvent moveFileEvent) {
        DownloadedFileDO downloadedFileDO =
            new DownloadedFileDO(moveFileEvent.targetPath, moveFileEvent.sourcePath);

        if (downloadedFileDao == null) {
            downloadedFileDao = new DownloadedFileDao(lander.getAccountStore());
        }
        downloadedFileDao.saveDownloadedFile(downloadedFileDO);
    }
}

/*
 * Records a downloaded resource and its local path as a DownloadedFileDO in the account store when
 * commit is called. supports always returns false and process does nothing.
 */
package im.valmeno.manager.file.task.worker.impl;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.worker.ResourceHandler;

public class DbFileSaver extends BaseDownloader implements ResourceHandler<String> {

    /**
     * A DbException is caught and its stack trace printed, so commit returns normally even when
     * the save fails; the debug log line appears only after a successful save.
     */
    protected void saveRecord(String resource, String path) {
        DownloadedFileDO dfdo = new DownloadedFileDO(resource, path);
        try {
            context.getAccountStore().save(dfdo);
            StringUtils.getFileExtension(path);
            LogUtils.logDebug("保存文件成功：" + resource);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean supports(String resource) {
        return false;
    }

    @Override
    public void process(String resource, String path) {

    }

    @Override
    public void commit(String resource, String path) {
        saveRecord(resource, path);
    }
}

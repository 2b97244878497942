/*
 * Downloads a file by URL name, sending the URL and a content type as query parameters, and after
 * download builds a record whose length falls back to the saved file's size on disk.
 */
package im.valmeno.manager.file.task;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.model.db.DownloadedFileDO;

import java.io.File;

public class ContentTypeFileDownload extends FileDownload {
    public ContentTypeFileDownload(LanderContainer appContainer, String accountId, String url) {
        super(appContainer, accountId, url);
    }

    /**
     * Empty by default, so the contentType query parameter is sent empty unless setContentType is
     * called before the parameters are built.
     */
    protected String contentType = "";

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @NonNull
    @Override
    protected RequestParams buildParams() {
        RequestParams p = new RequestParams();
        p.addQueryParam("urlName", this.url);
        p.addQueryParam("contentType", this.contentType);
        return p;
    }


    @Override
    protected void saveRecord() {
        DownloadedFileDO record = new DownloadedFileDO(url, this.savePath);
        StringUtils.getFileExtension(this.savePath);
        try {
            // If record.filelength does not parse as a long, it is replaced with the saved file's
            // size in bytes; a missing file gives 0.
            Long.parseLong(record.filelength);
        } catch (Exception e) {
            e.printStackTrace();
            record.filelength = new File(this.savePath).length() + "";
        }
        LogUtils.logDebug("保存文件成功：" + this.url);
    }
}

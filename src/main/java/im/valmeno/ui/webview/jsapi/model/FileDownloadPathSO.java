/*
 * Response carrying the URL and file name that FileDownload uses to fetch a media file.
 */
package im.valmeno.ui.webview.jsapi.model;

import im.valmeno.common.model.server.BaseNewSO;

public class FileDownloadPathSO extends BaseNewSO{
    public FileDownloadAuthSO data;

    public class FileDownloadAuthSO{
        public String downloadUrl;
        public String fileName;
    }
}

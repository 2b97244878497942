/*
 * Response to the upload-complete request; its data holds the stored file's mediaId.
 */
package im.valmeno.ui.webview.jsapi.model;

import im.valmeno.common.model.server.BaseNewSO;

public class FileUploadCompleteSO extends BaseNewSO {
    public FileUploadSO data;

    public class FileUploadSO{
        public String mediaId;

    }
}

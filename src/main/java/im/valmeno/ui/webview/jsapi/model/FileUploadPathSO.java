/*
 * Upload authorisation response; FileUpload sends authDate and authName as headers when it PUTs
 * the file to uploadUrl.
 */
package im.valmeno.ui.webview.jsapi.model;

import im.valmeno.common.model.server.BaseNewSO;

public class FileUploadPathSO extends BaseNewSO {
    public FileUploadAuthSO data;

    public class FileUploadAuthSO{
        public String authDate;
        public String authName;
        public String uploadUrl;

    }
}

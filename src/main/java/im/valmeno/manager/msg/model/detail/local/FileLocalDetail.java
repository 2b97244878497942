package im.valmeno.manager.msg.model.detail.local;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.model.detail.local.base.IBreakpointUploadDetail;

/**
 * Local-only file state: where the file lies on this device, and the key of its unfinished upload.
 */
@Keep
public class FileLocalDetail implements IBreakpointUploadDetail {
    private String path;
    private String lastUploadKey;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String getLastUploadKey() {
        return lastUploadKey;
    }

    @Override
    public void setLastUploadKey(String lastUploadKey) {
        this.lastUploadKey = lastUploadKey;
    }
}

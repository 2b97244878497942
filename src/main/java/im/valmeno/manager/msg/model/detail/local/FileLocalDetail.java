package im.valmeno.manager.msg.model.detail.local;

import androidx.annotation.Keep;

/**
 * Local-only file state: where the file lies on this device.
 */
@Keep
public class FileLocalDetail {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

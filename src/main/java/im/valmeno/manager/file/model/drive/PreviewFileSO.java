/*
 * Server response whose data carries only a preview URL for a file.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class PreviewFileSO extends BaseNewSO {
    public PreviewFile data;

    public class PreviewFile{
        public String previewUrl;
    }
}

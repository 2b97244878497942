/*
 * Paged server response listing shared files as DriveFileInfo, with hasMore for further pages.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class FileShareSO extends BaseNewSO {
    public Data data;

    public class Data{
        public boolean hasMore;
        public List<DriveFileInfo> list;
    }
}

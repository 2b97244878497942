/*
 * Paged server response of folders found by a search, given as DriveFolderInfo, with hasMore.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SearchFolderSO extends BaseNewSO {
    public Data data;

    public class Data{
        public boolean hasMore;
        public List<DriveFolderInfo> list;
    }
}

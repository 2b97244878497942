/*
 * Paged server response of starred files and folders, with hasMore telling whether further pages
 * remain.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class FavouriteSO extends BaseNewSO {
    public Data data;

    public class Data{
        public boolean hasMore;
        public List<DriveFileInfo> fileList;
        public List<DriveFolderInfo> folderList;
    }
}

/*
 * Server response with a folder path as a list of folder id and name pairs, plus the caller's
 * permission.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class BreadListSO extends BaseNewSO {
    public Data data;

    public class BreadList {
        public String folderId;
        public String folderName;
    }

    public class Data {
        public int permission;
        public List<BreadList> breadList;
    }
}

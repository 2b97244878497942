/*
 * Server response whose data object carries one file URL, in addition to the fields of BaseNewSO.
 */
package im.valmeno.manager.file.model;

import im.valmeno.common.model.server.BaseNewSO;

public class FileManageAssistSO extends BaseNewSO {
    public Data data;

    public class Data{
        public String fileUrl;

    }
}

/*
 * Paged server response of a file's operation log, where each entry has an event code, the acting
 * account's id and name, and a creation time.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class FileLogSO extends BaseNewSO {
    public Data data;

    public class Data{
        public boolean hasMore;
        public List<OperationLog> list;

        public class OperationLog{
            public int event;  // 操作事件
            public String accountId;
            public String accountName;
            public long gmtCreate;
        }
    }

}

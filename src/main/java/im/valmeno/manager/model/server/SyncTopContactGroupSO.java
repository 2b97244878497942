package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The changes to the frequent-contact groups and their members since a sync time.
 */
public class SyncTopContactGroupSO extends BaseNewSO {
    public SyncTopContactGroup data;

    public static class SyncTopContactGroup {
        /** Where the next sync starts. */
        public String syncTime;
        public List<TopContactGroup> groupUpdateList;
        public List<String> groupDeleteList;
        public List<UpdateAccount> accountUpdateList;
        public List<String> accountDeleteList;

        public static class TopContactGroup {
            public String groupId;
            public String groupName;
            public long createTime;
        }

        /** A frequent contact and the group it is in. */
        public static class UpdateAccount {
            public String accountId;
            public String groupId;
        }
    }
}

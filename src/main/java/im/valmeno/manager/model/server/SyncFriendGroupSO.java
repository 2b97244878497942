package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The changes to the friend groups and their members since a sync time.
 */
public class SyncFriendGroupSO extends BaseNewSO {
    public SyncFriendGroup data;

    public static class SyncFriendGroup {
        /** Where the next sync starts. */
        public String syncTime;
        public List<FriendGroup> groupUpdateList;
        public List<String> groupDeleteList;
        public List<UpdateAccount> accountUpdateList;
        public List<String> accountDeleteList;

        public static class FriendGroup {
            public String groupId;
            public String groupName;
            public long createTime;
        }

        /** A friend and the group it is in. */
        public static class UpdateAccount {
            public String accountId;
            public String groupId;
        }
    }
}

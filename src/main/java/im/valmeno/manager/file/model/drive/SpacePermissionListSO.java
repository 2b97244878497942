/*
 * Server response listing who has access to a space: organizations and accounts, each entry with a
 * permission and order time.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SpacePermissionListSO extends BaseNewSO {
    public Data data;

    public class Org {
        public String organizationName;
        public String organizationId;
        public int permission;
        public long orderTime;
    }

    public class Account {
        public String accountId;
        public String accountName;
        public String avatar;
        public int permission;
        public long orderTime;
    }

    /**
     * Unlike the Data in FileShareColleagueSO, this one has no mobile list, owner fields or
     * colleague flag.
     */
    public class Data {
        public List<Org> organizationList;
        public List<Account> accountList;
    }
}

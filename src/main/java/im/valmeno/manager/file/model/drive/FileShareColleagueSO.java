/*
 * Server response describing who a file is shared with: whether colleagues can see it, the owner,
 * and separate lists of organizations, accounts and mobile numbers, each entry with its own
 * permission and order time.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class FileShareColleagueSO extends BaseNewSO {
    public Data data;

    public class Mobile {
        public String mobile;
        public int permission;
        public long orderTime;
    }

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

    public class Data {
        /**
         * A Boolean wrapper rather than boolean, so a missing value stays null instead of becoming
         * false.
         */
        public Boolean shareColleague;
        public String ownerId;
        public String ownerName;
        public List<Org> organizationList;
        public List<Account> accountList;
        public List<Mobile> mobileList;
    }
}

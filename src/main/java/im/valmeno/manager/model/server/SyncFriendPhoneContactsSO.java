package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The numbers of a phone book: who has an account, who is a friend already, who may be invited.
 */
public class SyncFriendPhoneContactsSO extends BaseNewSO {
    public List<DataBean> data;

    public static class DataBean {
        public String mobilePhone;
        public String countryCode;
        public String accountId;
        public String accountName;
        public boolean hasRegister;
        public boolean friend;
        public boolean canInvitation;
    }
}

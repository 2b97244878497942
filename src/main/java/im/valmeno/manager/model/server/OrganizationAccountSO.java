package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * One page of the members of an organisation, with the devices each is online on.
 */
public class OrganizationAccountSO extends BaseNewSO {
    public Data data;

    public static class Data {
        public List<Account> resultList;
        public boolean hasMore;
    }

    public static class Account {
        public String accountId;
        public String userName;
        public String avatar;
        public String mobilePhone;
        public String countryCode;
        public String userMail;
        /** The devices the person is signed in on, none when offline. */
        public List<DeviceType> deviceList;

        public String getAccountId() {
            return accountId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getUserMail() {
            return userMail;
        }

        public static class DeviceType {
            /** android, ios, ipad, apad, web, mac or windows. */
            public String deviceType;
        }
    }
}

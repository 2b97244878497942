package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The accounts behind the phone numbers sent, to be added to the frequent contacts.
 */
public class SyncPhoneContactsSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FrequentContactsBean> frequentContactList;

        public List<FrequentContactsBean> getFrequentContactList() {
            return frequentContactList;
        }

        public static class FrequentContactsBean {
            private String accountId;

            public String getAccountId() {
                return accountId;
            }
        }
    }
}

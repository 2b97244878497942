/*
 * Extends BaseNewSO with a single IntimateContactModel as data, not a list. The model pairs an
 * accountId with an isSendCard value.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

public class IntimateContactListSO extends BaseNewSO {

    private IntimateContactModel data;

    public IntimateContactModel getData() {
        return data;
    }

    public void setData(IntimateContactModel data) {
        this.data = data;
    }


    public static class IntimateContactModel {

        private String accountId;
        /**
         * A String, not a boolean, so it holds whatever text is set; nothing here converts it.
         */
        private String isSendCard;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getIsSendCard() {
            return isSendCard;
        }

        public void setIsSendCard(String isSendCard) {
            this.isSendCard = isSendCard;
        }
    }
}

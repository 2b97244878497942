/*
 * Extends BaseNewSO with a list of RedPacketModel entries as data. Each entry holds an id, an
 * amount string and content text, all through plain getters and setters.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class RedPacketListSO extends BaseNewSO {

    private List<RedPacketModel> data;

    public List<RedPacketModel> getData() {
        return data;
    }

    public void setData(List<RedPacketModel> data) {
        this.data = data;
    }

    /**
     * A separate type from IncomeSpendingSO.RedpacketModel; it has id and content in place of
     * sender, receiver and time fields.
     */
    public static class RedPacketModel {

        private String id;
        /**
         * Kept as a String; no parsing or formatting happens in this class.
         */
        private String amount;
        private String content;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


}

/*
 * Extends BaseNewSO with a DataBean that holds a list of RedpacketModel records plus a total
 * amount, a total count and a hasMore flag. Each record has sender and receiver ids, send and
 * receive times, an amount string, a cardId and a status int. Both nested classes carry @Keep and
 * contain only getters and setters.
 */
package im.valmeno.manager.pay.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class IncomeSpendingSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        /**
         * Null when unset; this class never substitutes an empty list.
         */
        private List<RedpacketModel> list;
        /**
         * The total is text while totalCount is a long, and this class keeps no link between
         * either of them and the size of list.
         */
        private String totalAmount;
        private long totalCount;
        /**
         * 是否有更多的历史记录
         */
        private boolean hasMore;

        public List<RedpacketModel> getList() {
            return list;
        }

        public void setList(List<RedpacketModel> list) {
            this.list = list;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }


    }

    @Keep
    public static class RedpacketModel {

        private String amount;
        private String cardId;
        private long receiveTime;
        private String receiverId;
        private long sendTime;
        private String senderId;
        /**
         * An int code that this class does not define; it is 0 when unset.
         */
        private int status;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public long getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

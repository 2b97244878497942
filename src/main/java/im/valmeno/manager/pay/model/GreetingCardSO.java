/*
 * Extends BaseNewSO with one GreetingCardMOdel as data. The model describes a card from senderId
 * to receiverId with a card message, a red packet message and an amount held as text. It also
 * holds send and receive times, a status int and a themeId, and it has only getters and setters.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

public class GreetingCardSO extends BaseNewSO {

    private GreetingCardMOdel data;

    public GreetingCardMOdel getData() {
        return data;
    }

    public void setData(GreetingCardMOdel data) {
        this.data = data;
    }

    public static class GreetingCardMOdel {

        /**
         * Kept as a String, so no numeric conversion or rounding happens in this class.
         */
        private String amountStr;
        private String cardMessage;
        /**
         * A long that stays 0 while unset, which lets a zero receiveTime be told apart from a set
         * one.
         */
        private long receiveTime;
        private String receiverId;
        private String redPacketMessage;
        private long sendTime;
        private String senderId;
        /**
         * An int code whose values this class does not define; it is 0 when unset.
         */
        private int status;
        /**
         * A String id of the same type as CardThemeResDO.themeId, the column marked isId in
         * card_theme_table.
         */
        private String themeId;

        public String getAmountStr() {
            return amountStr;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }

        public String getCardMessage() {
            return cardMessage;
        }

        public void setCardMessage(String cardMessage) {
            this.cardMessage = cardMessage;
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

        public String getRedPacketMessage() {
            return redPacketMessage;
        }

        public void setRedPacketMessage(String redPacketMessage) {
            this.redPacketMessage = redPacketMessage;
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

        public String getThemeId() {
            return themeId;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }
    }
}

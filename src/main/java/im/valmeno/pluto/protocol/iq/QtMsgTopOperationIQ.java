/*
 * Defines the command message with CMD -10 and VER 1, whose Msg describes one operation on a
 * session. It holds a session id and int session type, an int operation type, a long gmtOperation
 * value and a domain id. Builder.build() puts CMD and VER on the builder, copies all five fields
 * into a new Msg, wraps it in a message, passes that message to the inherited attach and returns
 * it. Each setter on Builder returns the builder, so calls can be chained in any order before
 * build().
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtMsgTopOperationIQ extends QtIQMessage {

    public static final int CMD = -10;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtMsgTopOperationIQ() {
        super();
    }

    private QtMsgTopOperationIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String sessionId;
        private int sessionType;
        private int operationType;
        private long gmtOperation;
        /**
         * domainId is stored next to the session fields with no check, so it may be null when the
         * builder never set it.
         */
        private String domainId;

        public String getDomainId() {
            return domainId;
        }

        public long getGmtOperation() {
            return gmtOperation;
        }

        public int getOperationType() {
            return operationType;
        }

        public String getSessionId() {
            return sessionId;
        }

        public int getSessionType() {
            return sessionType;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setGmtOperation(long gmtOperation) {
            this.gmtOperation = gmtOperation;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setSessionType(int sessionType) {
            this.sessionType = sessionType;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * The builder lists its fields in a different order from Msg. build() pairs them by name,
         * so the order here has no effect.
         */
        private long gmtOperation;
        private int operationType;
        private String sessionId;
        private int sessionType;
        private String domainId;

        @Override
        public QtMsgTopOperationIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // Every field is copied on each call. Unset ints and longs become 0 and unset strings
            // become null, for example a builder with only setSessionId("s1") yields sessionType
            // 0, operationType 0 and gmtOperation 0.
            Msg msg = new Msg();
            msg.setDomainId(this.domainId);
            msg.setSessionId(this.sessionId);
            msg.setSessionType(this.sessionType);
            msg.setOperationType(this.operationType);
            msg.setGmtOperation(this.gmtOperation);
            QtMsgTopOperationIQ iq = new QtMsgTopOperationIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        /**
         * The value is stored exactly as passed; nothing here converts or checks it.
         */
        public Builder setGmtOperation(long gmtOperation) {
            this.gmtOperation = gmtOperation;
            return this;
        }

        public Builder setOperationType(int operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setSessionType(int sessionType) {
            this.sessionType = sessionType;
            return this;
        }
    }
}

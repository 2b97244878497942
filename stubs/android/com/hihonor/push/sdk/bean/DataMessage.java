// Stand-in for the Honor push SDK, which has no served artifact: a data message from the push
// server.
package com.hihonor.push.sdk.bean;

public class DataMessage {
    private final String msgId;
    private final String content;

    public DataMessage(String msgId, String content) {
        this.msgId = msgId;
        this.content = content;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Carries the raw message content as a string beside the inherited QtMessage fields; only
 * subclasses and this package can construct it.
 */
package im.valmeno.pluto.protocol.base;

/**
 * 该消息为业务不支持的消息
 **/
public class UnsupportedQtMessage extends QtMessage {

    /**
     * 消息实体内容
     */
    private String msgContent;

    protected UnsupportedQtMessage() {
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}

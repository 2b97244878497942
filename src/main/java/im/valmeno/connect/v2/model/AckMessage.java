/*
 * Acknowledgement value built from a local id, a server message id and a time, read back through
 * getters.
 */
package im.valmeno.connect.v2.model;

public class AckMessage implements AckMessageImpl {
    String localId;
    long msgId;
    long time;

    public AckMessage(String localId, long msgId, long time) {
        this.localId = localId;
        this.msgId = msgId;
        this.time = time;
    }

    @Override
    public String getLocalId() {
        return localId;
    }

    public long getMsgId() {
        return msgId;
    }

    /**
     * Returns the time passed to the constructor.
     */
    public long getXTime() {
        return time;
    }


}

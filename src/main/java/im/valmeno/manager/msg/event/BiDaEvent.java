/*
 * Fluent carrier of a request id, an enabled flag and a type, where type stays -1 until setType
 * runs; each setter returns this.
 */
package im.valmeno.manager.msg.event;

public class BiDaEvent {
    public boolean enabled;
    public Long reqId;
    public int type = -1;

    public BiDaEvent setType(int type) {
        this.type = type;
        return this;
    }

    public BiDaEvent setReqId(Long reqId) {
        this.reqId = reqId;
        return this;
    }

    public BiDaEvent setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}

package im.valmeno.pluto.sdk.message;

/**
 * The server's ack of a sent chat message: its local id, the id the server gave it and its time.
 */
public class IMAckMessage {
    public String localId;
    public long id;
    public long time;

    public IMAckMessage(String localId, long id, long time) {
        this.localId = localId;
        this.id = id;
        this.time = time;
    }
}

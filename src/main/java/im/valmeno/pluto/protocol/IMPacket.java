/*
 * Generic mutable message packet: a command code, a payload of caller-chosen type T, sender and
 * receiver strings, local and domain ids, a version, a long time and id, and an integer type.
 * Every field is read and written only through plain getters and setters that do no validation, so
 * callers must set whatever they need before use.
 */
package im.valmeno.pluto.protocol;

public class IMPacket<T> {

    private int cmd;

    /**
     * Typed by the caller; no constructor sets it, so it stays null until setMsg is called.
     */
    private T msg;

    private String from;

    private String to;

    private String localid;

    private String domainid;

    private int ver;

    /**
     * Unset numeric fields keep the Java default of 0; nothing here converts or checks the unit of
     * time.
     */
    private long time;

    private long id;

    private int type;

    public int getCmd() {
        return cmd;
    }

    public T getMsg() {
        return msg;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getLocalid() {
        return localid;
    }

    public String getDomainid() {
        return domainid;
    }

    public int getVer() {
        return ver;
    }

    public long getTime() {
        return time;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setLocalid(String localid) {
        this.localid = localid;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Mutable message record with an abstract, self-typed Builder that validates the values it
 * collects before copying them into a message. Builder.attach does the work: it checks store and
 * type, calls checkArgValid and then the subclass's checkTypeValid, and only after every check
 * copies each field into the target. As a nested class it can write the message's private fields
 * directly. Subclass builders override the two check hooks, and the generic T lets chained setters
 * return the subclass builder.
 */
package im.valmeno.pluto.protocol.base;

import im.valmeno.pluto.protocol.utils.CheckUtils;

public class QtMessage {
    public static final int BODY_LIMIT_SIZE = 1024 * 4;
    public static final int STORE_OFF = 0;
    public static final int STORE_ON = 1;
    public static final int TYPE_LIMIT = 0x7f;
    private String body;
    private int cmd;
    private String domainId;
    private String from;
    private long id;
    private String localId;
    private int store;
    /**
     * Starts at -1, so a message that never had setTime or attach applied reports -1.
     */
    private long time = -1;
    private String to;
    private int type;
    private int ver;

    protected QtMessage() {
        this.cmd = -1;
        this.type = -1;
        // The message defaults to storing, but the Builder's own store field starts at 0, so a
        // built message gets STORE_OFF unless setStore(1) was called.
        this.store = STORE_ON;
    }

    public String getBody() {
        return this.body;
    }

    public int getCmd() {
        return this.cmd;
    }

    public String getDomainId() {
        return this.domainId;
    }

    public String getFrom() {
        return this.from;
    }

    public long getId() {
        return this.id;
    }

    public String getLocalId() {
        return this.localId;
    }

    public int getStore() {
        return this.store;
    }

    public long getTime() {
        return this.time;
    }

    public String getTo() {
        return this.to;
    }

    public int getType() {
        return this.type;
    }

    public int getVer() {
        return this.ver;
    }

    /**
     * True only above 127 (TYPE_LIMIT): 0x80 gives true, 10 gives false, and the unset -1 gives
     * false.
     */
    public boolean isIQ() {
        return this.type > 127;
    }

    public boolean isStore() {
        // Any value other than 1, including 2, counts as not stored.
        return this.store == STORE_ON;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public static abstract class Builder<T extends Builder> {
        private String body;
        /**
         * Unset fields keep Java defaults: type 0, which attach rejects, store 0 and time 0. The
         * Builder has no setter for id or time, so they stay 0 unless code in this package assigns
         * them.
         */
        int cmd;
        String domainid;
        String from;
        long id;
        String localid;
        int store;
        long time;
        String to;
        int type;
        int ver;

        protected Builder() {
        }

        protected void attach(QtMessage msg) {
            CheckUtils.checkIntArgValid(this.store, 1, 0);
            // Zero, the Builder's default, is refused before the subclass type check, so setType
            // must be called.
            if (this.type == 0) {
                throw new IllegalArgumentException("");
            }
            checkArgValid();
            checkTypeValid(this.type);
            msg.cmd = this.cmd;
            msg.domainId = this.domainid;
            msg.from = this.from;
            msg.to = this.to;
            msg.id = this.id;
            msg.localId = this.localid;
            msg.time = this.time;
            msg.type = this.type;
            msg.body = this.body;
            msg.store = this.store;
            msg.ver = this.ver;
        }

        protected void checkArgValid() {
            // A time of 0 is accepted. A null body is allowed, and length counts UTF-16 units, so
            // 4096 passes and 4097 fails.
            if (this.time < 0) {
                throw new IllegalArgumentException("");
            }
            String str = this.body;
            if (str != null && str.length() > 4096) {
                throw new IllegalArgumentException("");
            }
        }

        protected abstract void checkTypeValid(int i);

        public abstract QtMessage build();

        public T setBody(String body) {
            this.body = body;
            // Unchecked cast; it gives the right chaining type only when a subclass declares
            // itself as T.
            return (T) this;
        }

        protected T setCmd(int cmd) {
            this.cmd = cmd;
            return (T) this;
        }

        public T setDomainid(String domainid) {
            this.domainid = domainid;
            return (T) this;
        }

        protected T setFrom(String from) {
            this.from = from;
            return (T) this;
        }

        public T setLocalid(String localid) {
            this.localid = localid;
            return (T) this;
        }

        public T setStore(int store) {
            this.store = store;
            return (T) this;
        }

        public T setTo(String to) {
            this.to = to;
            return (T) this;
        }

        public T setType(int type) {
            this.type = type;
            return (T) this;
        }

        protected T setVer(int ver) {
            this.ver = ver;
            return (T) this;
        }
    }
}

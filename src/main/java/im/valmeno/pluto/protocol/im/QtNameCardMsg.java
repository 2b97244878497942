/*
 * A name card chat message whose only payload is a Msg holding the contact's id, name and avatar.
 * Callers fill it through Builder's chained setters, and build() stamps command 199 and version 1,
 * wraps the Builder's Msg in a new message and hands it to attach before returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * Name card message: the shared contact's id, name and avatar.
 */
public class QtNameCardMsg extends QtIMMessage {

    public static final int CMD = 199;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    private QtNameCardMsg() {
    }

    private QtNameCardMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        /**
         * One Msg lives for the whole Builder and build() passes that same object, not a copy, so
         * setters called after build() still change a message already built, and two build() calls
         * give two messages sharing one Msg.
         */
        private final Msg msg = new Msg();

        public QtNameCardMsg build() {
            setCmd(CMD);
            setVer(VER);
            QtNameCardMsg nameCardMsg = new QtNameCardMsg(msg);
            attach(nameCardMsg);
            return nameCardMsg;
        }

        public Builder setId(String id) {
            msg.id = id;
            return this;
        }

        public Builder setName(String name) {
            msg.name = name;
            return this;
        }

        public Builder setAvatar(String avatar) {
            msg.avatar = avatar;
            return this;
        }
    }
}

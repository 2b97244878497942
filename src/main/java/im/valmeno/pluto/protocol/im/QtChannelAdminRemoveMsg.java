/*
 * Carries a group admin removal, command 505 version 1, whose Msg payload lists account ids
 * alongside an opAid string. The nested Builder collects both through chainable setters. Its build
 * copies them into a new Msg, sets the command and version on the builder, wraps the payload in a
 * new message and passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

import java.util.List;

/**
 * 指令：删除群系统管理员
 *
 */
public class QtChannelAdminRemoveMsg extends QtIMMessage {
    public static final int CMD = 505;
    public static final int VER = 1;


    private Msg msg;

    private QtChannelAdminRemoveMsg(){}

    private QtChannelAdminRemoveMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private List<String> accountIds;

        private String opAid;


        public List<String> getAccountIds() {
            return accountIds;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setAccountIds(List<String> accountIds) {
            this.accountIds = accountIds;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private List<String> accountIds;

        private String opAid;


        public QtChannelAdminRemoveMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAccountIds(accountIds);
            msg.setOpAid(opAid);

            QtChannelAdminRemoveMsg qtChannelAdminRemoveMsg = new QtChannelAdminRemoveMsg(msg);
            this.attach(qtChannelAdminRemoveMsg);
            return qtChannelAdminRemoveMsg;
        }

        /**
         * Stores the caller's list reference without copying it, and build passes that same list
         * to the payload, so later edits to it change messages already built. If this is never
         * called, the payload's list is null.
         */
        public Builder setAccountIds(List<String> accountIds) {
            this.accountIds = accountIds;
            return this;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }


    }
}

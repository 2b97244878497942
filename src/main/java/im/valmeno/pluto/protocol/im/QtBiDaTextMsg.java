/*
 * Carries a text-style message, command 3 version 1, whose Msg payload holds mention targets as a
 * list of At, an AtAll entry, a remind flag and a total count. The nested Builder collects these
 * through chainable setters. Its build copies them into a new Msg, sets the command and version on
 * the builder, wraps the payload in a new message and passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;

import java.util.List;

/**
 * 指令：比搭文本指令
 */
public class QtBiDaTextMsg extends QtIMMessage {
    public static final int CMD = 3;
    public static final int VER = 1;

    private Msg msg;

    private QtBiDaTextMsg(){}

    private QtBiDaTextMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private List<At> at;
        private AtAll atAll;
        /**
         * Its getter is isRemind and its setter is setRemind, following the boolean accessor
         * pattern.
         */
        private boolean isRemind;
        private int totalCount;

        public List<At> getAt() {
            return at;
        }

        public AtAll getAtAll() {
            return atAll;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isRemind() {
            return isRemind;
        }

        public void setAt(List<At> at) {
            this.at = at;
        }

        public void setAtAll(AtAll atAll) {
            this.atAll = atAll;
        }

        public void setRemind(boolean remind) {
            isRemind = remind;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private List<At> at;
        private AtAll atAll;
        /**
         * Starts false, so a builder whose setRemind is never called produces a payload with the
         * flag off. totalCount likewise starts at 0.
         */
        private boolean isRemind = false;
        private int totalCount;

        public QtBiDaTextMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setAt(at);
            msg.setTotalCount(totalCount);
            msg.setAtAll(atAll);
            msg.setRemind(isRemind);

            QtBiDaTextMsg qtBiDaTextMsg = new QtBiDaTextMsg(msg);
            this.attach(qtBiDaTextMsg);
            return qtBiDaTextMsg;
        }

        /**
         * Keeps the caller's list reference as it is, and build hands that same reference to the
         * payload. Later changes to the list therefore show up in messages already built.
         */
        public Builder setAt(List<At> at) {
            this.at = at;
            return this;
        }

        public Builder setAtAll(AtAll atAll) {
            this.atAll = atAll;
            return this;
        }

        public Builder setRemind(boolean remind) {
            this.isRemind = remind;
            return this;
        }

        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }
    }

}

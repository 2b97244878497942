/*
 * Builds a follow-topic notification that carries only a publishTime. Builder.build() passes CMD
 * and VER to the inherited setCmd and setVer and puts publishTime into a new Msg. It wraps that
 * Msg in an instance from the private constructor, attaches it and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 关注话题的人发帖的通知协议
 */
public class QtFollowTopicNotifyIQ extends QtIQMessage {
    public static final int CMD = -196;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtFollowTopicNotifyIQ() {}

    private QtFollowTopicNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtFollowTopicNotifyIQ.Builder> {

        /**
         * Primitive long, so a builder that never calls setPublishTime produces a Msg with
         * publishTime 0.
         */
        private long publishTime;

        public QtFollowTopicNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setPublishTime(publishTime);
            QtFollowTopicNotifyIQ qtFollowTopicNotifyIQ = new QtFollowTopicNotifyIQ(msg);
            attach(qtFollowTopicNotifyIQ);
            return qtFollowTopicNotifyIQ;
        }

        public QtFollowTopicNotifyIQ.Builder setPublishTime(long publishTime) {
            this.publishTime = publishTime;
            return this;
        }
    }

    /**
     * Single-field payload that getMsg returns by reference.
     */
    public static class Msg {

        private long publishTime;

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }
    }
}

/*
 * Carries a video-conference payload as an IM message with command 197 and version 1. The payload
 * holds a topic, a conference id and a status. Callers set values on Builder and call build().
 * build() stamps the builder with CMD and VER, copies the values into a fresh Msg, wraps it in a
 * new message and passes that message to the inherited attach before returning it. The
 * constructors are private, so code outside the class gets instances through Builder.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * <p> 视频会议 </p>
 *
 * @className: QtVideoConferenceMsg
 */
public class QtVideoConferenceMsg extends QtIMMessage {
    public static final int CMD = 197;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Payload object. Its status is a plain int whose values the shown code gives no meaning to,
     * and it is 0 when the builder's status was never set.
     */
    public static class Msg {
        private String topic;
        private String videoConferenceId;
        private int status;

        public int getStatus() {
            return status;
        }

        public String getTopic() {
            return topic;
        }

        public String getVideoConferenceId() {
            return videoConferenceId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setVideoConferenceId(String videoConferenceId) {
            this.videoConferenceId = videoConferenceId;
        }
    }

    /**
     * Leaves msg null until setMsg is called, so getMsg() on such an instance returns null.
     */
    private QtVideoConferenceMsg() {
    }

    private QtVideoConferenceMsg(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String topic;
        private String videoConferenceId;
        private int status;

        /**
         * Each call builds a new Msg from the builder's current fields, so two calls give two
         * distinct messages that share no payload. Strings that were never set stay null.
         */
        @Override
        public QtVideoConferenceMsg build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setTopic(topic);
            msg.setVideoConferenceId(videoConferenceId);
            msg.setStatus(status);
            QtVideoConferenceMsg qtVideoConferenceMsg = new QtVideoConferenceMsg(msg);
            this.attach(qtVideoConferenceMsg);

            return qtVideoConferenceMsg;

        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder setVideoConferenceId(String videoConferenceId) {
            this.videoConferenceId = videoConferenceId;
            return this;
        }
    }
}

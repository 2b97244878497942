/*
 * Defines an IM message carrying a question message id string and a list of QAMsgStyle entries.
 * Builder gathers the two values. Its build stamps CMD 0xCE (206) and VER 1, copies the values
 * into a new Msg, wraps that in a fresh message, and passes it to the inherited attach before
 * returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.QAMsgStyle;

import java.util.List;

public class QtQuestionAnswerMsg extends QtIMMessage {

    public static final int CMD = 0xCE;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {

        /**
         * Stored as the String given; it is null if the builder never set it.
         */
        private String questionMsgId;
        private List<QAMsgStyle> styles;

        public Msg() {
        }

        public String getQuestionMsgId() {
            return questionMsgId;
        }

        public void setQuestionMsgId(String questionMsgId) {
            this.questionMsgId = questionMsgId;
        }

        public List<QAMsgStyle> getStyles() {
            return styles;
        }

        public void setStyles(List<QAMsgStyle> styles) {
            this.styles = styles;
        }
    }

    private QtQuestionAnswerMsg() {
    }

    private QtQuestionAnswerMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String questionMsgId;
        /**
         * Kept by reference, so the built Msg shares this list with the caller.
         */
        private List<QAMsgStyle> styles;

        @Override
        public QtQuestionAnswerMsg build() {
            // Runs before attach and replaces any cmd or ver set earlier on this builder.
            setCmd(QtQuestionAnswerMsg.CMD);
            setVer(QtQuestionAnswerMsg.VER);

            Msg msg = new Msg();
            msg.setQuestionMsgId(questionMsgId);
            msg.setStyles(styles);

            QtQuestionAnswerMsg questionAnswerMsg = new QtQuestionAnswerMsg(msg);
            attach(questionAnswerMsg);
            return questionAnswerMsg;
        }

        public Builder setQuestionMsgId(String questionMsgId) {
            this.questionMsgId = questionMsgId;
            return this;
        }

        public Builder setStyles(List<QAMsgStyle> styles) {
            this.styles = styles;
            return this;
        }
    }
}

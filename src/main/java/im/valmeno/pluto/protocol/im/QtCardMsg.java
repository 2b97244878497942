/*
 * Carries a card message, command 195 version 1, whose Msg payload holds three strings: a card id,
 * a theme and a word. The nested Builder gathers them through chainable setters. Its build copies
 * them into a new Msg, sets the command and version on the builder, wraps the payload in a new
 * message and passes it to the inherited attach. The private constructors leave the Builder as the
 * outside way to create one.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：卡片消息
 *
 */
public class QtCardMsg extends QtIMMessage {
    public static final int CMD = 195;
    public static final int VER = 1;

    private Msg msg;

    private QtCardMsg(){}

    private QtCardMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String cardId;

        private String theme;

        private String word;

        public String getCardId() {
            return cardId;
        }

        public String getTheme() {
            return theme;
        }

        public String getWord() {
            return word;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setWord(String word) {
            this.word = word;
        }

    }

    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String cardId;

        private String theme;

        private String word;

        /**
         * Each call makes a new Msg and a new message from the current builder fields, so one
         * builder can yield several messages. Unset fields arrive as null.
         */
        public QtCardMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setCardId(cardId);
            msg.setTheme(theme);
            msg.setWord(word);
            QtCardMsg qtCardMsg = new QtCardMsg(msg);

            this.attach(qtCardMsg);
            return qtCardMsg;
        }

        public Builder setCardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder setTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public Builder setWord(String word) {
            this.word = word;
            return this;
        }

    }
}

/*
 * Carries a report message, command 400 version 1, whose Msg payload holds a detail link, a domain
 * id and an HTML body. The nested Builder gathers these through chainable setters. Its build
 * copies them into a new Msg, sets the command and version on the builder, wraps the payload in a
 * new message and passes it to the inherited attach. The private constructors leave the Builder as
 * the way to create instances from outside this class.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：报表消息
 *
 */
public class QbDataMsg extends QtIMMessage {
    public static final int CMD = 400;
    public static final int VER = 1;

    private Msg msg;

    private QbDataMsg(){}

    private QbDataMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String detailUrl;
        private String domainId;
        private String htmlContent;

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getHtmlContent() {
            return htmlContent;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setHtmlContent(String htmlContent) {
            this.htmlContent = htmlContent;
        }
    }

    public static class Builder extends QtIMMessage.Builder<QbDataMsg.Builder> {
        private String detailUrl;
        private String domainId;
        private String htmlContent;

        /**
         * Builds a fresh payload on every call from the current builder fields, so the builder can
         * be reused. Unset fields reach the payload as null.
         */
        public QbDataMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setDetailUrl(detailUrl);
            msg.setHtmlContent(htmlContent);
            msg.setDomainId(domainId);
            QbDataMsg dataMsg = new QbDataMsg(msg);
            this.attach(dataMsg);
            return dataMsg;
        }

        public QbDataMsg.Builder setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
            return this;
        }

        public QbDataMsg.Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public QbDataMsg.Builder setHtmlContent(String htmlContent) {
            this.htmlContent = htmlContent;
            return this;
        }
    }
}

/*
 * Carries a chart message, command 401 version 1, whose Msg payload holds five strings: title,
 * description, icon link, detail link and share info. The nested Builder collects those values.
 * Its build copies them into a fresh Msg, sets the command and version on the builder, wraps the
 * payload in a new message and hands it to the inherited attach before returning it. Both
 * constructors are private, so code outside this class gets instances only through the Builder.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：图表消息
 *
 */
public class QbChartDataMsg extends QtIMMessage {
    public static final int CMD = 401;
    public static final int VER = 1;

    private Msg msg;

    private QbChartDataMsg(){}

    private QbChartDataMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String desc;
        private String detailUrl;
        private String iconUrl;
        private String shareInfo;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Builder extends QtIMMessage.Builder<QbChartDataMsg.Builder> {
        private String desc;
        private String detailUrl;
        private String iconUrl;
        private String shareInfo;
        private String title;

        /**
         * Each call builds a new Msg and a new message from the builder's current fields, so two
         * calls give two separate messages with equal payloads. Any field never set arrives in the
         * payload as null.
         */
        public QbChartDataMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setDetailUrl(detailUrl);
            msg.setDesc(desc);
            msg.setIconUrl(iconUrl);
            msg.setTitle(title);
            msg.setShareInfo(shareInfo);
            QbChartDataMsg chartDataMsg = new QbChartDataMsg(msg);
            this.attach(chartDataMsg);
            return chartDataMsg;
        }

        /**
         * Returns void, unlike setDetailUrl and setShareInfo, so it cannot sit in a call chain.
         * setIconUrl and setTitle behave the same way.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public QbChartDataMsg.Builder setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
            return this;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public QbChartDataMsg.Builder setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

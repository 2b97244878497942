/*
 * Defines an IM message carrying a title, a body string, a body URL, and lists of ImageItem and
 * LinkItem entries. Builder gathers these five values. Its build stamps CMD 0x81 (129) and VER 1,
 * copies the values into a fresh Msg, wraps that in a new message, and hands it to the inherited
 * attach before returning it. Its payload fields match QtRichTextMsg's apart from the time value,
 * and the two use different CMD values.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.ImageItem;
import im.valmeno.pluto.protocol.base.component.LinkItem;

import java.util.List;

public class QtMultiImageTextMsg extends QtIMMessage {

    public static final int CMD = 0x81;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {

        private String bodyUrl;
        private String body;
        /**
         * Lists are stored by reference from the builder, so the caller's list and this payload
         * share the same object.
         */
        private List<LinkItem> linkList;
        private String title;
        private List<ImageItem> imgList;

        public String getBodyUrl() {
            return bodyUrl;
        }

        public void setBodyUrl(String bodyUrl) {
            this.bodyUrl = bodyUrl;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public List<LinkItem> getLinkList() {
            return linkList;
        }

        public void setLinkList(List<LinkItem> linkList) {
            this.linkList = linkList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ImageItem> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImageItem> imgList) {
            this.imgList = imgList;
        }
    }

    private QtMultiImageTextMsg() {
    }

    private QtMultiImageTextMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String bodyUrl;
        private String body;
        private List<LinkItem> linkList;
        private String title;
        /**
         * Fields left unset stay null in the built Msg; nothing here checks that body or bodyUrl
         * is present.
         */
        private List<ImageItem> imgList;

        @Override
        public QtMultiImageTextMsg build() {
            // Both calls come before attach, so the builder carries 0x81 and 1 whatever was set on
            // it earlier.
            setCmd(QtMultiImageTextMsg.CMD);
            setVer(QtMultiImageTextMsg.VER);

            Msg msg = new Msg();
            msg.setBodyUrl(bodyUrl);
            msg.setBody(body);
            msg.setImgList(imgList);
            msg.setTitle(title);
            msg.setLinkList(linkList);
            QtMultiImageTextMsg qtRichTextMsg = new QtMultiImageTextMsg(msg);
            attach(qtRichTextMsg);
            return qtRichTextMsg;
        }

        public Builder setBodyUrl(String bodyUrl) {
            this.bodyUrl = bodyUrl;
            return this;
        }

        /**
         * Named setMsgBody; the value goes to Msg.body.
         */
        public Builder setMsgBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setLinkList(List<LinkItem> linkList) {
            this.linkList = linkList;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImgList(List<ImageItem> imgList) {
            this.imgList = imgList;
            return this;
        }
    }
}

/*
 * Defines a rich-text IM message with a title, a body, a body URL, image and link lists, and a
 * long time value. Builder collects these six values. Its build stamps CMD 0x80 (128) and VER 1,
 * copies the values into a fresh Msg, wraps that in a new message, and hands it to the inherited
 * attach before returning it. Each build call makes a new Msg from the builder's current values,
 * so the builder can be reused.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.ImageItem;
import im.valmeno.pluto.protocol.base.component.LinkItem;

import java.util.List;

public class QtRichTextMsg extends QtIMMessage {

    public static final int CMD = 0x80;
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
         * Link and image lists are kept by reference from the builder, so the caller, the builder
         * and the built Msg all share the same list objects.
         */
        private List<LinkItem> linkList;
        private String title;
        private List<ImageItem> imgList;
        /**
         * A long time value stored as given, with no unit conversion here; it is 0 when the
         * builder never set it.
         */
        private long time;

        public Msg() {
        }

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

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    private QtRichTextMsg() {
    }

    private QtRichTextMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String bodyUrl;
        private String body;
        private List<LinkItem> linkList;
        private String title;
        private List<ImageItem> imgList;
        private long time;

        @Override
        public QtRichTextMsg build() {
            // Runs before attach, so any cmd or ver a caller set on this builder is replaced by
            // 0x80 and 1.
            setCmd(QtRichTextMsg.CMD);
            setVer(QtRichTextMsg.VER);

            Msg msg = new Msg();
            msg.setBody(body);
            msg.setBodyUrl(bodyUrl);
            msg.setImgList(imgList);
            msg.setTitle(title);
            msg.setLinkList(linkList);
            msg.setTime(time);
            QtRichTextMsg qtRichTextMsg = new QtRichTextMsg(msg);
            attach(qtRichTextMsg);
            return qtRichTextMsg;
        }

        public Builder setBodyUrl(String bodyUrl) {
            this.bodyUrl = bodyUrl;
            return this;
        }

        /**
         * Named setMsgBody; the value goes to Msg.body, while setBodyUrl fills the separate
         * bodyUrl field.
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

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }
    }
}

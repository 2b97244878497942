/*
 * Defines an IM message with a text body, a list of LinkItem entries, a title, an image URL, a
 * record id and a long time value. Builder collects these six values. Its build stamps CMD 0x84
 * (132) and VER 1, copies every value into a new Msg, wraps that in a fresh message, and passes it
 * to the inherited attach. Each build makes a new Msg, so one builder can produce several messages
 * from its current values.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.LinkItem;

import java.util.List;

public class QtManagerAssistMsg extends QtIMMessage {

    public static final int CMD = 0x84;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String body;
        /**
         * Holds whatever List the caller passed, not a copy, so later changes to that list show up
         * in this payload.
         */
        private List<LinkItem> linkList;
        private String title;
        private String imgUrl;
        private String recordId;
        /**
         * A long time value stored as given; no unit or conversion is applied here.
         */
        private long time;

        public String getBody() {
            return body;
        }

        public List<LinkItem> getLinkList() {
            return linkList;
        }

        public String getTitle() {
            return title;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setLinkList(List<LinkItem> linkList) {
            this.linkList = linkList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgUrl(String url) {
            this.imgUrl = url;
        }
        public String getImgUrl() {
            return imgUrl;
        }
        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }
        public String getRecordId() {
            return recordId;
        }
        public void setTime(long time) {
            this.time = time;
        }
        public long getTime() {
            return time;
        }
    }

    private QtManagerAssistMsg() {
    }

    private QtManagerAssistMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String body;
        private List<LinkItem> linkList;
        private String title;
        private String imgUrl;
        private String recordId;
        /**
         * Defaults to 0 when setTime is never called; unset strings and the list stay null.
         */
        private long time;
        @Override
        public QtManagerAssistMsg build() {
            // Written before attach, so any cmd or ver set earlier on this builder is replaced.
            setCmd(QtManagerAssistMsg.CMD);
            setVer(QtManagerAssistMsg.VER);

            Msg msg = new Msg();
            msg.setBody(body);
            msg.setRecordId(recordId);
            msg.setImgUrl(imgUrl);
            msg.setTitle(title);
            msg.setLinkList(linkList);
            msg.setTime(time);
            QtManagerAssistMsg qtManagerAssistMsg = new QtManagerAssistMsg(msg);
            attach(qtManagerAssistMsg);
            return qtManagerAssistMsg;
        }

        /**
         * Named setMsgBody, but it fills Msg.body.
         */
        public Builder setMsgBody(String body) {
            this.body = body;
            return this;
        }

        /**
         * Stores the reference, and build passes that same list object on to Msg.
         */
        public Builder setLinkList(List<LinkItem> linkList) {
            this.linkList = linkList;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImgUrl(String url) {
            this.imgUrl = url;
            return this;
        }
        public Builder setRecordId(String recordId){
            this.recordId = recordId;
            return this;
        }
        public Builder setTime(long time){
            this.time = time;
            return this;
        }
    }
}

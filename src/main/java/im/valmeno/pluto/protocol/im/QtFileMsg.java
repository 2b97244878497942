/*
 * Describes a file sent as a message with CMD 64 and VER 1: its content type, description, byte
 * length, name, URL, creator id, enterprise id, and the share and download values. Builder holds
 * these until build(). build() passes CMD and VER to setCmd and setVer, copies every builder field
 * into a new Msg, and wraps it in a new instance through the private one-argument constructor. It
 * then hands that instance to attach and returns it. The order of the Msg setter calls in build()
 * doesn't matter, since each one writes only its own field.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtFileMsg extends QtIMMessage {
    public static final int CMD = 64;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        /**
         * The nine builder fields mirror Msg one to one; a field never set reaches Msg as null, or
         * as 0 for length.
         */
        private String creatorId;
        private String contentType;
        private String describe;
        private long length;
        private String name;
        private String url;
        private String enterpriseId;
        private String share;
        private String download;

        @Override
        public QtFileMsg build() {
            setCmd(CMD);
            setVer(VER);
            // A new Msg per call keeps messages from one builder independent: building, calling
            // setName, then building again yields two messages with different names.
            Msg msg = new Msg();
            msg.setContentType(contentType);
            msg.setDescribe(describe);
            msg.setLength(length);
            msg.setName(name);
            msg.setUrl(url);
            msg.setEnterpriseId(enterpriseId);
            msg.setShare(share);
            msg.setDownload(download);
            // A builder field reaches the message only if build() copies it here; a field that has
            // a setter but no line in this list is never carried over.
            msg.setCreatorId(creatorId);
            QtFileMsg qtFileMsg = new QtFileMsg(msg);
            attach(qtFileMsg);
            return qtFileMsg;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public Builder setDownload(String download) {
            this.download = download;
            return this;
        }

        public Builder setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
            return this;
        }

        public Builder setLength(long length) {
            this.length = length;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setShare(String share) {
            this.share = share;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Returns the Msg instance itself, so changes made through it alter this message.
     */
    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        /**
         * 文件类型
         */
        private String contentType;

        private String creatorId;

        /**
         * 文件描述信息
         */
        private String describe;

        /**
         * Holds whatever string Builder.setDownload received; its format is not examined in this
         * class.
         */
        private String download;

        private String enterpriseId;
        /**
         * 文件大小，单位：byte
         */
        private long length;

        /**
         * 文件名称
         */
        private String name;

        private String share;
        /**
         * 文件URL
         */
        private String url;

        public String getContentType() {
            return contentType;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDownload() {
            return download;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public long getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public String getShare() {
            return share;
        }

        public String getUrl() {
            return url;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Private, so an empty instance can only be made from inside this class; outside code goes
     * through Builder.
     */
    private QtFileMsg() {
        super();
    }

    private QtFileMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}

/*
 * Carries an image as a message with CMD 65 and VER 1: content type, width and height, byte
 * length, name, URL, the original flag, description, creator id, enterprise id, and the download
 * and share values. Builder collects them. build() first passes original to
 * CheckUtils.checkIntArgValid together with 1 and 0. It then passes CMD and VER to setCmd and
 * setVer, copies every field into a new Msg, and wraps it in a new instance through the private
 * constructor. Finally it hands that instance to attach and returns it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.utils.CheckUtils;

public class QtImageMsg extends QtIMMessage {
    public static final int CMD = 65;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        /**
         * These twelve builder fields mirror the twelve Msg fields one to one; an unset String
         * reaches Msg as null and an unset number as 0.
         */
        private String creatorId;
        private String contentType;
        private int height;
        private long length;
        private String name;
        private int original; // 取值: 0, 非原图；1: 原图。不传默认0
        private String url;
        private int width;
        private String describe;
        private String enterpriseId;
        private String download;
        private String share;

        @Override
        public QtImageMsg build() {
            // The check comes ahead of setCmd, setVer and the creation of Msg. A builder whose
            // setOriginal was never called passes 0 to it.
            CheckUtils.checkIntArgValid(original, 1, 0);
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setContentType(contentType);
            msg.setWidth(width);
            msg.setHeight(height);
            msg.setName(name);
            msg.setUrl(url);
            // Copied after the check above, so the stored value is the same one that was passed to
            // CheckUtils.
            msg.setOriginal(original);
            msg.setLength(length);
            msg.setDescribe(describe);
            msg.setEnterpriseId(enterpriseId);
            msg.setDownload(download);
            msg.setShare(share);
            // Every builder field must be copied here; a field that gets a setter but is left out
            // of this list never reaches the message.
            msg.setCreatorId(creatorId);
            QtImageMsg qtImageMsg = new QtImageMsg(msg);
            attach(qtImageMsg);
            return qtImageMsg;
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

        public Builder setHeight(int height) {
            this.height = height;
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

        /**
         * Accepts any int; the value reaches CheckUtils only when build() runs.
         */
        public Builder setOriginal(int original) {
            this.original = original;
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

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

    /**
     * Returns the stored Msg itself, not a copy, so changes made through it show in this message.
     */
    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        /**
         * 图片类型
         */
        private String contentType;

        private String creatorId;

        /**
         * 文件描述信息
         */
        private String describe;

        private String download;

        private String enterpriseId;
        /**
         * 图片高度，单位：px
         */
        private int height;

        /**
         * 图片大小，单位：byte
         */
        private long length;

        /**
         * 文件名称
         */
        private String name;

        private int original;// 取值: 0, 非原图；1: 原图。不传默认0

        private String share;

        private String url;
        /**
         * 图片宽度，单位：px
         */
        private int width;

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

        public int getHeight() {
            return height;
        }

        public long getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public int getOriginal() {
            return original;
        }

        public String getShare() {
            return share;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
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

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Takes any int directly; values set through this setter don't pass through the CheckUtils
         * call that Builder.build() makes.
         */
        public void setOriginal(int original) {
            this.original = original;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Private, so code outside this class obtains instances only from Builder.build().
     */
    private QtImageMsg() {
        super();
    }

    /**
     * Stores the given Msg reference as the payload; in this file, build() is its only caller.
     */
    private QtImageMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}

/*
 * Carries an animated image as a message with CMD 67 and VER 1: its name, content type, height,
 * width, byte length, source index, thumbnail URL and URL. Builder holds the eight values. build()
 * passes CMD and VER to setCmd and setVer, copies each value into a new Msg, and wraps it in a new
 * instance through the private constructor. It then hands that instance to attach and returns it.
 * Each build() call creates a separate Msg, so later setter calls leave earlier messages
 * unchanged.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtGifMsg extends QtIMMessage {
    public static final int CMD = 67;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String contentType;
        private int height;
        /**
         * Byte size as supplied by the caller; being a long, it can hold sizes above the int limit
         * of about 2 GB.
         */
        private long length;
        private String name;
        /**
         * Stays 0 when setSource is not called; build() copies it unchanged.
         */
        private int source;
        private String thumbUrl;
        private String url;
        /**
         * Width and height are plain ints copied as given; nothing here requires them to be
         * positive or to match the image.
         */
        private int width;

        @Override
        public QtGifMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            // The fields are copied in no particular order; each Msg setter writes only its own
            // field, so reordering these lines changes nothing.
            msg.setName(name);
            msg.setContentType(contentType);
            msg.setHeight(height);
            msg.setWidth(width);
            msg.setThumbUrl(thumbUrl);
            msg.setSource(source);
            msg.setLength(length);
            msg.setUrl(url);
            QtGifMsg qtGifMsg = new QtGifMsg(msg);
            attach(qtGifMsg);
            return qtGifMsg;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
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

        public Builder setSource(int source) {
            this.source = source;
            return this;
        }

        public Builder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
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
     * Returns the stored Msg reference, so edits made through it change this message.
     */
    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        /**
         * 图片类型
         */
        private String contentType;

        private int height;

        /**
         * 图片大小，单位：byte
         */
        private long length;

        private String name;

        /**
         *   对应于本地图片列表中的index。
         */
        private int source;

        /**
         * Set separately from url; build() passes on the builder's value, which is null if it was
         * never set.
         */
        private String thumbUrl;

        private String url;

        private int width;

        public String getContentType() {
            return contentType;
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

        public int getSource() {
            return source;
        }

        public String getThumbUrl() {
            return thumbUrl;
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

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

    }

    /**
     * Private, so only this class can make an instance without a payload.
     */
    private QtGifMsg() {
        super();
    }

    private QtGifMsg(Msg msg) {
        super();
        this.msg = msg;
    }

}

/*
 * Describes one part of a mixed image-and-text message: an integer msgType, a text body, an
 * optional Image with file and display details, and mention data as a list of At entries plus an
 * AtAll value. All members are plain getters and setters with no validation. Which fields are
 * filled is decided by the code that builds or reads these items.
 */
package im.valmeno.pluto.protocol.base.component;

import java.util.List;

public class ImageTextItem {
    private List<At> at;
    private AtAll atAll;
    private String body;
    private Image imageDetail;
    private int msgType;

    /**
     * Holds url, name, contentType and describe as strings, width and height as int, length as
     * long and original as an int flag, all stored as given.
     */
    public static class Image {
        private String contentType;
        private String describe;
        private int height;
        /**
         * A long, unlike width and height, so values past Integer.MAX_VALUE fit.
         */
        private long length;
        private String name;
        /**
         * Any int is accepted; no range is enforced here.
         */
        private int original;
        private String url;
        private int width;

        public String getContentType() {
            return this.contentType;
        }

        public String getDescribe() {
            return this.describe;
        }

        public int getHeight() {
            return this.height;
        }

        public long getLength() {
            return this.length;
        }

        public String getName() {
            return this.name;
        }

        public int getOriginal() {
            return this.original;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public void setOriginal(int original) {
            this.original = original;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Returns the stored list itself, which is null until setAt is called.
     */
    public List<At> getAt() {
        return this.at;
    }

    public AtAll getAtAll() {
        return this.atAll;
    }

    public String getBody() {
        return this.body;
    }

    public Image getImageDetail() {
        return this.imageDetail;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setAt(List<At> at) {
        this.at = at;
    }

    public void setAtAll(AtAll atAll) {
        this.atAll = atAll;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setImageDetail(Image imageDetail) {
        this.imageDetail = imageDetail;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}

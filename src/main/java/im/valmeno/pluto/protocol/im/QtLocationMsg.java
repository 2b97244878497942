/*
 * Defines a location IM message carrying longitude, latitude, title and content. A Builder
 * collects these values. Its build stamps CMD 4 and VER 2, copies the values into a new Msg, wraps
 * that in a fresh message, and hands it to the inherited attach before returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtLocationMsg extends QtIMMessage {

    public static final int CMD = 4;
    public static final int VER = 2;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {

        /**
         * Coordinates are plain doubles with no range check here, so any value, including NaN, is
         * stored as given.
         */
        private double longitude;
        private double latitude;
        private String title;
        private String content;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    private QtLocationMsg() {
    }

    private QtLocationMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String title;
        private String content;
        /**
         * Primitive fields default to 0.0, so a build without setLongitude or setLatitude yields a
         * location at 0, 0 rather than an empty one. Unset title and content stay null.
         */
        private double longitude;
        private double latitude;

        @Override
        public QtLocationMsg build() {
            // Runs before attach and overrides any cmd or ver set earlier on this builder.
            setCmd(QtLocationMsg.CMD);
            setVer(QtLocationMsg.VER);

            Msg msg = new Msg();
            msg.setContent(content);
            msg.setTitle(title);
            msg.setLatitude(latitude);
            msg.setLongitude(longitude);

            QtLocationMsg qtLocationMsg = new QtLocationMsg(msg);
            attach(qtLocationMsg);
            return qtLocationMsg;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }
    }
}

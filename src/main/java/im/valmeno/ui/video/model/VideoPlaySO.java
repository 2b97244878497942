/*
 * Response model whose data field holds a list of VideoPlayInfo entries, each describing one
 * playable stream. Getters and setters are plain field accessors with no checks, so data and every
 * String field may be null while the int fields default to 0.
 */
package im.valmeno.ui.video.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class VideoPlaySO extends BaseNewSO {
    /**
     * May be null or empty; each element is one VideoPlayInfo.
     */
    private List<VideoPlayInfo> data;

    public List<VideoPlayInfo> getData() {
        return data;
    }

    public void setData(List<VideoPlayInfo> data) {
        this.data = data;
    }

    /**
     * Mixes types: bitrate, duration and fps are Strings that need parsing, while height, size and
     * width are ints that read 0 when never set.
     */
    public static class VideoPlayInfo {
        private String bitrate;
        private String coverURL;
        private String duration;
        private String fps;
        private int height;
        private String playURL;
        /**
         * An int, so its value is limited to the int range.
         */
        private int size;
        private int width;


        public String getBitrate() {
            return bitrate;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public String getDuration() {
            return duration;
        }

        public String getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public String getPlayURL() {
            return playURL;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFps(String fps) {
            this.fps = fps;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Prints all eight fields, quoting the String ones and leaving the ints unquoted.
         */
        @Override
        public String toString() {
            return "VideoPlayInfo{" +
                    "bitrate='" + bitrate + '\'' +
                    ", coverURL='" + coverURL + '\'' +
                    ", duration='" + duration + '\'' +
                    ", fps='" + fps + '\'' +
                    ", height=" + height +
                    ", playURL='" + playURL + '\'' +
                    ", size=" + size +
                    ", width=" + width +
                    '}';
        }
    }
}

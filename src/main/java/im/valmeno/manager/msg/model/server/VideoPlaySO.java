/*
 * Response model listing playable variants of a video, each a VideoPlayInfo with a play URL, cover
 * URL, size, dimensions and string stream properties, behind plain getters and setters.
 */
package im.valmeno.manager.msg.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 描述:视频播放地址
 */

public class VideoPlaySO extends BaseNewSO {


    private List<VideoPlayInfo> data;

    /**
     * Returns the stored list itself, so edits through it change this object; null until set.
     */
    public List<VideoPlayInfo> getData() {

        return data;
    }

    public void setData(List<VideoPlayInfo> data) {
        this.data = data;
    }


    /**
     * Nothing here picks a variant; a caller choosing by width, height or size must compare the
     * entries itself.
     */
    public static class VideoPlayInfo {

        /**
         * bitrate :
         * coverURL :
         * duration :
         * fps :
         * height : 0
         * playURL : xxxx
         * size : 0
         * width : 0
         */

        private String bitrate;
        /**
         * Spelled coverURL, unlike coverUrl in VideoDownloadInfo, so under name-based mapping the
         * two types bind different keys.
         */
        private String coverURL;
        /**
         * duration, like bitrate and fps, stays a string and is not parsed.
         */
        private String duration;
        private String fps;
        private int height;
        private String playURL;
        /**
         * size is an int, so it cannot hold values above Integer.MAX_VALUE.
         */
        private int size;
        private int width;

        public String getBitrate() {
            return bitrate;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFps() {
            return fps;
        }

        public void setFps(String fps) {
            this.fps = fps;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getPlayURL() {
            return playURL;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Prints the fields in declaration order, quoting strings, so a null playURL shows as
         * playURL='null'; for example height 720 and size 0 give ..., height=720, ..., size=0,
         * ....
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

/*
 * Response model whose data is one VideoDownloadInfo holding the file URL and name, a cover URL
 * and stream properties, behind plain getters and setters; toString prints all eight fields.
 */
package im.valmeno.manager.msg.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class VideoDownloadSO extends BaseNewSO {

    private VideoDownloadInfo data;

    /**
     * Null until set or parsed, so callers should check it before reading fields.
     */
    public VideoDownloadInfo getData() {
        return data;
    }

    public void setData(VideoDownloadInfo data) {
        this.data = data;
    }

    /**
     * Under name-based mapping the field names double as JSON keys; note coverUrl and fileURL here
     * against coverURL and playURL in VideoPlaySO.
     */
    public static class VideoDownloadInfo {


        /**
         * bitrate :
         * coverUrl :
         * duration :
         * fileName :
         * fileURL : xxxxx
         * fps :
         * height : 0
         * width : 0
         */

        private String bitrate;
        private String coverUrl;
        /**
         * bitrate, duration and fps are kept as strings, so whatever unit or format the payload
         * uses passes through unparsed.
         */
        private String duration;
        private String fileName;
        private String fileURL;
        private String fps;
        /**
         * height and width read 0 when unset.
         */
        private int height;
        private int width;

        public String getBitrate() {
            return bitrate;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileURL() {
            return fileURL;
        }

        public void setFileURL(String fileURL) {
            this.fileURL = fileURL;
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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Each string is wrapped in single quotes, and a null one prints as 'null', the same as
         * the text "null"; for example fileName "a.mp4" with height 720 yields ...,
         * fileName='a.mp4', ..., height=720, ....
         */
        @Override
        public String toString() {
            return "VideoDownloadInfo{" +
                    "bitrate='" + bitrate + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", duration='" + duration + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", fileURL='" + fileURL + '\'' +
                    ", fps='" + fps + '\'' +
                    ", height=" + height +
                    ", width=" + width +
                    '}';
        }
    }
}

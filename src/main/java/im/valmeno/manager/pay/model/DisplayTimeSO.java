/*
 * Extends BaseNewSO with one DataBean as data. The bean holds a startTime and endTime as longs, a
 * banner image and click URL pair, a second left image and click URL pair, and a syncInterval int.
 * All members are plain getters and setters with no validation, so an unset number stays 0 and an
 * unset string stays null.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

public class DisplayTimeSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Click target for bannerImgUrl; leftClickUrl and leftImgUrl below form a second pair with
         * the same image-and-click split.
         */
        private String bannerClickUrl;
        private String bannerImgUrl;
        /**
         * No check ties endTime to startTime; the window is whatever values are set.
         */
        private long endTime;
        private String leftClickUrl;
        private String leftImgUrl;
        private long startTime;
        /**
         * An int whose unit this class does not state; it is 0 when unset.
         */
        private int syncInterval;

        public String getBannerClickUrl() {
            return bannerClickUrl;
        }

        public void setBannerClickUrl(String bannerClickUrl) {
            this.bannerClickUrl = bannerClickUrl;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getLeftClickUrl() {
            return leftClickUrl;
        }

        public void setLeftClickUrl(String leftClickUrl) {
            this.leftClickUrl = leftClickUrl;
        }

        public String getLeftImgUrl() {
            return leftImgUrl;
        }

        public void setLeftImgUrl(String leftImgUrl) {
            this.leftImgUrl = leftImgUrl;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getSyncInterval() {
            return syncInterval;
        }

        public void setSyncInterval(int syncInterval) {
            this.syncInterval = syncInterval;
        }
    }
}

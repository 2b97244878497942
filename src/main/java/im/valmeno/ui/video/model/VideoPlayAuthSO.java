/*
 * Response model whose data field carries one AuthInfo with auth, coverURL, duration and region
 * strings. Every field has a plain getter and setter with no checks, so any of them may be null.
 */
package im.valmeno.ui.video.model;

import im.valmeno.common.model.server.BaseNewSO;

public class VideoPlayAuthSO extends BaseNewSO{
    /**
     * Null until setData is called with a value.
     */
    private AuthInfo data;

    public AuthInfo getData() {
        return data;
    }

    public void setData(AuthInfo data) {
        this.data = data;
    }

    /**
     * duration is stored as a String, so callers must parse it before doing any arithmetic with
     * it.
     */
    public static class AuthInfo {
        private String auth;
        private String coverURL;
        private String duration;
        private String region;

        public String getAuth() {
            return auth;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public String getDuration() {
            return duration;
        }

        public String getRegion() {
            return region;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * Prints auth, coverURL and duration but not region; duration appears without quotes
         * around it.
         */
        @Override
        public String toString() {
            return "AuthInfo{" +
                    "auth='" + auth + '\'' +
                    ", coverURL='" + coverURL + '\'' +
                    ", duration=" + duration +
                    '}';
        }
    }
}

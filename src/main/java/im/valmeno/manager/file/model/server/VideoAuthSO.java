/*
 * Response model whose data holds three strings, address, auth and videoId, read through getters.
 * Address and Auth are separate holders with capitalized field names. Because no @SerializedName
 * is given, Gson matches keys spelled exactly like those names, such as Endpoint or AccessKeyId.
 * Each holder has getters, setters and a toString that lists its fields.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class VideoAuthSO extends BaseNewSO {
    private VideoAuth data;

    public VideoAuth getData() {
        return data;
    }

    public void setData(VideoAuth data) {
        this.data = data;
    }

    /**
     * All three values are plain strings.
     */
    public static class VideoAuth {
        private String address;
        private String auth;
        private String videoId;

        public String getAddress() {
            return address;
        }

        public String getAuth() {
            return auth;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }

    public static class Address {
        private String Endpoint;
        private String Bucket;
        private String FileName;

        public String getBucket() {
            return Bucket;
        }

        public String getEndpoint() {
            return Endpoint;
        }

        public String getFileName() {
            return FileName;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment targets the
         * field without needing this.
         */
        public void setBucket(String bucket) {
            Bucket = bucket;
        }

        public void setEndpoint(String endpoint) {
            Endpoint = endpoint;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        @Override
        public String toString() {
            return "Address{" +
                    "Endpoint='" + Endpoint + '\'' +
                    ", Bucket='" + Bucket + '\'' +
                    ", FileName='" + FileName + '\'' +
                    '}';
        }
    }

    /**
     * Gson reads keys spelled exactly SecurityToken, AccessKeyId, AccessKeySecret and Expiration;
     * Expiration stays a string.
     */
    public static class Auth {

        private String SecurityToken;
        private String AccessKeyId;
        private String AccessKeySecret;
        private String Expiration;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getExpiration() {
            return Expiration;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        /**
         * Lists all four fields in declaration order.
         */
        @Override
        public String toString() {
            return "Auth{" +
                    "SecurityToken='" + SecurityToken + '\'' +
                    ", AccessKeyId='" + AccessKeyId + '\'' +
                    ", AccessKeySecret='" + AccessKeySecret + '\'' +
                    ", Expiration='" + Expiration + '\'' +
                    '}';
        }
    }
}

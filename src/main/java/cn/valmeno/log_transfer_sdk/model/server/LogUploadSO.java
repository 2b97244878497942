package cn.valmeno.log_transfer_sdk.model.server;

/**
 * The log server's grant for one upload: temporary OSS credentials and where to put the file.
 */
public class LogUploadSO extends BaseSO {
    public OssStsTokenBean ossStsToken;

    public static class OssStsTokenBean {
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
        public String endpoint;
        public String bucket;
        public String key;
    }
}

/*
 * Plain data holder, extending BaseNewSO, for a private storage signature: bucket, object key,
 * method, content type, expiry, signature and URL.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

public class CloudDriveAuthSO extends BaseNewSO {
    public String bucket;
    public String canonicalizeResponseHeader;
    public String contentType;
    public String expireTime;
    public String key;
    public String method;
    public String sign;
    public String url;
}

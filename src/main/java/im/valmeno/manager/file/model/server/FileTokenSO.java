/*
 * Eight string fields mapped by explicit JSON names: access key id and secret, security token,
 * expiration, endpoint, object key, bucket and base URL. AuthPutSO and FileGetHeaderSO use it as
 * their data.
 */
package im.valmeno.manager.file.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

public class FileTokenSO extends BaseNewSO {
    @SerializedName("accessKeyId")
    public String accessKeyId;
    @SerializedName("accessKeySecret")
    public String accessKeySecret;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("expiration")
    public String expiration;
    @SerializedName("key")
    public String key;
    @SerializedName("securityToken")
    public String securityToken;
    @SerializedName("bucket")
    public String bucket;
    @SerializedName("baseUrl")
    public String baseUrl;

}

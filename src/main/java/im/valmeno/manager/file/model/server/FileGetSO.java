/*
 * Response model whose credential fields sit at the top level beside the inherited fields rather
 * than under "data". The fields are package-private and have no accessors.
 */
package im.valmeno.manager.file.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

public class FileGetSO extends BaseNewSO {
    @SerializedName("accessKeyId")
    String accessKeyId;
    @SerializedName("accessKeySecret")
    String accessKeySecret;
    @SerializedName("endpoint")
    String endpoint;
    @SerializedName("expiration")
    String expiration;
    @SerializedName("key")
    String key;
    @SerializedName("securityToken")
    String securityToken;

}

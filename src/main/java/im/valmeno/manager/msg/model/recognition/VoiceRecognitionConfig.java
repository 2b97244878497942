/*
 * Gson-mapped speech-recognition settings: app id, key pair, and socket and connection timeouts as
 * ints.
 */
package im.valmeno.manager.msg.model.recognition;

import com.google.gson.annotations.SerializedName;

/**
 * 语音识别的配置文件实体对象
 */
public class VoiceRecognitionConfig {
    //接口ID
    @SerializedName("APP_ID")
    public String appId;
    /**
     * These JSON keys contain spaces, so the annotations are needed to bind them to Java fields.
     */
    @SerializedName("API Key")
    public String key;
    @SerializedName("Secret Key")
    public String secret;
    @SerializedName("socket_time_out_mills")
    public int socketTimeOut;
    @SerializedName("connection_time_out_mills")
    public int connectionTimeOut;
}

package im.valmeno.manager.file.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Raw search hit. FileItemVO.generateFileItemVO turns it into a FileItemVO.
 */
@Keep
public class SearchFileItemVO implements Serializable {

    @SerializedName("accountId")
    public String accountId; //accountId	String		发送人ID
    @SerializedName("channelId")
    public String channelId; //channelId	String		群ID
    @SerializedName("contentType")
    public String contentType; //contentType	String		内容类型
    @SerializedName("domainId")
    public String domainId; //domainId	String		域ID
    @SerializedName("download")
    public int download;//下载状态
    /**
     * JSON text. It is parsed as FileItemVO.VideoExtattr when mediaType is 2, or as ImageExtattr
     * for image MIME types.
     */
    @SerializedName("extattr")
    public String extattr; //extattr	String		扩展属性：视频：时长，宽，高，方向，图片宽高，以及是否是原图
    @SerializedName("fileId")
    public String fileId; //fileId	String		文件ID
    /**
     * A long here, but stored as a string in FileItemVO.fileLength.
     */
    @SerializedName("length")
    public long length; //length	Number		文件大小（字节）
    @SerializedName("mediaType")
    public int mediaType;//1：图片，2：视频，3：文件
    @SerializedName("name")
    public String name; //name	String		文件名
    @SerializedName("receiverId")
    public String receiverId; //receiverId	String		接收人ID
    @SerializedName("share")
    public int share;
    @SerializedName("timeStamp")
    public long timeStamp;//timeStamp	Number		时间戳
    @SerializedName("url")
    public String url; //url	String		文件路径
    /**
     * This field, not accountId, becomes both senderId and owneraId of the converted item.
     */
    @SerializedName("senderId")
    public String senderId;
}

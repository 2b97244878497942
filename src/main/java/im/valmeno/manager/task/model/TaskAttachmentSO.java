/*
 * Attachment record that holds both parsed JSON data and local device state. Fields tagged
 * @SerializedName are filled by Gson and are mostly strings, even sizes, dimensions and
 * timestamps. filepath, isUp and isFileDownload have no tag, but Gson still serializes them by
 * field name, so TaskDO.setFiles carries them into the stored attachments JSON. equals identifies
 * an attachment by fileId first and by local path second. isImgType decides image-ness from the
 * contentType MIME string.
 */
package im.valmeno.manager.task.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.MimeTypeUtils;

import java.io.Serializable;

/**
 * 任务附件数据实体
 **/
@Keep
public class TaskAttachmentSO implements Serializable {

    /*
     * 附件访问地址
     */
    @SerializedName("fileUrl")
    public String fileUrl;

    /*
     * 附件ID
     */
    @SerializedName("fileId")
    public String fileId;

    /*
     * 附件名称
     */
    @SerializedName("fileName")
    public String fileName;

    /**
     * 附件描述
     */
    @SerializedName("fileDesc")
    public String fileDesc;

    /*
     * 附件所有者ID
     */
    @SerializedName("fileOwnerAid")
    public String fileOwnerAid;

    /*
     * 附件发送者ID
     */
    @SerializedName("senderId")
    public String senderId;

    /*
     * 附件发送者名称
     */
    @SerializedName("senderName")
    public String senderName;

    /*
     * 发送者类型
     */
    @SerializedName("senderType")
    public String senderType;

    /*
     * 附件创建时间
     */
    @SerializedName("timeStamp")
    public String timeStamp;

    /*
     * 文件类型
     */
    @SerializedName("contentType")
    public String contentType;

    /*
     * 文件大小
     */
    @SerializedName("fileLength")
    public String fileLength;

    /*
     * 图片高
     */
    @SerializedName("imageHeight")
    public String imageHeight;

    /*
     * 图片宽
     */
    @SerializedName("imageWidth")
    public String imageWidth;

    /*
     * 原始图片
     */
    @SerializedName("imageOriginal")
    public String imageOriginal;

    /*
     * 群ID
     */
    @SerializedName("groupId")
    public String groupId;

    /*
     * 群名称
     */
    @SerializedName("groupName")
    public String groupName;

    /*
     * 群类型
     */
    @SerializedName("groupType")
    public String groupType;

    /*
     * 扩展属性
     */
    @SerializedName("extAttr")
    public String extAttr;

    /*
     * 文件创建时间
     */
    @SerializedName("createDateTime")
    public String createDateTime;

    /*
     * 媒体类型
     */
    @SerializedName("mediaType")
    public int mediaType;

    /*
     * 消息发送方向
     */
    @SerializedName("direction")
    public int direction;

    /*
     * 如果是语音，语音时长
     */
    @SerializedName("duration")
    public int duration;

    /*
     * 如果是图片，图片高
     */
    @SerializedName("height")
    public int height;

    /*
     * 如果是图片，图片宽
     */
    @SerializedName("width")
    public int width;


    /**
     * Path of the file on this device, used by equals as the fallback identity when fileIds do not
     * match.
     */
    public String filepath;//本地文件路径
    public boolean isUp = false;//默认不置顶
    public boolean isFileDownload = false;//文件是否已下载

    /**
     * Gson uses this constructor, so isUp and isFileDownload start false for parsed entries unless
     * the JSON carries them.
     */
    public TaskAttachmentSO() {
    }

    // fileId 相同或本地路径相同即视为同一附件
    @Override
    public boolean equals(Object obj) {
        // Checked first; for example, two entries with fileId "a" are equal even when their
        // filepaths differ.
        if (fileId != null && fileId.equals(((TaskAttachmentSO) obj).fileId)) {
            return true;
        } else {
            // Reached when this fileId is null or differs from the other's. Equality then needs an
            // identical non-null filepath, so two entries with null fileId and null filepath are
            // never equal.
            return filepath != null && filepath.equals(((TaskAttachmentSO) obj).filepath);
        }
    }

    /**
     * 是否是图片类型
     *
     * @return true 图片类型 false 不是图片类型
     */
    public boolean isImgType() {
        // A null or empty contentType returns false before MimeTypeUtils is asked, so an
        // attachment with no type never counts as an image.
        return !TextUtils.isEmpty(contentType) && MimeTypeUtils.isImageMime(contentType);
    }

    @Override
    public String toString() {
        // The output is labelled FileItemSO, prints fileOwnerAid under the key owneraId, and
        // leaves out createDateTime; search logs accordingly.
        return "FileItemSO{" +
                "fileUrl='" + fileUrl + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileDesc='" + fileDesc + '\'' +
                ", senderId='" + senderId + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderType='" + senderType + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", contentType='" + contentType + '\'' +
                ", fileLength='" + fileLength + '\'' +
                ", imageHeight='" + imageHeight + '\'' +
                ", imageWidth='" + imageWidth + '\'' +
                ", imageOriginal='" + imageOriginal + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupType='" + groupType + '\'' +
                ", owneraId='" + fileOwnerAid + '\'' +
                ", extAttr='" + extAttr + '\'' +
                ", mediaType=" + mediaType +
                ", direction=" + direction +
                ", duration=" + duration +
                ", height=" + height +
                ", width=" + width +
                ", filepath='" + filepath + '\'' +
                ", isUp=" + isUp +
                ", isFileDownload=" + isFileDownload +
                '}';
    }
}

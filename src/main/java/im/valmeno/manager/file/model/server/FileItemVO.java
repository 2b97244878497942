/*
 * Describes one file, image or video as the server lists it, plus three fields without
 * @SerializedName: filepath, isUp and isFileDownload. It can be serialized and cloned. Equality
 * depends only on fileId. generateFileItemVO builds an item from a SearchFileItemVO: it turns
 * numbers into strings, cuts video URLs down to their last path segment, and decodes the extattr
 * JSON into video or image dimensions.
 */
package im.valmeno.manager.file.model.server;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.MimeTypeUtils;

import java.io.Serializable;

@Keep
public class FileItemVO implements Serializable, Cloneable {
    @SerializedName("contentType")
    public String contentType; //	String	文件类型
    @SerializedName("direction")
    public int direction;//	视频的旋转方向（0：视频正向放置，1：视频逆时针旋转90度，2：视频逆时针旋转180度，3：视频逆时针旋转270度）
    @SerializedName("domainId")
    public String domainId; //	String	所属域id
    @SerializedName("download")
    public int download;//	number	是否允许下载(0:不允许，非0：允许)
    @SerializedName("duration")
    public long duration; //视频时长
    @SerializedName("fileDesc")
    public String fileDesc; //	String	文件描述
    @SerializedName("fileId")
    public String fileId; //	String	文件id，用于访问文件
    /**
     * Held as a string; generateFileItemVO fills it from a numeric length, so 2048 becomes "2048".
     */
    @SerializedName("fileLength")
    public String fileLength; //	文件大小
    @SerializedName("fileName")
    public String fileName; //	String	文件名
    @SerializedName("fileUrl")
    public String fileUrl; //	String	文件访问路径
    @SerializedName("groupId")
    public String groupId; // 针对群文件
    @SerializedName("groupName")
    public String groupName; // 针对群文件
    @SerializedName("groupType")
    public String groupType; // 针对群文件
    @SerializedName("height")
    public int height; //视频高度
    /**
     * Image dimensions are strings, while video width and height are ints; generateFileItemVO
     * converts the image ints with String.valueOf.
     */
    @SerializedName("imageHeight")
    public String imageHeight; //	图片高度
    /**
     * When built by generateFileItemVO, this holds "true" or "false", taken from the boolean
     * original flag.
     */
    @SerializedName("imageOriginal")
    public String imageOriginal;// 是否是原图
    @SerializedName("imageWidth")
    public String imageWidth; //	图片宽度
    @SerializedName("mediaType")
    public int mediaType; //	Number	媒体类型1：图片 2：视频
    @SerializedName("owneraId")
    public String owneraId; //	String	文件拥有者id

    @SerializedName("senderId")
    public String senderId;
    @SerializedName("share")
    public int share;// 0: 内部文件 1：不限
    @SerializedName("senderType") //	String	聊天类型 (user单聊 group群聊)
    public String senderType;
    @SerializedName("timeStamp")
    public String timeStamp; //	String	上传时间 时间戳
    @SerializedName("width")
    public int width; //视频宽度
    /**
     * generateFileItemVO never sets filepath, isUp or isFileDownload, so a freshly built item has
     * null, false and false.
     */
    public String filepath; // 本地文件地址
    public boolean isUp = false; // 此文件是否是等待上传的
    public boolean isFileDownload = false;//文件是否已经下载

    /**
     * Object.clone makes a shallow copy; every field is a String or a primitive, so the copy
     * shares no mutable state. The class implements Cloneable, so the catch branch and its null
     * result are never reached.
     */
    @Override
    protected Object clone() {
        FileItemVO fileItemVO = null;
        try {
            fileItemVO = (FileItemVO) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return fileItemVO;
    }

    /**
     * Expects a FileItemVO argument. Two items are equal only when this fileId is non-null and
     * equals the other item's fileId; no other field is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (fileId != null && fileId.equals(((FileItemVO) obj).fileId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是图片格式
     *
     * @return 是否是图片格式
     */
    public boolean isImgType() {
        // A null or empty contentType returns false before MimeTypeUtils is consulted.
        if (TextUtils.isEmpty(contentType)) {
            return false;
        } else {
            return MimeTypeUtils.isImageMime(contentType);
        }
    }
    /**
     * 由搜索结果构造出fileitemvo
     * @param item
     * @return
     */
    public static FileItemVO generateFileItemVO(SearchFileItemVO item) {
        FileItemVO fileItemVO = new FileItemVO();
        // Both senderId and owneraId take the search result's senderId; accountId and receiverId
        // are not copied.
        fileItemVO.senderId = fileItemVO.owneraId = item.senderId;
        // channelId fills groupId and also decides senderType further down.
        fileItemVO.groupId = item.channelId; //群组
        // contentType must be set before the isImgType call below, which reads it.
        fileItemVO.contentType = item.contentType;
        fileItemVO.domainId = item.domainId;
        fileItemVO.fileId = item.fileId;
        fileItemVO.fileLength = String.valueOf(item.length);
        fileItemVO.mediaType = item.mediaType;
        fileItemVO.fileName = item.name;
        fileItemVO.timeStamp = String.valueOf(item.timeStamp);
        fileItemVO.download = item.download;
        fileItemVO.share = item.share;
        // For mediaType 2, only the text after the last slash is kept, so "a/b/v.mp4" yields
        // "v.mp4". With no slash, fileUrl stays null. item.url must be non-null on this path.
        if (fileItemVO.mediaType == 2) { //如果是视频的话，需要将这个url的路径变成key存下来
            int index = item.url.lastIndexOf("/");
            if (index != -1) {
                fileItemVO.fileUrl = item.url.substring(index + 1);
            }
        } else {
            // Every media type other than 2 keeps the URL unchanged.
            fileItemVO.fileUrl = item.url;
        }
        // A non-empty channelId gives "group"; a null or empty one gives "user".
        if (!TextUtils.isEmpty(item.channelId)) {
            fileItemVO.senderType = "group";
        } else {
            fileItemVO.senderType = "user";
        }
        // An empty extattr leaves every dimension field at its default. The same holds when
        // parsing yields null.
        if (!TextUtils.isEmpty(item.extattr)) {
            if (fileItemVO.mediaType == 2) {
                VideoExtattr videoExtattr = GsonUtils.fromJson(item.extattr, VideoExtattr.class);
                if (videoExtattr != null) {
                    fileItemVO.height = videoExtattr.height;
                    fileItemVO.width = videoExtattr.width;
                    fileItemVO.direction = videoExtattr.direction;
                    fileItemVO.duration = videoExtattr.duration;
                }
            } else if (fileItemVO.isImgType()) {
                ImageExtattr imageExtattr = GsonUtils.fromJson(item.extattr, ImageExtattr.class);
                if (imageExtattr != null) {
                    // The ints and the boolean are stored as strings, so height 1080 becomes
                    // "1080" and original true becomes "true".
                    fileItemVO.imageHeight = String.valueOf(imageExtattr.height);
                    fileItemVO.imageWidth = String.valueOf(imageExtattr.width);
                    fileItemVO.imageOriginal = String.valueOf(imageExtattr.original);
                }
            }
        }

        return fileItemVO;
    }

    /**
     * Shape of extattr for images; the values are copied into the item as strings.
     */
    @Keep
    public static class ImageExtattr {
        @SerializedName("height")
        public int height;
        @SerializedName("original")
        public boolean original;
        @SerializedName("width")
        public int width;
    }
    /**
     * Shape of extattr for videos; the values are copied into the item field by field, unchanged.
     */
    @Keep
    public static class VideoExtattr {
        @SerializedName("direction")
        public int direction;//	视频的旋转方向（0：视频正向放置，1：视频逆时针旋转90度，2：视频逆时针旋转180度，3：视频逆时针旋转270度）
        @SerializedName("duration")
        public long duration; //视频时长
        @SerializedName("height")
        public int height; //视频高度
        @SerializedName("width")
        public int width; //视频宽度
    }

    /**
     * Lists most server fields, but leaves out senderId, share, download, filepath, isUp and
     * isFileDownload.
     */
    @Override
    public String toString() {
        return "FileItemVO{" +
                "contentType='" + contentType + '\'' +
                ", direction=" + direction +
                ", domainId='" + domainId + '\'' +
                ", duration=" + duration +
                ", fileDesc='" + fileDesc + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileLength='" + fileLength + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupType='" + groupType + '\'' +
                ", height=" + height +
                ", imageHeight='" + imageHeight + '\'' +
                ", imageOriginal='" + imageOriginal + '\'' +
                ", imageWidth='" + imageWidth + '\'' +
                ", mediaType=" + mediaType +
                ", owneraId='" + owneraId + '\'' +
                ", senderType='" + senderType + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", width=" + width +
                '}';
    }
}

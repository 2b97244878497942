/*
 * Holds a short video message: the fields sent with the message, mostly kept as strings, plus a
 * transient local part with the file path, the frame path and a recorded flag. Getters return null
 * or false while no local part exists. Each setter creates the local part first, so setting any
 * local field makes it appear. The HaveLocalDetailImpl methods expose the local part as a whole.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl;
import im.valmeno.manager.msg.model.detail.local.VideoLocalDetail;
import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

/**
 * 视频消息
 */
@Keep
@Detail(type = MessageInfo.Type.shortVideo)
public class VideoDetail extends BaseDetail<VideoDetail> implements HaveLocalDetailImpl<VideoLocalDetail> {

    /**
     * 视频存储名
     */
    public String name;

    /**
     * 视频地址
     */
    public String url;

    /**
     * 视频时间
     */
    public String time;

    /**
     * 视频长度
     */
    public String length;

    /**
     * 视频宽度
     */
    public String width;

    /**
     * 视频高度
     */
    public String height;

    /**
     * 是否横版视频
     */
    public String transverse;

    /**
     * 是否是原画
     */
    public boolean isOriginal;

    /**
     * Points back to this same object; it is not a separate copy.
     */
    @Deprecated
    public final VideoDetail item = this;

    public String channelId;

    public String domainId;

    /**
     * 例如： video/mp4
     */
    public String contentType;

    /**
     * 本地保留的信息，transient 使其不会被序列化到消息中
     */
    public transient VideoLocalDetail localDetail;

    public String getPath() {
        return localDetail != null ? localDetail.path : null;
    }

    public String getFramePath() {
        return localDetail != null ? localDetail.framePath : null;
    }

    /**
     * Returns false both when no local part exists and when the local part says the video was not
     * recorded.
     */
    public boolean isRecordVideo() {
        return localDetail != null && localDetail.isRecordVideo;
    }

    /**
     * Creates the local part only on first use, as the other two setters do, so fields set earlier
     * are kept.
     */
    public void setPath(String path) {
        if (null == localDetail) {
            localDetail = new VideoLocalDetail();
        }
        localDetail.path = path;
    }

    public void setFramePath(String framePath) {
        if (null == localDetail) {
            localDetail = new VideoLocalDetail();
        }
        localDetail.framePath = framePath;
    }

    public void setRecordVideo(boolean recordVideo) {
        if (null == localDetail) {
            localDetail = new VideoLocalDetail();
        }
        localDetail.isRecordVideo = recordVideo;
    }

    @Override
    public Class<VideoLocalDetail> getLocalDetailClass() {
        return VideoLocalDetail.class;
    }

    @Override
    public VideoLocalDetail getLocalDetail() {
        return localDetail;
    }

    @Override
    public void setLocalDetail(VideoLocalDetail localDetail) {
        this.localDetail = localDetail;
    }

    @Nullable
    @Override
    public LocalDetailConverter<VideoLocalDetail> getConverter() {
        return null;
    }
}

/*
 * Holds a shared document message: the file name and link, a content type, the creator id, an int
 * ver, and two further id strings, domainId and teamworkId.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * WPS 协作文件消息
 */
@Keep
@Detail(type = MessageInfo.Type.WPSFile)
public class WPSFileDetail extends BaseDetail<WPSFileDetail> {


    /**
     * 文件名称
     */
    public String name;
    /**
     * WPS文件链接
     */
    public String url;
    public String contentType;
    public int ver;
    public String domainId;

    /**
     * 创建者ID
     */
    public String creatorId;

    public String teamworkId;
}

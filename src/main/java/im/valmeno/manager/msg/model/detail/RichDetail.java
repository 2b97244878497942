/*
 * Holds a mixed text-and-image message: a title, a time, the body text and a link to the full
 * content, plus image and link lists built from the same Item type.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

/**
 * 图文混排消息
 */
@Keep
@Detail(type = MessageInfo.Type.rich)
public class RichDetail extends BaseDetail<RichDetail> {

    /**
     * 标题
     */
    public String title;

    /**
     * 时间
     */
    public long time;

    /**
     * 内容
     */
    public String body;

    /**
     * 图文内容地址
     */
    public String bodyUrl;

    /**
     * 图片列表
     */
    public List<Item> imgList;

    /**
     * 链接列表
     */
    public List<Item> linkList;

    /**
     * Shared by imgList and linkList, so one shape carries url, name and img for both.
     */
    public static class Item {
        /**
         * 链接地址
         */
        public String url;
        /**
         * 链接名字
         */
        public String name;
        /**
         * 图片
         */
        public String img;
    }
}

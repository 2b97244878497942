/*
 * Holds a service-account card message: a title, a list of text lines each with its own
 * attributes, a link to open and the text of its button.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

/**
 * 服务号卡片消息
 */
@Keep
@Detail(type = MessageInfo.Type.card)
public class ServicenoCardDetail extends BaseDetail<ServicenoCardDetail> {

    /**
     * 标题
     */
    public String title;

    /**
     * 内容列表
     */
    public List<Item> content;

    /**
     * 跳转链接
     */
    public String url;

    /**
     * 内容按钮文案
     */
    public String buttonText;

    public static class Item {
        /**
         * 文字内容
         */
        public String text;
        /**
         * 此条数据的属性，如颜色
         */
        public Attr attr;
    }

    /**
     * The color is kept as a plain int. This class does not fix its encoding.
     */
    public static class Attr {
        /**
         * 文字颜色
         */
        public int color;
    }

}

/*
 * Holds a service-account key-value message. It has a title, a colored subtitle, rows of key and
 * value with a color for the value, a link with its button text, and a colored footer.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

/**
 * 服务号KV消息
 */
@Keep
@Detail(type = MessageInfo.Type.kv)
public class ServicenoKVDetail extends BaseDetail<ServicenoKVDetail> {

    /**
     * 标题
     */
    public String title;

    /**
     * 副标题
     */
    public SubTitle subTitle;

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

    /**
     * 尾部
     */
    public Footer footer;

    /**
     * SubTitle and Footer have the same text-plus-int-color shape but are separate types.
     */
    public static class SubTitle {
        /**
         * 文字内容
         */
        public String text;
        /**
         * 文字颜色
         */
        public int color;
    }

    /**
     * Only the value carries a color; the key has none.
     */
    public static class Item {
        /**
         * key
         */
        public String key;
        /**
         * value
         */
        public String value;
        /**
         * value颜色
         */
        public int valueColor;
    }

    public static class Footer {
        /**
         * 文字内容
         */
        public String text;
        /**
         * 文字颜色
         */
        public int color;
    }
}

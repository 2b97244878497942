/*
 * Builds the message with CMD 131 and VER 1: a title, a subtitle and a footer as TextModel
 * color-and-text pairs, a list of KeyValueContent rows, button text and a URL. Builder holds these
 * values. build() passes CMD and VER to setCmd and setVer, creates an empty Msg and wraps it in a
 * new instance. Only then does it fill in the Msg, which works because the instance keeps the same
 * Msg reference. It then passes the instance to attach and returns it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.KeyValueContent;

import java.util.List;

/**
 * 键值对消息
 */
public class QtKeyValueMsg extends QtIMMessage {
    public static final int CMD = 131;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String buttonText;
        private TextModel footer;
        private TextModel subTitle;
        private List<KeyValueContent> content;
        private String title;
        private String url;

        @Override
        public QtKeyValueMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            // The message can be created before Msg is filled because the constructor stores the
            // reference; the setter calls below still reach the same object.
            QtKeyValueMsg qtKeyValueMsg = new QtKeyValueMsg(msg);
            msg.setButtonText(buttonText);
            // Footer and subtitle TextModel objects are passed by reference, so changing one after
            // build() changes the message too.
            msg.setFooter(footer);
            msg.setSubTitle(subTitle);
            // The content list is shared with the caller, not copied; later changes to that list
            // show in the message.
            msg.setContent(content);
            msg.setTitle(title);
            msg.setUrl(url);
            attach(qtKeyValueMsg);
            return qtKeyValueMsg;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setContent(List<KeyValueContent> content) {
            this.content = content;
            return this;
        }

        public Builder setFooter(TextModel footer) {
            this.footer = footer;
            return this;
        }

        public Builder setSubTitle(TextModel subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Pairs a color code with text and is used for the footer and subtitle. The builder takes
     * ready-made instances, and build() does not look inside them.
     */
    public static class TextModel {
        /**
         * * 文本颜色 * <code>
         *   1:*黑色
         *   2:*蓝色
         *   3:*灰色
         *   4:*红色
         *   5:*橙色
         *   6:*绿色
         * * </code>
         */
        private int color;
        private String text;

        /**
         * Returns 0 when setColor was never called, a value that is not among the codes listed on
         * the field.
         */
        public int getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * This is the payload returned by getMsg; the six builder fields map onto these six fields one
     * to one.
     */
    public static class Msg {
        private String buttonText;
        private List<KeyValueContent> content;
        private TextModel footer;
        private TextModel subTitle;
        private String title;
        private String url;

        public String getButtonText() {
            return buttonText;
        }

        public List<KeyValueContent> getContent() {
            return content;
        }

        public TextModel getFooter() {
            return footer;
        }

        public TextModel getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setContent(List<KeyValueContent> content) {
            this.content = content;
        }

        public void setFooter(TextModel footer) {
            this.footer = footer;
        }

        public void setSubTitle(TextModel subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }

    /**
     * Private, so code outside this class gets instances only from Builder.
     */
    private QtKeyValueMsg() {
        super();
    }

    private QtKeyValueMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}

/*
 * Holds an answer message's details. The question's id is set once through the constructor and has
 * no setter. The styles list is read and replaced as a whole. Each Style is immutable, carrying a
 * range index, a style type and a url as strings that nothing here interprets.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

/**
 * An answer to a question message: the question's id and the styled ranges of the answer.
 */
@Detail(type = MessageInfo.Type.QAText)
@Keep
public class QATextDetail extends BaseDetail<QATextDetail> {
    private String questionMsgId;
    private List<Style> styles;

    /**
     * Leaves questionMsgId and styles null.
     */
    public QATextDetail() {
    }

    /**
     * styles stays null until setStyles is called.
     */
    public QATextDetail(String questionMsgId) {
        this.questionMsgId = questionMsgId;
    }

    public String getQuestionMsgId() {
        return questionMsgId;
    }

    public List<Style> getStyles() {
        return styles;
    }

    public void setStyles(List<Style> styles) {
        this.styles = styles;
    }

    @Keep
    public static class Style {
        private String index;
        private String type;
        private String url;

        public Style(String index, String type, String url) {
            this.index = index;
            this.type = type;
            this.url = url;
        }

        public String getIndex() {
            return index;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}

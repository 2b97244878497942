/*
 * Holds a to-do card's four display strings as a plain bean. Each field is read and replaced
 * through its getter and setter with no checks, so any of them can be null until it is set.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * A to-do card from a service account: its title, text, and a button that opens its page.
 */
@Detail(type = MessageInfo.Type.todo)
@Keep
public class TodoDetail extends BaseDetail<TodoDetail> {
    private String title;
    private String content;
    private String url;
    /**
     * The label of the button that opens url.
     */
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}

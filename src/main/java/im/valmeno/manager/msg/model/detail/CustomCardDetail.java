package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * An interactive card: its content is the card's JSON.
 */
@Detail(type = MessageInfo.Type.customCard)
@Keep
public class CustomCardDetail extends BaseDetail<CustomCardDetail> {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

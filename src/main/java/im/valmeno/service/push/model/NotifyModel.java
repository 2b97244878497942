/*
 * Holds one notification to display: title and content, the MessageModel it came from, and whether
 * to vibrate and ring. The JSON keys are fixed by @SerializedName.
 */
package im.valmeno.service.push.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NotifyModel {
    /**
     * Leaves every field at its default: null strings and model, false flags.
     */
    public NotifyModel() {
    }

    public NotifyModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * messageModel, vibrate and ring have package access, so classes in this package can set them
     * without the setters. Both flags default to false.
     */
    @SerializedName("messageModel")
    MessageModel messageModel;
    @SerializedName("vibrate")
    boolean vibrate;
    @SerializedName("ring")
    boolean ring;

    public String getContent() {
        return content;
    }

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRing() {
        return ring;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageModel(MessageModel messageModel) {
        this.messageModel = messageModel;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}

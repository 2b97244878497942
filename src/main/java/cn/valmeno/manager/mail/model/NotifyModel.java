/*
 * Notification payload with a title, content, ring and vibrate flags and a nested MessageModel,
 * mapped to JSON by @SerializedName. Title and content are set only through the two-argument
 * constructor or by deserialization; the other three fields have setters.
 */
package cn.valmeno.manager.mail.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NotifyModel {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * Package-private, so code in this package can also set it directly.
     */
    @SerializedName(value = "ring")
    boolean ring;

    @SerializedName(value = "vibrate")
    boolean vibrate;

    @SerializedName(value = "messageModel")
    MessageModel messageModel;

    public NotifyModel() {
    }

    public NotifyModel(String title, String content) {
        this.title = title;
        this.content = content;
    }


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isRing() {
        return ring;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(MessageModel messageModel) {
        this.messageModel = messageModel;
    }
}

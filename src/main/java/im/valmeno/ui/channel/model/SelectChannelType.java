/*
 * Serializable bean that keeps a channel type's fields private behind plain getters and setters,
 * with no validation. Callers fill it through the setters, and the isChecked flag can be flipped
 * through setChecked. Both the getter and the setter keep the existing spelling channeType.
 */
package im.valmeno.ui.channel.model;

import java.io.Serializable;

public class SelectChannelType implements Serializable {

    private int channeType;
    private int channelAvatar;
    private String channelName;
    private String channelDes;
    /**
     * Starts false, so a new instance reads as unchecked until setChecked(true) is called.
     */
    private boolean isChecked = false;


    public int getChanneType() {
        return channeType;
    }

    public int getChannelAvatar() {
        return channelAvatar;
    }

    public String getChannelDes() {
        return channelDes;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChanneType(int channeType) {
        this.channeType = channeType;
    }

    public void setChannelAvatar(int channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public void setChannelDes(String channelDes) {
        this.channelDes = channelDes;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}

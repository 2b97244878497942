/*
 * Pairs a channelId String with a list of Strings, stored and returned as given. @Keep and
 * Serializable let it pass through shrinking and Java serialization.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class GroupSpeakersData implements Serializable {

    private String channelId;
    private List<String> speakerList;

    public String getChannelId() {
        return channelId;
    }

    public List<String> getSpeakerList() {
        return speakerList;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSpeakerList(List<String> speakerList) {
        this.speakerList = speakerList;
    }
}

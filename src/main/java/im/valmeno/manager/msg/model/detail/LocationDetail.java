package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * Payload for location messages: a title, content and a coordinate pair, stored as JSON.
 */
@Detail(type = MessageInfo.Type.location)
@Keep
public class LocationDetail extends BaseDetail<LocationDetail> {
    public String title;
    public String content;
    /**
     * Latitude and longitude default to 0.0 when they are absent from the JSON.
     */
    public double latitude;
    public double longitude;


}

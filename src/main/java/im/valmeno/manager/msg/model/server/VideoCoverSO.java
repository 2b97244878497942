package im.valmeno.manager.msg.model.server;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The cover image of a video: data is the url to fetch it from.
 */
public class VideoCoverSO extends BaseNewSO {
    private String data;

    public String getData() {
        return data;
    }
}

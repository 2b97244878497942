/*
 * Server response for media playback: an auth string, video id, cover image URL and duration.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class FilePlayAuthSO extends BaseNewSO {
    public Data data;

    public class Data{
        public String auth;
        public String videoId;
        public String coverURL;
        public long duration;
    }
}

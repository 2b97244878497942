/*
 * Builds the meeting API endpoints once, from the API server configured at the first request, and
 * hands out that same instance afterwards.
 */
package im.valmeno.manager.video.conferencing.p;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

/**
 * The video meeting paths on the API server.
 */
public class MeetingUrls extends ApiUrls {

    private static MeetingUrls instance;

    /**
     * Paths relative to the API server; all share the /video/meeting prefix.
     */
    public String meetingPath = "/video/meeting";
    public String exitPath = "/video/meeting/exit";
    public String joinPath = "/video/meeting/join";
    public String memberListPath = "/video/meeting/member/list";
    public String memberPath = "/video/meeting/member";
    public String infoPath = "/video/meeting/info";
    public String numberPath = "/video/meeting/number";
    public String joinRecordPath = "/video/meeting/join/record";
    public String joinRecordListPath = "/video/meeting/join/record/list";

    public static MeetingUrls getUrls() {
        // The server address is read only on this first call; a later change to
        // AppConfig.apiServer does not reach the cached instance.
        if (instance == null) {
            instance = newUrls(AppConfig.apiServer, MeetingUrls.class);
        }
        return instance;
    }
}

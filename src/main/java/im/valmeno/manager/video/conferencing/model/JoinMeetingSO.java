/*
 * Server reply to joining a meeting; data holds the external user id this user signs in to the
 * conference service with.
 */
package im.valmeno.manager.video.conferencing.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The conference-service account this user joins a meeting with.
 */
@Keep
public class JoinMeetingSO extends BaseNewSO {
    public Data data;

    public JoinMeetingSO() {
    }

    /**
     * A code-and-message reply with no data; data stays null here, so readers must check it before
     * use.
     */
    public JoinMeetingSO(int code, String message) {
        super(code, message);
    }

    @Keep
    public static class Data {
        public String externalUserId;
    }
}

/*
 * Server reply to creating a meeting; data carries the new meeting number when the call succeeds.
 */
package im.valmeno.manager.video.conferencing.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A newly created meeting's number.
 */
@Keep
public class CreateMeetingSO extends BaseNewSO {
    public Data data;

    public CreateMeetingSO() {
    }

    /**
     * Builds a reply with only a code and a message, so data stays null and readers must check it.
     */
    public CreateMeetingSO(int code, String message) {
        super(code, message);
    }

    @Keep
    public static class Data {
        public String meetingNumber;
    }
}

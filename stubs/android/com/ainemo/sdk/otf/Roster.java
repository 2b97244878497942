// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: one
// participant of a call.
package com.ainemo.sdk.otf;

public class Roster {
    private int participantId;
    private boolean content;
    private boolean forceFullScreen;

    public int getParticipantId() {
        return participantId;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    /** Whether this entry is shared content rather than a person. */
    public boolean isContent() {
        return content;
    }

    /** Whether this participant is the presenter, shown full screen. */
    public boolean isForceFullScreen() {
        return forceFullScreen;
    }
}

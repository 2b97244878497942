// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: the
// participants of a call.
package com.ainemo.sdk.otf;

import java.util.ArrayList;

public class RosterWrapper {
    private final int participantsNum;
    private final ArrayList<Roster> rosters;

    public RosterWrapper(int participantsNum, ArrayList<Roster> rosters) {
        this.participantsNum = participantsNum;
        this.rosters = rosters;
    }

    public int getParticipantsNum() {
        return participantsNum;
    }

    public ArrayList<Roster> getRosters() {
        return rosters;
    }
}

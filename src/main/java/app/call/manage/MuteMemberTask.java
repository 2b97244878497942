/*
 * Sends a mute or unmute update for one member's id in the owner's conference and queues
 * MuteMemberResultTask. The grid position from toggleMute is carried only so the result task can
 * find the entry to flip; the server call itself uses just the id list.
 */
package app.call.manage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.teleconferencing.model.CallUserSO;

import java.util.List;

class MuteMemberTask implements Runnable {
    final CallMemberManager owner;
    final List members;
    final String action;
    final int index;
    final SimpleCallback callback;

    MuteMemberTask(CallMemberManager manager, List list, String updateType, int i, SimpleCallback callback) {
        owner = manager;
        members = list;
        action = updateType;
        index = i;
        this.callback = callback;
    }

    @Override
    public void run() {
        CallUserSO result = owner.api.updateMember(members, "member_id", owner.conferenceId,
                action, owner.callerId, owner.callerName);
        AppHelper.executeSerial(new MuteMemberResultTask(this, result));
    }
}

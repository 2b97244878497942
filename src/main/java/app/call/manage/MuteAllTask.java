/*
 * Sends the mute or unmute action chosen by muteAll for the given ids, keyed by "member_id", in
 * the owner's current conference, and queues MuteAllResultTask with the outcome. The owner's
 * allMuted flag is not touched here; it changes only after an OK result.
 */
package app.call.manage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.teleconferencing.model.CallUserSO;

import java.util.List;

class MuteAllTask implements Runnable {
    final CallMemberManager owner;
    final List members;
    final String action;
    final SimpleCallback callback;

    MuteAllTask(CallMemberManager manager, List list, String updateType, SimpleCallback callback) {
        owner = manager;
        members = list;
        action = updateType;
        this.callback = callback;
    }

    @Override
    public void run() {
        CallUserSO result = owner.api.updateMember(members, "member_id", owner.conferenceId,
                action, owner.callerId, owner.callerName);
        AppHelper.executeSerial(new MuteAllResultTask(this, result));
    }
}

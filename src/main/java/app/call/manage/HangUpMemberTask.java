/*
 * Asks the server to hang up the given member ids in the owner's conference, using the "hup"
 * action keyed by "member_id", then passes the result to HangUpResultTask through executeSerial.
 * conferenceId is read when the task runs, not when it was queued.
 */
package app.call.manage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.teleconferencing.model.CallUserSO;

import java.util.List;

class HangUpMemberTask implements Runnable {
    final CallMemberManager owner;
    final List members;
    final SimpleCallback callback;

    HangUpMemberTask(CallMemberManager manager, List list, SimpleCallback callback) {
        owner = manager;
        members = list;
        this.callback = callback;
    }

    @Override
    public void run() {
        CallUserSO result = owner.api.updateMember(members, "member_id", owner.conferenceId,
                "hup", owner.callerId, owner.callerName);
        AppHelper.executeSerial(new HangUpResultTask(this, result));
    }
}

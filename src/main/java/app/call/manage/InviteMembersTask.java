/*
 * Sends a member update for the owner's conference in which the caller picks both the id field
 * name and the action, then queues InviteResultTask with the outcome. conferenceId, callerId and
 * callerName are read from the owner when the task runs.
 */
package app.call.manage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.teleconferencing.model.CallUserSO;

import java.util.List;

class InviteMembersTask implements Runnable {
    final CallMemberManager owner;
    final List members;
    final String key;
    final String action;
    final SimpleCallback callback;

    InviteMembersTask(CallMemberManager manager, List list, String field, String updateType, SimpleCallback callback) {
        owner = manager;
        members = list;
        key = field;
        action = updateType;
        this.callback = callback;
    }

    @Override
    public void run() {
        CallUserSO result = owner.api.updateMember(members, key, owner.conferenceId, action,
                owner.callerId, owner.callerName);
        AppHelper.executeSerial(new InviteResultTask(this, result));
    }
}

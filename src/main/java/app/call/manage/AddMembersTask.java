/*
 * Does the background part of adding members: it puts the own account in front of the given list,
 * sends the invite for the current conference and title key, and hands the result to
 * AddMembersResultTask through executeSerial.
 */
package app.call.manage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.teleconferencing.model.CallUserSO;
import app.contact.sync.CallRecordRepository;

import java.util.List;

class AddMembersTask implements Runnable {
    final CallMemberManager owner;
    final List members;
    final SimpleCallback callback;

    AddMembersTask(CallMemberManager manager, List list, SimpleCallback callback) {
        owner = manager;
        members = list;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The caller's list is changed in place, so whoever passed it sees the own account at
        // index 0 afterwards.
        members.add(0, owner.getSelfAccount());
        CallUserSO result = CallRecordRepository.getInstance(owner.conference)
                .inviteMembers(members, owner.conferenceId, owner.titleKey);
        AppHelper.executeSerial(new AddMembersResultTask(this, result));
    }
}

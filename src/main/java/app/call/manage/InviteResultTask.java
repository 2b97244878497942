/*
 * Passes the invite result to the owner's dispatchResult, which calls the callback and shows an
 * error toast when the result is missing or not OK.
 */
package app.call.manage;

import im.valmeno.manager.teleconferencing.model.CallUserSO;

class InviteResultTask implements Runnable {
    final InviteMembersTask task;
    final CallUserSO result;

    InviteResultTask(InviteMembersTask parent, CallUserSO so) {
        task = parent;
        result = so;
    }

    @Override
    public void run() {
        task.owner.dispatchResult(result, task.callback);
    }
}

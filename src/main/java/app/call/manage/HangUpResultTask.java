/*
 * Hands the hang-up result to the owner's dispatchResult, which calls the callback and shows an
 * error toast when the result is missing or not OK.
 */
package app.call.manage;

import im.valmeno.manager.teleconferencing.model.CallUserSO;

class HangUpResultTask implements Runnable {
    final HangUpMemberTask task;
    final CallUserSO result;

    HangUpResultTask(HangUpMemberTask parent, CallUserSO so) {
        task = parent;
        result = so;
    }

    @Override
    public void run() {
        task.owner.dispatchResult(result, task.callback);
    }
}

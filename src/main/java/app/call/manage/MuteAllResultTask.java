/*
 * After an OK result, flips the owner's allMuted flag and copies it to the grid entry at index 0,
 * which addSelfToGrid fills with the own account; the callback is then told through
 * dispatchResult.
 */
package app.call.manage;

import im.valmeno.manager.teleconferencing.model.CallUserSO;

class MuteAllResultTask implements Runnable {
    final MuteAllTask task;
    final CallUserSO result;

    MuteAllResultTask(MuteAllTask parent, CallUserSO so) {
        task = parent;
        result = so;
    }

    @Override
    public void run() {
        if (result != null && result.isOk()) {
            task.owner.allMuted = !task.owner.allMuted;
            task.owner.gridItems.get(0).isMute = task.owner.allMuted;
        }
        task.owner.dispatchResult(result, task.callback);
    }
}

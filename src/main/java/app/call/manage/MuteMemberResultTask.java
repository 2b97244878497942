/*
 * After an OK result, flips isMute on the grid entry at the index captured by toggleMute, then
 * reports through dispatchResult. The flip uses the index alone, so the grid must keep that entry
 * at the same position until this runs.
 */
package app.call.manage;

import im.valmeno.manager.teleconferencing.model.CallUserSO;
import im.valmeno.ui.teleconferencing.view.model.CallManageGridVO;

class MuteMemberResultTask implements Runnable {
    final MuteMemberTask task;
    final CallUserSO result;

    MuteMemberResultTask(MuteMemberTask parent, CallUserSO so) {
        task = parent;
        result = so;
    }

    @Override
    public void run() {
        if (result != null && result.isOk()) {
            CallManageGridVO vo = task.owner.gridItems.get(task.index);
            vo.isMute = !task.owner.gridItems.get(task.index).isMute;
        }
        task.owner.dispatchResult(result, task.callback);
    }
}

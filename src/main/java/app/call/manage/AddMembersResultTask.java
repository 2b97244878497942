/*
 * Reports the outcome of an add-members request once AddMembersTask has its server result. The
 * result first goes through the owner's dispatchResult. A code of 0 then calls onSuccess. Any
 * other code, or a missing result, calls onFailure and shows an error toast, with code 500 used
 * when no result came back.
 */
package app.call.manage;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.manager.teleconferencing.model.CallUserSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

class AddMembersResultTask implements Runnable {
    final AddMembersTask task;
    final CallUserSO result;

    AddMembersResultTask(AddMembersTask parent, CallUserSO so) {
        task = parent;
        result = so;
    }

    @Override
    public void run() {
        task.owner.dispatchResult(result, task.callback);
        if (result != null && result.code == 0) {
            task.callback.onSuccess(result);
        } else if (result != null) {
            task.callback.onFailure(new APIServerException(result));
            QtToast.showToast(task.owner.activity, ErrorMessages.getErrorStringRes(result.code));
        } else {
            task.callback.onFailure(new APIServerException("500"));
            QtToast.showToast(task.owner.activity, ErrorMessages.getErrorStringRes(500));
        }
    }
}

/*
 * Applies the server's answer to a refuse request onto the facade's applies list and reports to
 * the caller. RefuseApplyTask queues it via executeSerial with the response and the apply it sent.
 */
package im.valmeno.ui.serviceno.facade;

import app.emoji.ios11.StringResources;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.apps.model.AppCreateApplySO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

class RefuseApplyResultTask implements Runnable {
    final RefuseApplyTask task;
    final BaseNewSO result;
    final AppCreateApplySO apply;

    RefuseApplyResultTask(RefuseApplyTask task,
                          BaseNewSO result, AppCreateApplySO apply) {
        this.task = task;
        this.result = result;
        this.apply = apply;
    }

    @Override
    public void run() {
        if (result == null || !result.isOk()) {
            QtToast.showToast(task.facade.appContext, ErrorMessages.getMessage(result.code));

            // Codes 40086 and 40087 both set the entry at the task's position to status 2, whereas
            // the agree path maps 40086 to status 1.
            if (40086 == result.code || 40087 == result.code) {
                AppCreateApplySO curApply = task.facade.applies.get(task.position);
                curApply.status = 2;
            } else if (46003 == result.code) {
                // A failed removal is swallowed so onFailure below still runs.
                try {
                    task.facade.applies.remove(task.position);
                } catch (Exception ignored) {
                }
            }
            task.callback.onFailure(new APIServerException(result));

        } else {
            QtToast.showToast(task.facade.appContext, StringResources.ui_serviceno_apply_already_refused);
            // Uses queryEnterpriseOf2, which does the same domain lookup as the agree path.
            task.facade.queryEnterpriseOf2(apply);
            task.callback.onSuccess(result);
        }
    }
}

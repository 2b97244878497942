/*
 * Applies the server's answer to an approve request onto the facade's shared applies list and
 * reports to the caller's callback. AgreeApplyTask builds it with the response and the apply it
 * sent, then queues it through executeSerial, so list edits and toasts happen in that queue rather
 * than in the request task.
 */
package im.valmeno.ui.serviceno.facade;

import app.emoji.ios11.StringResources;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.apps.model.AppCreateApplySO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

class AgreeApplyResultTask implements Runnable {
    final AgreeApplyTask task;
    final BaseNewSO result;
    final AppCreateApplySO apply;

    AgreeApplyResultTask(AgreeApplyTask task, BaseNewSO result,
                         AppCreateApplySO apply) {
        this.task = task;
        this.result = result;
        this.apply = apply;
    }

    @Override
    public void run() {
        if (result == null || !result.isOk()) {
            QtToast.showToast(task.facade.appContext, ErrorMessages.getMessage(result.code));
            // Failure codes change the local entry at the task's position: 40086 sets status 1,
            // 40087 or 40085 set status 2, and 46003 removes the entry.
            if (40086 == result.code) {
                AppCreateApplySO curApply = task.facade.applies.get(task.position);
                curApply.status = 1;
            } else if (40087 == result.code
                    || 40085 == result.code) {
                AppCreateApplySO curApply = task.facade.applies.get(task.position);
                curApply.status = 2;
            } else if (46003 == result.code) {
                // A failed removal, for example when the position no longer exists, is swallowed
                // so onFailure below still runs.
                try {
                    task.facade.applies.remove(task.position);
                } catch (Exception ignored) {
                }
            }
            task.callback.onFailure(new APIServerException(result));

        } else {
            QtToast.showToast(task.facade.appContext, StringResources.ui_serviceno_apply_already_agreed);
            // Looks up the apply's enterprise by domain id before success is reported.
            task.facade.queryEnterpriseOf(apply);
            task.callback.onSuccess(result);
        }
    }
}

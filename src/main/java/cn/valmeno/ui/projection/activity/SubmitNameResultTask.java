/*
 * UI-thread half of a rename, posted by SubmitNameTask. It dismisses the loading dialog, then
 * calls onNameSaved with the submitted name on success. Codes 97108, 97111 and 97100 show their
 * mapped message for two seconds, and any other failure shows the generic submit-failure toast.
 */
package cn.valmeno.ui.projection.activity;

import app.emoji.ios3.StringIds;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

class SubmitNameResultTask implements Runnable {
    final SubmitNameTask task;

    final BaseNewSO result;

    SubmitNameResultTask(SubmitNameTask task, BaseNewSO result) {
        this.task = task;
        this.result = result;
    }

    public void run() {
        this.task.activity.dismissLoadingDialog();
        if (this.result.isOk()) {
            this.task.activity.onNameSaved(this.task.name);
        } else if (!(this.result.code.intValue() == 97108 || this.result.code.intValue() == 97111 || this.result.code.intValue() == 97100)) {
            QtToast.showToast(this.task.activity, this.task.activity.getString(StringIds.ui_projection_setting_name_submit_fail), 1);
        } else {
            QtToast.showToastTime(this.task.activity, ErrorMessages.getErrorStringRes(this.result.code), 2000);
        }
    }
}

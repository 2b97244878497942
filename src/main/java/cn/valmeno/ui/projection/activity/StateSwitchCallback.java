/*
 * UI-thread half of a state switch: it closes the loading dialog, then on a successful reply
 * stores the new state, posts a SettingSwitchEvent with 6 and that state, and refreshes the icons.
 * A null or failed reply shows an error toast instead.
 */
package cn.valmeno.ui.projection.activity;

import cn.valmeno.ui.projection.event.SettingSwitchEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

class StateSwitchCallback implements Runnable {
    final BaseNewSO so;
    final StateSwitchTask task;

    StateSwitchCallback(StateSwitchTask task, BaseNewSO so) {
        this.task = task;
        this.so = so;
    }

    @Override
    public void run() {
        task.activity.dismissLoadingDialog();
        if (so != null && so.isOk()) {
            task.activity.state = task.state;
            AppHelper.eventBus.post(new SettingSwitchEvent(6, task.state));
            task.activity.updateIconVisibility();
        } else {
            QtToast.showToast(task.activity, ErrorMessages.getErrorStringRes(new APIServerException(so)));
        }
    }
}

/*
 * Sends an approve request for the apply at a list position in the facade, then hands the response
 * and that apply to AgreeApplyResultTask via executeSerial.
 */
package im.valmeno.ui.serviceno.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.apps.model.AppCreateApplySO;

class AgreeApplyTask implements Runnable {
    final AppCreateApplyFacade facade;
    final int position;
    final SimpleCallback callback;

    AgreeApplyTask(AppCreateApplyFacade facade, int position,
                   SimpleCallback callback) {
        this.facade = facade;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The entry is read when the task runs, so position must still index the chosen apply
        // then.
        final AppCreateApplySO curApply = facade.applies.get(position);
        final BaseNewSO so = facade.accountClient.approveApply(curApply.applyId);
        AppHelper.executeSerial(new AgreeApplyResultTask(this, so, curApply));
    }
}

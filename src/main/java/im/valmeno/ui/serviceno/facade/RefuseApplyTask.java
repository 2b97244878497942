/*
 * Sends a reject request for the apply at a list position, passing the facade's servicenoId as
 * well, then hands the response to RefuseApplyResultTask via executeSerial.
 */
package im.valmeno.ui.serviceno.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.apps.model.AppCreateApplySO;

class RefuseApplyTask implements Runnable {
    final AppCreateApplyFacade facade;
    final int position;
    final SimpleCallback callback;

    RefuseApplyTask(AppCreateApplyFacade facade, int position,
                    SimpleCallback callback) {
        this.facade = facade;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Reads the entry when run, so position must still be valid then, or get throws.
        final AppCreateApplySO curApply = facade.applies.get(position);
        final BaseNewSO so = facade.accountClient.rejectApply(curApply.applyId, facade.servicenoId);
        AppHelper.executeSerial(new RefuseApplyResultTask(this, so, curApply));
    }
}

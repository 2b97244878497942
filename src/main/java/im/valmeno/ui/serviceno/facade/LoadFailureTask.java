/*
 * Reports a failed discover search to the load task's callback. It wraps the response in an
 * APIServerException, or uses the code string "500" when there was no response. ServicenoLoadTask
 * queues it on the serial executor.
 */
package im.valmeno.ui.serviceno.facade;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;

class LoadFailureTask implements Runnable {
    final ServicenoLoadTask task;
    final ServicenoDiscoverSO so;

    LoadFailureTask(ServicenoLoadTask task, ServicenoDiscoverSO so) {
        this.task = task;
        this.so = so;
    }

    @Override
    public void run() {
        if (so != null) {
            task.callback.onFailure(new APIServerException(so));
        } else {
            task.callback.onFailure(new APIServerException("500"));
        }
    }
}

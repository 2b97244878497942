/*
 * Passes a successful discover search response to the load task's callback; ServicenoLoadTask
 * queues it after appending the results.
 */
package im.valmeno.ui.serviceno.facade;

import im.valmeno.manager.apps.model.ServicenoDiscoverSO;

class LoadSuccessTask implements Runnable {
    final ServicenoLoadTask task;
    final ServicenoDiscoverSO so;

    LoadSuccessTask(ServicenoLoadTask task, ServicenoDiscoverSO so) {
        this.task = task;
        this.so = so;
    }

    @Override
    public void run() {
        task.callback.onSuccess(so);
    }
}

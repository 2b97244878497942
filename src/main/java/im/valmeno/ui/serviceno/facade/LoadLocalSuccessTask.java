/*
 * Passes the facade's locally searched list to the load task's callback, after ServicenoLoadTask
 * has refilled localServiceNos.
 */
package im.valmeno.ui.serviceno.facade;

class LoadLocalSuccessTask implements Runnable {
    final ServicenoLoadTask task;

    LoadLocalSuccessTask(ServicenoLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onSuccess(task.facade.localServiceNos);
    }
}

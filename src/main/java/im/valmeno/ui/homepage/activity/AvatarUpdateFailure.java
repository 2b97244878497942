/*
 * Runs on the UI thread after UpdateAvatarTask's upload throws an IOException; it closes the
 * activity's progress dialog and shows an update-failed toast for 1000 ms.
 */
package im.valmeno.ui.homepage.activity;

import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.homepage.HomepageResources;

class AvatarUpdateFailure implements Runnable {

    final UpdateAvatarTask task;

    AvatarUpdateFailure(UpdateAvatarTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.progressDialog.cancel();
        QtToast.showToast(task.activity,
                task.activity.getResources().getString(HomepageResources.updata_fail), 1000);
    }
}

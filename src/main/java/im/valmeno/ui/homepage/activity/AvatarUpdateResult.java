/*
 * Applies the server's avatar-update response on the UI thread after UpdateAvatarTask finishes,
 * and always cancels the progress dialog first.
 */
package im.valmeno.ui.homepage.activity;

import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.UpdateAvatarSO;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.event.ChangeAvatarEvent;
import im.valmeno.views.ErrorMessages;

class AvatarUpdateResult implements Runnable {

    final UpdateAvatarTask task;
    final UpdateAvatarSO result;

    AvatarUpdateResult(UpdateAvatarTask task, UpdateAvatarSO result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.activity.progressDialog.cancel();
        // Code 0 means success. The avatar returned by the server is saved locally, while
        // avatarPath and ChangeAvatarEvent use the string the task uploaded, and initView reloads
        // the image. Other codes show their mapped error text.
        if (result.code == 0) {
            task.activity.saveAvatar(result.data.avatar);
            QtToast.showToast(task.activity.getActivity(),
                    task.activity.getResources().getString(HomepageResources.updata_success), 1000);
            task.activity.avatarPath = task.avatar;
            task.activity.initView();
            task.activity.getLander().getEventBus().post(new ChangeAvatarEvent(task.avatar));
        } else {
            QtToast.showTextToast(task.activity, ErrorMessages.getCodeMessage(result.code));
        }
    }
}

/*
 * Uploads the chosen avatar through the activity's contactService on a background thread. It then
 * posts AvatarUpdateResult, or AvatarUpdateFailure on an IOException, to the activity's UI thread,
 * and returns without doing anything when getActivity() is null.
 */
package im.valmeno.ui.homepage.activity;

import im.valmeno.sdk.contact.model.UpdateAvatarSO;

import java.io.IOException;

class UpdateAvatarTask implements Runnable {

    final AvatarInfoActivity activity;
    final String avatar;

    UpdateAvatarTask(AvatarInfoActivity activity, String avatar) {
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public void run() {
        if (activity.getActivity() == null) {
            return;
        }

        try {
            UpdateAvatarSO result = activity.contactService.updateAvatar(avatar);
            activity.runOnUiThread(new AvatarUpdateResult(this, result));
        } catch (IOException e) {
            activity.runOnUiThread(new AvatarUpdateFailure(this));
            e.printStackTrace();
        }
    }
}

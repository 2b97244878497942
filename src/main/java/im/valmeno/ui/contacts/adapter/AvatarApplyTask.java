/*
 * Runnable that shows an already looked-up account's avatar in the ImageView held by its
 * AvatarLoadTask, through the adapter's displayAvatar.
 */
package im.valmeno.ui.contacts.adapter;

import im.valmeno.sdk.contact.model.AccountDO;

class AvatarApplyTask implements Runnable {

    final AccountDO account;

    final AvatarLoadTask loadTask;

    AvatarApplyTask(AvatarLoadTask loadTask, AccountDO data) {
        this.loadTask = loadTask;
        this.account = data;
    }

    @Override
    public void run() {
        loadTask.adapter.displayAvatar(loadTask.imageView, account.avatar);
    }
}

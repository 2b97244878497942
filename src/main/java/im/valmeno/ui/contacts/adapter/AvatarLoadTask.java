/*
 * Looks up one account through the adapter's accountLookup and, when the ImageView's tag still
 * names that account, hands an AvatarApplyTask to ThreadUtils.runOnMain.
 */
package im.valmeno.ui.contacts.adapter;

import android.widget.ImageView;

import app.emoji.ios6.ViewIds;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.sdk.contact.model.AccountDO;

class AvatarLoadTask implements Runnable {

    final String accountId;

    final ImageView imageView;

    final ConversationApplyAdapter adapter;

    AvatarLoadTask(ConversationApplyAdapter adapter , String accountId, ImageView imageView) {
        this.adapter = adapter;
        this.accountId = accountId;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        AccountDO accountDO = adapter.accountLookup.getAccount(accountId);
        if (imageView.getTag(ViewIds.iv_avatar) == null) {
            return;
        }
        // Rebinding a row rewrites the tag, so a view tagged a1 and then reused for b2 drops a1's
        // result.
        if (accountDO != null && imageView.getTag(ViewIds.iv_avatar).equals(accountDO.id)) {
            ThreadUtils.runOnMain(new AvatarApplyTask(this, accountDO));
        }
    }
}

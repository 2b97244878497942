/*
 * Main-thread callback posted by OrgMemberLoader when fetching the member count throws an
 * IOException; it closes the item's loading dialog and shows an error toast.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import im.valmeno.qtui.widget.toast.QtToast;
import app.emoji.ios.StringIds;

class OnLoadError implements Runnable {

    final OrgMemberLoader loader;

    OnLoadError(OrgMemberLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public void run() {

        loader.item.dismissLoading();

        QtToast.showToast(loader.item.context, StringIds.select_member_happen_error);
    }
}

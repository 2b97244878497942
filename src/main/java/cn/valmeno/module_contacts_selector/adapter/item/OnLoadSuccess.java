/*
 * Main-thread callback posted by OrgMemberLoader after the count loads. It closes the loading
 * dialog, selects the organization, then refreshes its arrow using the holder captured at load
 * time.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

class OnLoadSuccess implements Runnable {

    final OrgMemberLoader loader;

    OnLoadSuccess(OrgMemberLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.item.dismissLoading();

        loader.item.presenter.select();

        loader.item.updateArrow(loader.holder);
    }
}

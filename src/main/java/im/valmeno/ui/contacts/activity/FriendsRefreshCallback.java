/*
 * Refreshes the friends screen's group list when an operation reports success, by telling its
 * adapter that the data changed.
 */
package im.valmeno.ui.contacts.activity;

import im.valmeno.common.callback.SimpleCallback;

class FriendsRefreshCallback extends SimpleCallback {
    final MyFriendsActivity friendsActivity;

    FriendsRefreshCallback(MyFriendsActivity activity) {
        this.friendsActivity = activity;
    }


    @Override
    public void onSuccess(Object result) {
        friendsActivity.groupAdapter.notifyDataSetChanged();
    }
}

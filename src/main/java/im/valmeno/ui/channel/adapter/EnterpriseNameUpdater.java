/*
 * Main-thread step that shows the looked-up enterprise name in the row's view, formatted with the
 * owning-enterprise string.
 */
package im.valmeno.ui.channel.adapter;

import android.view.View;

import app.core.ui.res.StringIds;

class EnterpriseNameUpdater implements Runnable {
    final EnterpriseLookupTask lookupTask;
    final String name;

    EnterpriseNameUpdater(EnterpriseLookupTask lookupTask, String name) {
        this.lookupTask = lookupTask;
        this.name = name;
    }

    @Override
    public void run() {
        Object tag = this.lookupTask.nameView.getTag();
        // A null tag, or a tag that no longer equals this lookup's id because the view was
        // rebound, drops the result so another row's view is not overwritten.
        if (tag != null && tag.equals(this.lookupTask.enterpriseId)) {
            this.lookupTask.nameView.setVisibility(View.VISIBLE);
            this.lookupTask.nameView.setText(this.lookupTask.adapter.mContext.getString(StringIds.group_owned_enterprise, this.name));
        }
    }
}

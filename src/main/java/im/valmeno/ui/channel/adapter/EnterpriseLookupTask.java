/*
 * Background step of the enterprise lookup. It reads the enterprise by id from the database
 * through EnterpriseHelperImpl, using the adapter's dbContext. If a record with a non-empty name
 * comes back, it posts an EnterpriseNameUpdater to the main thread.
 */
package im.valmeno.ui.channel.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import app.contact.impl.EnterpriseHelperImpl;

import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;

class EnterpriseLookupTask implements Runnable {
    final DiscoverGroupAdapter adapter;
    final String enterpriseId;
    final TextView nameView;

    EnterpriseLookupTask(DiscoverGroupAdapter adapter, String enterpriseId, TextView nameView) {
        this.adapter = adapter;
        this.enterpriseId = enterpriseId;
        this.nameView = nameView;
    }

    @Override
    public void run() {
        EnterpriseDO enterpriseById = null;
        try {
            enterpriseById = EnterpriseHelperImpl.getInstance(this.adapter.dbContext).getEnterpriseById(this.enterpriseId);
        } catch (DbException e) {
            // A database error is only printed. Nothing is posted, so the view stays hidden.
            e.printStackTrace();
        }
        if (enterpriseById != null) {
            if (!TextUtils.isEmpty(enterpriseById.name)) {
                ThreadUtils.runOnMain(new EnterpriseNameUpdater(this, enterpriseById.name));
            }
        }
    }
}

package im.valmeno.ui.message.adapter.recent.item;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.message.model.RecentVO;

/*package*/ class ContactsInfoCallback extends SimpleCallback {
    final RecentMessageHolder holder;
    final RecentVO recentVO;

    ContactsInfoCallback(RecentMessageHolder holder, RecentVO recent) {
        this.holder = holder;
        this.recentVO = recent;
    }

    @Override
    public void onFailure(Exception e) {
        LogUtils.logError(e.getLocalizedMessage());
        holder.hideHolder(recentVO);
    }

    @Override
    public void onSuccess(Object contactsInfo) {
        AppHelper.executeSerial(new ContactsInfoUpdater(this, contactsInfo));
    }
}

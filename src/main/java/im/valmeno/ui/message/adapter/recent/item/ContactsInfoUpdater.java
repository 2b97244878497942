package im.valmeno.ui.message.adapter.recent.item;

final class ContactsInfoUpdater implements Runnable {
    final ContactsInfoCallback callback;
    final Object info;

    ContactsInfoUpdater(ContactsInfoCallback callback, Object info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        if (callback.recentVO.setContactsInfoDO(info)) {
            if (callback.holder.recentVO.equals(callback.recentVO)) {
                callback.holder.renderIfCurrent(callback.recentVO);
            }
        }
    }
}

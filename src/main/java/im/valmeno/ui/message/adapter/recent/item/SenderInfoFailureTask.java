/*
 * Stores the unprefixed body on recentVO, and shows it only if the group holder is still bound to
 * the same RecentVO.
 */
package im.valmeno.ui.message.adapter.recent.item;

class SenderInfoFailureTask implements Runnable {

    final SenderInfoCallback callback;
    final String body;

    SenderInfoFailureTask(SenderInfoCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        callback.recentVO.setBody(body);
        // 如果当前关联的对象相同则应用
        if (callback.groupItem.recentVO.equals(callback.recentVO)) {
            callback.groupItem.setMessageText(body);
        }
    }
}

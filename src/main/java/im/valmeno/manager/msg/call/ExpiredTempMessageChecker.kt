package im.valmeno.manager.msg.call

import im.valmeno.common.AppHelper
import im.valmeno.manager.msg.model.MessageDO

object ExpiredTempMessageChecker {
    // a temporary message expires after one day
    fun isExpiredTemp(mdo: MessageDO<*>?): Boolean {
        // 86400000 ms = 24 × 60 × 60 × 1000, one day; null or non-temp messages are never expired,
        // and exactly one day old is not yet expired.
        return mdo != null && mdo.isTemp && AppHelper.getCurrentTime() - mdo.xTime > 86400000
    }
}

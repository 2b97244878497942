package cn.valmeno.manager.topic.model.server

import cn.valmeno.manager.topic.model.Account
import im.valmeno.common.model.server.BaseNewSO

/**
 * One page of the accounts that liked a post (/topic/item/thumb/page).
 */
class DynamicLikeListSO : BaseNewSO() {
    var data: Data? = null

    class Data {
        var hasMore: Boolean = false
        var nextIndex: Long? = null
        var resultList: List<Account>? = null
    }
}

package cn.valmeno.manager.topic.model.server

import cn.valmeno.manager.topic.model.DynamicDO
import im.valmeno.common.model.server.BaseNewSO

/**
 * One page of posts (/topic/item/page); nextIndex is null after the last page.
 */
class DynamicListSO : BaseNewSO() {
    var data: Data? = null

    class Data {
        var hasMore: Boolean = false
        var nextIndex: Long? = null
        var resultList: List<DynamicDO>? = null
    }
}

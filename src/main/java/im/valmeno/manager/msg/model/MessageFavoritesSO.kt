package im.valmeno.manager.msg.model

import im.valmeno.common.model.server.BaseNewSO

/**
 * A page of favorite messages, as /msg/collect/list answers.
 */
class MessageFavoritesSO : BaseNewSO() {
    var data: MessageResult? = null
}

/**
 * One page of favorites and whether the server holds older ones.
 */
class MessageResult(val hasMore: Boolean, val list: List<Item>) {

    /**
     * One favorite: the message's JSON (with its search highlight), who sent it where, and when it
     * was sent and kept.
     */
    class Item(
        val id: String,
        val content: String,
        val highLightContent: String?,
        val from: MessageFrom,
        val to: MessageTo?,
        val domainIdList: MutableList<String>?,
        val msgType: Int,
        val msgTime: Long,
        val gmtCreate: Long
    )
}

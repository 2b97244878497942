/*
 * Pairs a message's view model with the favorite record's own data (sender, optional receiver,
 * timestamps, record id, message type) and an optional second MessageDO that providers pass to
 * highLightText.
 */
package im.valmeno.ui.message.adapter.favorite

import com.chad.library.adapter.base.entity.MultiItemEntity
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.MessageFrom
import im.valmeno.manager.msg.model.MessageTo
import im.valmeno.ui.message.model.MessageVO

/**
 *@Description Message View Model 收藏表
 *
 */
data class MessageFavoritesVO(
    val messageVO: MessageVO<*>,
    val domainList: MutableList<String>?,
    val from: MessageFrom,
    val gmtCreate: Long,
    val id: String,
    val msgTime: Long,
    val msgType: Int,
    val to: MessageTo?,
    var highLightMessageDO: MessageDO<*>?
) : MultiItemEntity {
    /**
     * Declared outside the constructor, so it is left out of the data class's equals, hashCode,
     * copy and toString.
     */
    var highLight = false
    /**
     * Returns the same cmd the adapter reads, but without the -1 fallback for a missing messageDO.
     */
    override fun getItemType(): Int {
        return messageVO.messageDO.cmd
    }
}

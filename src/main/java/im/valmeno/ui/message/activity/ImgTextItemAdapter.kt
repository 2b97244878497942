/*
 * Sends each image-text entry to a row provider chosen by the entry's itemType. It registers a
 * TextProvider and an ImageProvider that share the same message, so both renderers see the message
 * the list belongs to.
 */
package im.valmeno.ui.message.activity

import im.valmeno.common.lander.LanderContainer
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.ImgTextDetail
import im.valmeno.views.adapter.BaseProviderMultiAdapter

internal class ImgTextItemAdapter(list: MutableList<ImgTextDetail.Info>? = null, val lander: LanderContainer, val messageDO: MessageDO<*>) : BaseProviderMultiAdapter<ImgTextDetail.Info>(list) {
    init {
        addItemProvider(TextProvider(messageDO))
        addItemProvider(ImageProvider(lander, messageDO))
    }

    override fun getItemType(data: List<ImgTextDetail.Info>, position: Int): Int {
        return data.get(position).itemType
    }
}

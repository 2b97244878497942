/*
 * Binds a favourited manager-assistant message into the favourites list's shared text-row layout,
 * with the tag icon hidden after the base binding.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.detail.ManagerAssistDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 * A favourite system message (the manager assistant's): its title and text in the text row's
 * layout.
 */
class MessageFavoritesSystemProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val itemViewType: Int
        get() = MessageInfo.Type.managerAssist.toCMD()

    override val layoutId: Int
        get() = R.layout.provider_item_bida_view

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        helper.setGone(R.id.iv_bida_tag, false)
        val detail = item.messageVO.detail as? ManagerAssistDetail
        // listOfNotNull drops a missing title, so the text is either title and body on two lines
        // or the body alone: title "Notice" and body "Done" give "Notice\nDone". The body falls
        // back to the message's own body when the detail is absent or has none.
        val text = listOfNotNull(detail?.title, detail?.body ?: item.messageVO.body).joinToString("\n")
        helper.getView<TextView>(R.id.tv_bida_content).text = text
    }
}

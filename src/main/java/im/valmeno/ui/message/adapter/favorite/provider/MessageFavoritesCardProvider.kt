/*
 * Binds a favourited rich message into the favourites list's shared text-row layout, under the
 * rich type's command value. After the base binding runs, the tag icon is hidden and the content
 * text is filled from the detail.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.detail.RichDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 * A favourite card message: its title, or its text when it has none, in the text row's layout.
 */
class MessageFavoritesCardProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val itemViewType: Int
        get() = MessageInfo.Type.rich.toCMD()

    override val layoutId: Int
        get() = R.layout.provider_item_bida_view

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        helper.setGone(R.id.iv_bida_tag, false)
        val detail = item.messageVO.detail as? RichDetail
        // takeIf turns an empty title into null, so the chain moves on: title "" with body "Hi"
        // shows "Hi". When the detail is not a RichDetail, the safe cast gives null and the
        // message's own body is shown.
        helper.getView<TextView>(R.id.tv_bida_content).text =
            detail?.title?.takeIf { it.isNotEmpty() } ?: detail?.body ?: item.messageVO.body
    }
}

/*
 * Shows a favorited text message of item type 1 in the same bida layout as the 202 provider and
 * opens the same text detail route when tapped. It has no line limit and adds no extra URL
 * parameters. bindItem picks the text, and onItemClick delegates to the base class before opening
 * the detail page.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import android.widget.TextView
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.ViewIds
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

class PlainTextFavoriteProvider(facade: MessageFavoritesFacade, isLocalMode: Boolean) :
    BaseMessageFavoritesProvider(facade, isLocalMode) {

    override fun getItemType(): Int = 1

    override val layoutId: Int get() = LayoutRes2.provider_item_bida_view

    override fun bindItem(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.bindItem(helper, item)

        helper.setGone(ViewIds.iv_bida_tag, false)
        val tvContent = helper.getView<TextView>(ViewIds.tv_bida_content)
        val text = if (isSelfMessage()) {
            // Own messages prefer the parsed highlighted body and fall back to the raw body when
            // parsing gives null.
            parseBody(item.highLightMessageDO?.body) ?: item.messageVO.body
        } else {
            item.messageVO.body
        }
        tvContent.text = text
    }

    override fun onItemClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        super.onItemClick(helper, view, data, position)
        // Opening the detail page needs a current activity, and the tap is otherwise handled only
        // by the base class.
        ActivityStack.currentActivity()?.apply {
            openDetail(this, data, "/message/collect/text/detail/index")
        }
    }
}

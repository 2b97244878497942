/*
 * Shows a favorited text message of item type 202 in the bida item layout and opens the text
 * detail route when tapped. bindItem makes the tag icon visible, limits the content to three lines
 * and picks the text to show. appendUrlParams adds a "type" parameter for text after the base
 * provider adds its own. onItemClick runs the base click handling first, then opens the detail
 * page from whichever activity is current.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import android.widget.TextView
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.ViewIds
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

class BidaTextFavoriteProvider(facade: MessageFavoritesFacade, isLocalMode: Boolean) :
    BaseMessageFavoritesProvider(facade, isLocalMode) {

    override fun getItemType(): Int = 202

    override val layoutId: Int get() = LayoutRes2.provider_item_bida_view

    override fun bindItem(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.bindItem(helper, item)

        helper.setGone(ViewIds.iv_bida_tag, false)
        val tvContent = helper.getView<TextView>(ViewIds.tv_bida_content)
        // Long bodies are cut to three lines here, while PlainTextFavoriteProvider keeps the line
        // limit set by the layout.
        tvContent.maxLines = 3

        val text = if (isSelfMessage()) {
            // For the user's own messages the parsed highlighted body is preferred, and the plain
            // body is used when parseBody yields null. Other messages always show the plain body.
            parseBody(item.highLightMessageDO?.body) ?: item.messageVO.body
        } else {
            item.messageVO.body
        }
        tvContent.text = text
    }

    override fun appendUrlParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: RouteBuilder) {
        super.appendUrlParams(messageFavoritesVO, urlBuilder)
        urlBuilder.putString("type", MessageInfo.Type.text.name)
    }

    override fun onItemClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        super.onItemClick(helper, view, data, position)
        // When no activity is current, the detail page is not opened and only the base click
        // handling runs.
        ActivityStack.currentActivity()?.apply {
            openDetail(this, data, "/message/collect/text/detail/index")
        }
    }
}

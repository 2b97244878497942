/*
 * Renders a favorited message that was recalled. The row reuses a shared content layout, hides its
 * tag icon and replaces the content with a recall hint in a fixed light grey. No tap or forwarding
 * behaviour is overridden here.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder

import app.emoji.ios9.R

import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 * 撤回消息
 */
class RecallMessageProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val layoutId: Int
        get() {
            return R.layout.provider_item_bida_view
        }

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        helper.setGone(R.id.iv_bida_tag, false)
        val colorHex = "#CACACA"
        val textView = helper.getView<TextView>(R.id.tv_bida_content)
        // Colour is set on each bind because the row view may be recycled from another item.
        textView.setTextColor(Color.parseColor(colorHex))
        textView.setText(R.string.ui_message_favorites_msg_recall_hint)
    }

    override val itemViewType: Int
        get() {
            return 192
        }
}

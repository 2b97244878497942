/*
 * Renders favorited text messages in the row layout named for bida items. It shows the message
 * body, or the highlight copy's body passed through highLightText when highlighting is on. A click
 * opens the text detail route through the base openDetail, and appendUrlParams marks the route
 * with the text type name.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 *@Description 消息类型-文本
 *
 */
class MessageFavoritesTextProvider(
    messageFavoritesFacade: MessageFavoritesFacade,
    needHighLight: Boolean
) :
    BaseMessageFavoritesProvider(messageFavoritesFacade, needHighLight) {
    /**
     * 跳转详情界面
     */
    override fun onItemClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        super.onItemClick(helper, view, data, position)
        val activity = ActivityStack.currentActivity()
        activity?.run {
            openDetail(
                this,
                data,
                "/message/collect/text/detail/index"
            )
        }
    }

    override val layoutId: Int get() {
        return R.layout.provider_item_bida_view
    }

    /**
     * 文本界面
     */
    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)

        // The bida tag view's gone state is set on every bind, because rows are recycled and this
        // layout is shared by name with the bida item kind.
        helper.setGone(R.id.iv_bida_tag, false)

        val textView = helper.getView<TextView>(R.id.tv_bida_content)
        val content = if (shouldHighLight()) {
            // This reads the highlight copy's body directly rather than a typed detail. A null
            // copy or a null highLightText result falls back to the original body.
            val detail = item.highLightMessageDO
            highLightText(detail?.body) ?: item.messageVO.body
        } else {
            item.messageVO.body
        }
        textView.text = content
    }

    /**
     * 追加跳转参数
     *
     */
    override fun appendUrlParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: RouteBuilder) {
        super.appendUrlParams(messageFavoritesVO, urlBuilder)
        // The type parameter is the enum constant's name, "text", and it is what the detail route
        // receives as its type.
        urlBuilder.putString("type", MessageInfo.Type.text.name)
    }

    override fun getType(): Int {
        return 3
    }

}

/*
 * Binds a favorited location message into its row and handles taps and forwarding for it. convert
 * shows the location's content text, highlighted when the provider was built for highlighting,
 * plus a fixed location icon. onClick opens the location detail route, and initForwardParams adds
 * the location fields to a builder the base class has already filled. Each override calls the base
 * version first.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

import app.emoji.ios9.R

import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.manager.msg.model.detail.LocationDetail
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 * 位置消息
 */
class LocationMessageProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val layoutId: Int
        get() {
            return R.layout.provider_item_location_view
        }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // Nothing happens when there is no current activity or when the detail is not a
        // LocationDetail; the safe cast keeps a mismatched item from crashing the tap.
        ActivityStack.currentActivity()?.also { activity ->
            (data.messageVO.detail as? LocationDetail)?.also { detail ->
                UrlBuilder.of(activity, "/message/location/detail").also { builder ->
                    builder.putString("title", detail.title)
                    builder.putString("content", detail.content)
                    builder.putValue("latitude", detail.latitude)
                    builder.putValue("longitude", detail.longitude)
                    builder.navigate()
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        // The hard cast assumes only location items reach this provider; any other detail type
        // throws ClassCastException here.
        val locationDetail = item.messageVO.detail as LocationDetail
        if (isNeedHighLight()) {
            // highLightText is applied to the highlight copy's content, and when that yields null
            // the plain content is shown instead.
            helper.setText(
                R.id.tv_location_content,
                highLightText((item.highLightMessageDO?.detail as? LocationDetail)?.content) ?: locationDetail.content
            )
        } else {
            helper.setText(R.id.tv_location_content, locationDetail.content)
        }
        helper.getView<RoundImageView>(R.id.iv_location_icon).setImageResource(R.drawable.icon_message_collection_location)
    }

    override fun initForwardParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: UrlBuilder) {
        super.initForwardParams(messageFavoritesVO, urlBuilder)
        val locationDetail = messageFavoritesVO.messageVO.detail as LocationDetail
        // The same title, content and coordinates as the tap route are added after the base
        // parameters, plus the message body.
        urlBuilder.putString("title", locationDetail.title)
        urlBuilder.putString("content", locationDetail.content)
        urlBuilder.putValue("latitude", locationDetail.latitude)
        urlBuilder.putValue("longitude", locationDetail.longitude)
        urlBuilder.putString("body", messageFavoritesVO.messageVO.body)
    }

    /**
     * The adapter matches this constant against item types to send rows to this provider.
     */
    override val itemViewType: Int
        get() {
            return 4
        }

    /**
     * Location favorites always allow the detail view, unlike the card provider, which decides per
     * item.
     */
    override fun isDetailSupported(data: MessageFavoritesVO): Boolean {
        return true
    }
}

/*
 * Binds a favorited contact-card message: the row shows the card's name and round avatar, and taps
 * open the account detail route for the card's id. Forwarding passes the name, id and avatar. A
 * null or empty card id changes three things: the tap does nothing, isDetailSupported returns
 * false, and the non-highlight row shows a fixed label and picture_head_cancellation instead of
 * the card's data. The class is open, so subclasses can reuse this binding.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder

import app.emoji.ios9.R

import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.manager.msg.model.detail.VisitingCardDetail
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.AvatarUtil

/**
 * 名片消息
 */
open class VisitingCardMessageProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val layoutId: Int
        get() {
            return R.layout.provider_item_name_card_view
        }

    override fun onClick(helper: BaseViewHolder, view: View, data: MessageFavoritesVO, position: Int) {
        super.onClick(helper, view, data, position)
        ActivityStack.currentActivity()?.also {
            (data.messageVO.detail as? VisitingCardDetail)?.also { detail ->
                if (detail.id.isNullOrEmpty()) return
                UrlBuilder.of(it, "/account/detail").also { builder ->
                    builder.putValue("accountId", detail.id)
                    builder.putString("friendsApplyType", "6")
                    builder.navigate()
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        val cardDetail = item.messageVO.detail as VisitingCardDetail
        // The highlight branch does not check the id, so highlighted rows always take the
        // name-and-avatar path, with the plain name as the fallback when highLightText yields
        // null.
        if (isNeedHighLight()) {
            helper.setText(
                R.id.tv_user_name,
                highLightText((item.highLightMessageDO?.detail as? VisitingCardDetail)?.name) ?: cardDetail.name
            )
            helper.getView<ImageView>(R.id.iv_avatar).also { img -> AvatarUtil.loadRoundAvatar(context, img, cardDetail.avatar) }
        } else {
            // Only this non-highlight path swaps in the fixed label and image for a card without
            // an id.
            if (cardDetail.id.isNullOrEmpty()) {
                helper.setText(R.id.tv_user_name, R.string.ui_message_favorites_user_logout)
                helper.getView<RoundImageView>(R.id.iv_avatar).setImageResource(R.drawable.picture_head_cancellation)
            } else {
                helper.setText(R.id.tv_user_name, cardDetail.name)
                helper.getView<ImageView>(R.id.iv_avatar).also { img -> AvatarUtil.loadRoundAvatar(context, img, cardDetail.avatar) }
            }
        }
    }

    override fun initForwardParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: UrlBuilder) {
        super.initForwardParams(messageFavoritesVO, urlBuilder)
        val cardDetail: VisitingCardDetail = messageFavoritesVO.messageVO.detail as VisitingCardDetail
        urlBuilder.putString("visitingCardName", cardDetail.name)
        urlBuilder.putValue("visitingCardId", cardDetail.id)
        urlBuilder.putString("visitingCardAvatar", cardDetail.avatar)
    }

    override fun isDetailSupported(data: MessageFavoritesVO): Boolean {
        // Same empty-id rule as onClick; the hard cast means a non-card item throws here.
        return !(data.messageVO.detail as VisitingCardDetail).id.isNullOrEmpty()
    }

    override val itemViewType: Int
        get() {
            return 199
        }
}

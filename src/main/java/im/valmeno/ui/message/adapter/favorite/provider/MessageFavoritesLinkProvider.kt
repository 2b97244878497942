/*
 * Renders favorited link messages: the link text (highlighted when enabled) and a thumbnail loaded
 * with Glide, falling back to a bundled link icon. A click opens the message body as a URL. If the
 * body contains AppConfig.wpsLogin, it launches the WPS auth URL instead and passes the body along
 * as wpsTeamworkUrl. appendUrlParams adds the content, title, image and source of the link, using
 * the app label when the source is empty.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.AppHelper
import im.valmeno.common.config.AppConfig
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.manager.msg.MsgUrls
import im.valmeno.manager.msg.model.detail.LinkDetail
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.util.AppLauncher
import im.valmeno.views.util.ImageLoader

/**
 *@Description 消息类型-链接
 *
 */
class MessageFavoritesLinkProvider(
    messageFavoritesFacade: MessageFavoritesFacade,
    needHighLight: Boolean
) :
    BaseMessageFavoritesProvider(messageFavoritesFacade, needHighLight) {
    /**
     * 打开链接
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
            val linkContent = data.messageVO.body
            // A null body makes the click a no-op; the link opened is the message body, not the
            // detail's content.
            linkContent?.let {
                // This is a plain substring test, so the marker may appear anywhere in the body.
                if (it.contains(AppConfig.wpsLogin)) {//判断是否为wps地址
                    AppLauncher.launch(
                        activity, MsgUrls.MSG_URLS.wpsAuthUrl, "wps", "true",
                        "wpsTeamworkUrl", it
                    )
                } else {
                    AppLauncher.openUrl(activity, linkContent)
                }
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.provider_item_link_view
    }

    /**
     * 链接消息
     */
    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        val detail = item.messageVO.detail as LinkDetail
        // If highLightText yields null, the detail's unhighlighted content is used instead.
        if (shouldHighLight()) {
            val highLight =
                highLightText((item.highLightMessageDO?.detail as? LinkDetail)?.content)
                    ?: detail.content
            helper.setText(R.id.tv_link_content, highLight)
        } else {
            helper.setText(R.id.tv_link_content, detail.content)
        }

        val itemLinkImg = helper.getView<RoundImageView>(R.id.item_link_img)
        // The placeholder and the error drawable are the same link icon, so a failed load looks
        // the same as a row with no image.
        detail.image?.run {
            Glide.with(context).load(ImageLoader.buildGlideUrl(this, item.messageVO.body))
                .placeholder(R.drawable.icon_message_collection_link)
                .error(R.drawable.icon_message_collection_link)
                .centerCrop().into(itemLinkImg)
        } ?: run {
            itemLinkImg.setImageResource(R.drawable.icon_message_collection_link)
        }
    }

    /**
     * 追加跳转参数
     *
     */
    override fun appendUrlParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: RouteBuilder) {
        super.appendUrlParams(messageFavoritesVO, urlBuilder)
        val detail = messageFavoritesVO.messageVO.detail as? LinkDetail
            ?: return

        // Each of these is only put when non-null, so missing fields are left out of the route
        // rather than sent as null.
        detail.content?.let { urlBuilder.putString("linkContent", it) }
        detail.title?.let { urlBuilder.putString("linkTitle", it) }
        detail.image?.let { urlBuilder.putString("linkImage", it) }
        // TextUtils.isEmpty treats both null and "" as missing, and in that case the app's label
        // is sent as linkFrom.
        if (TextUtils.isEmpty(detail.from)) {
            urlBuilder.putString(
                "linkFrom",
                AppHelper.getAppConfig(context).appLabel.toString()
            )
        } else {
            urlBuilder.putString("linkFrom", detail.from)
        }
    }

    override fun getType(): Int {
        return 2
    }

}
